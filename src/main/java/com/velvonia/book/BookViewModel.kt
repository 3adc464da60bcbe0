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

/**
 * Each operation reports through its own LiveData, so observers of one action never see another
 * action's Loading, Success or Error.
 */
class BookViewModel @Inject constructor(
    private val bookRepository: BookRepository
) : BaseViewModel() {
    private val _book = MutableLiveData<Resource<Any>>()
    private val _recover = MutableLiveData<Resource<Any>>()
    private val _update = MutableLiveData<Resource<Any>>()
    private val _checkDownload = MutableLiveData<Resource<Any>>()

    val book: LiveData<Resource<Any>> = _book
    val recover: LiveData<Resource<Any>> = _recover
    val update: LiveData<Resource<Any>> = _update
    val checkDownload: LiveData<Resource<Any>> = _checkDownload

    /**
     * A code that activates a course with data continues straight into recovery, so its outcome
     * arrives on recover rather than book.
     */
    @ExperimentalCoroutinesApi
    fun activeCourse(code: String) {
        // A missing user id is sent as an empty string instead of failing the call.
        val param = ActivateParam(code = code, clientInfo = ClientInfo(1),
            userId = AppContext.appDataSource().user().userId.orEmpty())
        viewModelScope.launch {
            bookRepository.activate(param)
                .onStart {
                    showProgressDialog(false)
                    _book.value = Resource.Loading
                }
                .catch { cause ->
                    cause.printStackTrace()
                    // A thrown exception is reported with code -1 and the generic operation-failed
                    // text, unlike Failure, which carries the repository's own error.
                    _book.value = Resource.Error(AppNetworkError(cause, -1, getString(R.string.tips_error_operation)))
                }
                .flowOn(Dispatchers.Main)
                .collectLatest { value ->
                    dismissProgressDialog()
                    when (value) {
                        is Emitter.Failure -> {
                            _book.value = Resource.Error(value.networkError)
                        }
                        is Emitter.Success -> {
                            // With a course in the result, book gets no Success. recovery opens
                            // its own dialog and reports on recover.
                            value.data?.run {
                                recovery(this)
                            } ?: let {
                                _book.value = Resource.Success(value)
                            }
                        }
                        else -> dismissProgressDialog()
                    }
                }
        }
    }

    @ExperimentalCoroutinesApi
    fun recovery(course: Course) {
        val param = ActivateParam(code = course.code, clientInfo = ClientInfo(1),
            userId = AppContext.appDataSource().user().userId.orEmpty())
        // The dialog text depends on whether a user is logged in when the call starts, not when
        // the flow runs.
        val tipsStr = if (AppContext.appDataSource().userLogined()) "恢复中..." else "激活中..."
        viewModelScope.launch {
            bookRepository.recovery(param, course)
                .onStart {
                    showProgressDialog(false, tipsStr)
                    _recover.value = Resource.Loading
                }
                .catch { cause ->
                    cause.printStackTrace()
                    _recover.value = Resource.Error(AppNetworkError(cause, -1, getString(R.string.tips_error_operation)))
                }
                .flowOn(Dispatchers.Main)
                .collectLatest { value ->
                    dismissProgressDialog()
                    when (value) {
                        is Emitter.Failure -> {
                            _recover.value = Resource.Error(value.networkError)
                        }
                        is Emitter.Success -> {
                            // Success posts the course that was passed in, not the emitted value.
                            _recover.value = Resource.Success(course)
                        }
                    }
                }
        }
    }

    fun checkDownload(course: Course) {
        viewModelScope.launch {
            bookRepository.checkDownload(course)
                .onStart {
                    showProgressDialog(false)
                    _checkDownload.value = Resource.Loading
                }
                .catch { cause ->
                    cause.printStackTrace()
                    _checkDownload.value =
                        Resource.Error(AppNetworkError(cause, -1, getString(R.string.tips_error_operation)))
                }
                .flowOn(Dispatchers.Main)
                .collectLatest { value ->
                    dismissProgressDialog()
                    when (value) {
                        is Emitter.Failure -> {
                            _checkDownload.value = Resource.Error(value.networkError)
                        }
                        is Emitter.Success -> {
                            _checkDownload.value = Resource.Success(value)
                        }
                    }
                }
        }
    }

    @ExperimentalCoroutinesApi
    fun updateBook(course: Course) {
        viewModelScope.launch {
            bookRepository.updateBook(course)
                .onStart {
                    showProgressDialog(false)
                    _update.value = Resource.Loading
                }
                .catch { cause ->
                    cause.printStackTrace()
                    _update.value =
                        Resource.Error(AppNetworkError(cause, -1, getString(R.string.tips_error_operation)))
                }
                .flowOn(Dispatchers.Main)
                .collectLatest { value ->
                    dismissProgressDialog()
                    when (value) {
                        is Emitter.Failure -> {
                            _update.value = Resource.Error(value.networkError)
                        }
                        is Emitter.Success -> {
                            _update.value = Resource.Success(value)
                        }
                        else -> {
                        }
                    }
                }
        }
    }

    /**
     * This runs in GlobalScope, so clearing the ViewModel does not cancel the delete. The emitted
     * Int is discarded and errors are only printed, so no LiveData reports the result.
     */
    fun deleteCourses(courses: List<Course>, shellList: List<Course>) {
        GlobalScope.launch {
            bookRepository.deleteCourses(courses, shellList)
                .onStart {
                    showProgressDialog(false, "删除中...")
                }
                .catch { cause: Throwable ->
                    cause.printStackTrace()
                }
                .flowOn(Dispatchers.Main)
                .collectLatest { _: Int ->
                    dismissProgressDialog()
                }
        }
    }

    /**
     * Logged-in users get the book list on page 1 and the activation history on any other page.
     * Logged-out users load local courses for the given page. In every branch, exceptions and
     * Failure both go to netError.
     */
    @ExperimentalCoroutinesApi
    fun courseList(sourePage: Int, isSync: Boolean, swipeRefresh: Boolean) {
        if (AppContext.appDataSource().userLogined()) {
            if (sourePage == 1) {
                viewModelScope.launch {
                    bookRepository.bookList(isSync, swipeRefresh)
                        .onStart {
                            showLoading()
                        }
                        .catch { cause ->
                            cause.printStackTrace()
                            // A thrown exception takes the same error path as an Emitter.Failure.
                            netError(cause)
                        }
                        .flowOn(Dispatchers.Main)
                        .collectLatest { value ->
                            when (value) {
                                is Emitter.Success -> {
                                    // On success the list is filled before showContent, so the
                                    // content view never shows stale data.
                                    populateList(value.data)
                                    showContent()
                                }
                                is Emitter.Failure -> {
                                    netError(value.networkError)
                                }
                            }
                        }
                }
            } else {
                viewModelScope.launch {
                    bookRepository.activateHistory(swipeRefresh)
                        .onStart {
                            showLoading()
                        }
                        .catch { cause: Throwable ->
                            cause.printStackTrace()
                            netError(cause)
                        }
                        .flowOn(Dispatchers.Main)
                        .collectLatest { value ->
                            when (value) {
                                is Emitter.Success -> {
                                    populateList(value.data)
                                    showContent()
                                }
                                is Emitter.Failure -> {
                                    netError(value.networkError)
                                }
                            }
                        }
                }
            }
        } else {
            viewModelScope.launch {
                bookRepository.loadLocalCourseAndUpdateCourse(sourePage, swipeRefresh)
                    .onStart {
                        showLoading()
                    }
                    .catch { cause: Throwable ->
                        cause.printStackTrace()
                        netError(cause)
                    }
                    .flowOn(Dispatchers.Main)
                    .collectLatest { value ->
                        when (value) {
                            is Emitter.Success -> {
                                populateList(value.data)
                                showContent()
                            }
                            is Emitter.Failure -> {
                                netError(value.networkError)
                            }
                        }
                    }
            }
        }
    }

    @ExperimentalCoroutinesApi
    fun loadLocalCourse(sourePage: Int, swipeRefresh: Boolean) {
        viewModelScope.launch {
            bookRepository.loadLocalCourse(sourePage, swipeRefresh)
                .onStart {
                    showLoading()
                }
                .catch { cause: Throwable ->
                    cause.printStackTrace()
                    netError(cause)
                }
                .flowOn(Dispatchers.Main)
                .collectLatest { value ->
                    when (value) {
                        is Emitter.Success -> {
                            populateList(value.data)
                            showContent()
                        }
                        is Emitter.Failure -> {
                            netError(value.networkError)
                        }
                    }
                }
        }
    }

    @ExperimentalCoroutinesApi
    fun syncCourse(param: SyncCourseParam) {
        viewModelScope.launch {
            // The repository takes a list, so the single param is wrapped in a one-element list.
            val list = arrayListOf<SyncCourseParam>().also {
                it.add(param)
            }
            bookRepository.syncCourse(list)
                .onStart {
                    showLoading()
                }
                .catch { cause: Throwable ->
                    cause.printStackTrace()
                    netError(cause)
                }
                .flowOn(Dispatchers.Main)
                .collectLatest { value ->
                    when (value) {
                        is Emitter.Success -> {
                            populateList(value.data)
                            showContent()
                        }
                        is Emitter.Failure -> {
                            netError(value.networkError)
                        }
                    }
                }
        }
    }

    /**
     * This runs in GlobalScope, so the sync outlives this ViewModel. Emitted values are only used
     * to close the dialog, no list is repopulated, and failures are only printed.
     */
    fun globalSyncCourse(params: List<SyncCourseParam>) {
        GlobalScope.launch {
            bookRepository.syncCourse(params)
                .onStart {
                    showProgressDialog(false, "数据更新中...")
                }
                .catch { cause: Throwable ->
                    cause.printStackTrace()
                }
                .flowOn(Dispatchers.Main)
                .collectLatest { value ->
                    dismissProgressDialog()
                }
        }
    }
}
