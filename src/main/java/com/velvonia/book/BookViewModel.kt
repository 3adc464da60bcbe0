/*
 * Turns BookRepository flows into loading, error and success states for the book screens, exposed
 * through four read-only LiveData views. Each public method builds its request, starts a coroutine
 * and chains onStart, catch and collectLatest handlers, most of which receive this ViewModel so
 * they can post states. Because flowOn(Dispatchers.Main) sits after onStart and catch, the
 * repository flow and those two handlers run on the main dispatcher. Work in viewModelScope is
 * cancelled when the ViewModel is cleared, while deleteCourses and globalSyncCourse run in
 * GlobalScope. Nothing stops overlapping calls, so two calls to the same method run two
 * collections side by side.
 */
package com.velvonia.book

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.base.data.Resource
import com.android.base.mvvm.BaseViewModel
import com.velvonia.book.data.BookRepository
import com.velvonia.sdk.base.AppContext
import com.velvonia.sdk.base.db.table.Course
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class BookViewModel @Inject constructor(
    private val bookRepository: BookRepository
) : BaseViewModel() {
    /**
     * These are internal rather than private so that code in the same module, such as the handlers
     * given this ViewModel, can post states to them.
     */
    internal val _book = MutableLiveData<Resource<Any>>()
    internal val _recover = MutableLiveData<Resource<Any>>()
    internal val _update = MutableLiveData<Resource<Any>>()
    internal val _checkDownload = MutableLiveData<Resource<Any>>()

    /**
     * Each public property is the same object as its mutable field, typed as LiveData so observers
     * cannot post values.
     */
    val book: LiveData<Resource<Any>> = _book
    val recover: LiveData<Resource<Any>> = _recover
    val update: LiveData<Resource<Any>> = _update
    val checkDownload: LiveData<Resource<Any>> = _checkDownload

    /**
     * The activated course arrives on book.
     */
    @ExperimentalCoroutinesApi
    fun activeCourse(code: String) {
        // If the user has no id, orEmpty sends an empty string instead of null.
        val param = ActivateParam(code = code, clientInfo = ClientInfo(1),
            userId = AppContext.appDataSource().user().userId.orEmpty())
        viewModelScope.launch {
            // The catch only sees exceptions from the repository flow and onStart. Anything thrown
            // inside collectLatest escapes to the launched coroutine.
            bookRepository.activate(param)
                .onStart { ActiveCourseStart(this@BookViewModel)(this) }
                .catch { cause -> ActiveCourseError(this@BookViewModel)(this, cause) }
                .flowOn(Dispatchers.Main)
                .collectLatest { ActiveCourseSuccess(this@BookViewModel)(it) }
        }
    }

    /**
     * Builds the same kind of activation request as activeCourse, but takes the code from an
     * existing course.
     */
    @ExperimentalCoroutinesApi
    fun recovery(course: Course) {
        val param = ActivateParam(code = course.code, clientInfo = ClientInfo(1),
            userId = AppContext.appDataSource().user().userId.orEmpty())
        // The loading text is chosen from the login state at call time, before the coroutine
        // starts. A later login or logout does not change it.
        val tipsStr = if (AppContext.appDataSource().userLogined()) "恢复中..." else "激活中..."
        viewModelScope.launch {
            // Only the course passed in goes to recoverySuccess; the values the flow emits are
            // ignored.
            bookRepository.recovery(param, course)
                .onStart { recoveryLoading(tipsStr) }
                .catch { cause -> recoveryError(cause) }
                .flowOn(Dispatchers.Main)
                .collectLatest { recoverySuccess(course) }
        }
    }

    /**
     * Unlike its neighbours this method has no ExperimentalCoroutinesApi marker, though it builds
     * the same kind of chain.
     */
    fun checkDownload(course: Course) {
        viewModelScope.launch {
            bookRepository.checkDownload(course)
                .onStart { CheckDownloadStart(this@BookViewModel)(this) }
                .catch { cause -> CheckDownloadError(this@BookViewModel)(this, cause) }
                .flowOn(Dispatchers.Main)
                .collectLatest { CheckDownloadSuccess(this@BookViewModel)(it) }
        }
    }

    @ExperimentalCoroutinesApi
    fun updateBook(course: Course) {
        viewModelScope.launch {
            // collectLatest cancels a still-running updateBookSuccess if the flow emits again
            // before it finishes.
            bookRepository.updateBook(course)
                .onStart { updateBookLoading() }
                .catch { cause -> updateBookError(cause) }
                .flowOn(Dispatchers.Main)
                .collectLatest { updateBookSuccess(it) }
        }
    }

    /**
     * This runs in GlobalScope, so clearing the ViewModel does not cancel the delete. The emitted
     * value is discarded and errors are swallowed, so no LiveData reports the result.
     */
    fun deleteCourses(courses: List<Course>, shellList: List<Course>) {
        GlobalScope.launch {
            bookRepository.deleteCourses(courses, shellList)
                .onStart(DeleteCoursesCollector())
                .catch(DeleteCoursesErrorCollector())
                .flowOn(Dispatchers.Main)
                .collectLatest(DeleteCoursesCompletion())
        }
    }

    /**
     * Logged-in users get the book list on page 1 and the activation history on any other page.
     * Logged-out users load local courses for the given page. In every branch the list, or the
     * exception, goes to book.
     */
    @ExperimentalCoroutinesApi
    fun courseList(sourcePage: Int, isSync: Boolean, swipeRefresh: Boolean) {
        if (AppContext.appDataSource().userLogined()) {
            // Only the shelf page loads the synced book list. Any other page number, for example
            // 2, falls through to the activation history.
            if (sourcePage == BookFragment.BOOK_SHELL_PAGE) {
                viewModelScope.launch {
                    // isSync only takes effect in this branch; the history and local-course paths
                    // never read it.
                    bookRepository.bookList(isSync, swipeRefresh)
                        .onStart(CourseListLoadingCollector(this@BookViewModel))
                        .catch(CourseListErrorCollector(this@BookViewModel))
                        .flowOn(Dispatchers.Main)
                        .collectLatest(CourseListSuccessCollector(this@BookViewModel))
                }
            } else {
                viewModelScope.launch {
                    bookRepository.activateHistory(swipeRefresh)
                        .onStart { CourseListStart(this@BookViewModel)(this) }
                        .catch { cause -> CourseListError(this@BookViewModel)(this, cause) }
                        .flowOn(Dispatchers.Main)
                        .collectLatest { CourseListSuccess(this@BookViewModel)(it) }
                }
            }
        } else {
            viewModelScope.launch {
                // Logged-out users go through the retry handlers, which are separate from the ones
                // the logged-in branches use.
                bookRepository.loadLocalCourseAndUpdateCourse(sourcePage, swipeRefresh)
                    .onStart { CourseListRetryStart(this@BookViewModel)(this) }
                    .catch { cause -> CourseListRetryError(this@BookViewModel)(this, cause) }
                    .flowOn(Dispatchers.Main)
                    .collectLatest { CourseListRetrySuccess(this@BookViewModel)(it) }
            }
        }
    }

    @ExperimentalCoroutinesApi
    fun loadLocalCourse(sourcePage: Int, swipeRefresh: Boolean) {
        viewModelScope.launch {
            // Unlike the logged-out path in courseList, this calls loadLocalCourse and not
            // loadLocalCourseAndUpdateCourse.
            bookRepository.loadLocalCourse(sourcePage, swipeRefresh)
                .onStart(LoadLocalCourseLoadingCollector(this@BookViewModel))
                .catch(LoadLocalCourseErrorCollector(this@BookViewModel))
                .flowOn(Dispatchers.Main)
                .collectLatest(LoadLocalCourseSuccessCollector(this@BookViewModel))
        }
    }

    @ExperimentalCoroutinesApi
    fun syncCourse(param: SyncCourseParam) {
        viewModelScope.launch {
            // The repository's syncCourse takes a list, so the single request is wrapped in a
            // one-item list, the same call that globalSyncCourse makes with many items.
            val list = arrayListOf<SyncCourseParam>().also {
                it.add(param)
            }
            bookRepository.syncCourse(list)
                .onStart { syncCourseLoading() }
                .catch { cause -> syncCourseError(cause) }
                .flowOn(Dispatchers.Main)
                .collectLatest { syncCourseSuccess(it) }
        }
    }

    /**
     * This runs in GlobalScope, so the sync outlives this ViewModel. Emitted values are only
     * logged, no list is repopulated, and failures are swallowed.
     */
    fun globalSyncCourse(params: List<SyncCourseParam>) {
        GlobalScope.launch {
            bookRepository.syncCourse(params)
                .onStart(GlobalSyncCourseCollector())
                .catch(GlobalSyncCourseErrorCollector())
                .flowOn(Dispatchers.Main)
                .collectLatest(GlobalSyncCourseLogger())
        }
    }
}
