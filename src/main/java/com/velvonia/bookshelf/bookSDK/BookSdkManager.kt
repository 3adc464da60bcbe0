package com.velvonia.bookshelf.bookSDK

import android.content.Context
import com.velvonia.bookshelf.bookSDK.bean.ActivateBookRes
import com.velvonia.bookshelf.bookSDK.bean.GetDTBookInfoBean
import com.velvonia.bookshelf.bookSDK.bean.QueryBookRes
import com.velvonia.bookshelf.bookSDK.bean.QueryBookResBean
import com.velvonia.bookshelf.constant.Constant
import com.velvonia.bookshelf.database.entities.Book
import com.velvonia.bookshelf.ui.UiFlowBus
import com.velvonia.bookshelf.utils.LogUtil
import com.velvonia.bookshelf.utils.getApplicationContext
import com.velvonia.bookshelf.utils.parseToDtCallBack
import com.velvonia.sdk.base.AppContext
import com.dorlavio.dtedu.base.DtBook
import com.dorlavio.dtedu.callback.DTListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

/**
 * The app's side of the book SDK (DtBook): its calls as suspend functions returning Result, and the
 * download queue, which runs one BookDownloadTask at a time and mirrors it into etBookState.
 */
object BookSdkManager {
    const val TAG = "BookSdkManager"

    /**
     * The SDK keeps its data per user, so every call carries the logged-in user's id.
     */
    val userId: String
        get() = AppContext.appDataSource().user().userId.orEmpty()

    class InvalidCodeException(msg: String) : Exception(msg)

    data class EtBookState(
        var downloadingBookId: String? = null,
        var currentDownloadedSize: Long = 0,
        var currentTotalSize: Long = 0,
        var waitingList: List<Book> = emptyList()
    )

    val _etBookState = MutableStateFlow(EtBookState())
    val etBookState: StateFlow<EtBookState> = _etBookState

    val taskScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    var currentDownloadTask: BookDownloadTask? = null
    internal val dispatcher: Dispatcher by lazy(DispatcherFactory)
    internal val taskListeners: MutableSet<BookDownloadTask.TaskCallBack> by lazy(TaskListenersFactory)

    /**
     * Reports the outcome to UiFlowBus, whose isDtBookInit lets the book list load after login.
     */
    suspend fun initSdk(): Result<*> = parseResult(suspendCoroutine<String?> {
        DtBook.init(getApplicationContext(), Constant.APP_KEY, Constant.APP_SECRET, InitSdkListener(it))
    }).also {
        LogUtil.e(TAG, "sdk init: $it")
        UiFlowBus.onDtBookConnectivityChange(it.isSuccess)
    }

    suspend fun activateBook(code: String, phone: String): Result<ActivateBookRes> = suspendCoroutine {
        DtBook.activateBook(code, userId, phone, ActivateBookListener(code, it))
    }

    /**
     * The running download waits while the book is open; quitBook resumes it through
     * resumeCurrentTask, and so does a failed open.
     */
    suspend fun openBook(bookId: String, code: String, context: Context): Result<*> {
        cancelCurrentTask(true)
        return parseResult(suspendCoroutine<String?> {
            DtBook.openBook(context, bookId, userId, code, OpenBookListener(it))
        }).onFailure { resumeCurrentTask() }
    }

    /**
     * isLocalCheck reads only what the SDK holds on the device; otherwise the SDK's book info is
     * fetched first and completed with the local download state.
     */
    suspend fun query(isLocalCheck: Boolean, vararg bookIds: String): Result<QueryBookRes> = suspendCoroutine {
        if (isLocalCheck) {
            queryLocalBooks(QueryBookCallback(it), emptyList(), *bookIds)
        } else {
            DtBook.getBookInfo(bookIds.toList(), userId, QueryBookInfoListener(arrayOf(*bookIds), it))
        }
    }

    /**
     * Local download state of bookIds. When items are given, each item keeps its info and takes the
     * local size, status and version; an item without local data is not downloaded yet.
     */
    fun queryLocalBooks(cb: (Result<QueryBookRes>) -> Unit, items: List<GetDTBookInfoBean>, vararg bookIds: String) {
        DtBook.getLocalBookInfo(bookIds.toList(), userId, object : DTListener {
            override fun onResult(callback: String?) {
                LogUtil.e(TAG, "sdk getLocalBookInfo, bookIds:${bookIds.toList()}; callback: $callback")
                cb(runCatching { callback!!.parseToDtCallBack<QueryBookRes>().getResult().getOrThrow() }.map { local ->
                    if (items.isEmpty()) local else QueryBookRes(items.map { item ->
                        local.items.find { it.bookId == item.bookId }?.copy(
                            name = item.name,
                            subjectName = item.subjectName,
                            schoolStageName = item.schoolStageName,
                            thumb = item.thumb,
                            totalSize = item.totalSize
                        ) ?: QueryBookResBean(
                            item.bookId, item.name, item.subjectName, item.schoolStageName, item.thumb, item.totalSize
                        )
                    })
                })
            }
        })
    }

    suspend fun deleteCacheBook(vararg bookIds: String): Result<*> = parseResult(suspendCoroutine<String> {
        DtBook.deleteCacheBook(bookIds.toList(), userId, DeleteCacheBookListener(it))
    })

    suspend fun pauseDownload(book: Book): Result<*> = parseResult(suspendCoroutine<String?> {
        DtBook.pauseDownload(book.bookId, userId, PauseDownloadListener(it))
    })

    /**
     * Listeners hear onWait at once; the dispatcher starts the task when no other one runs.
     */
    fun enqueueDownloadTask(book: Book) {
        BookDownloadTask(book, EnqueueTaskCallBack(), EnqueueFinishAction(book)).also {
            it.onWait()
            dispatcher.enqueue(it)
        }
    }

    fun cancelTasks(vararg books: Book) {
        taskScope.launch { com.velvonia.bookshelf.bookSDK.cancelTasks(books) }
    }

    /**
     * With needToResume the task stays current and resumeCurrentTask restarts it; otherwise the
     * SDK's pause ends the task and the next one starts.
     */
    suspend fun cancelCurrentTask(needToResume: Boolean = false): Result<*> =
        currentDownloadTask?.let { cancelCurrentTaskResult(needToResume, it) } ?: Result.success(null)

    fun resumeCurrentTask() {
        currentDownloadTask?.onResume()
    }

    /**
     * The running task has stopped: the dispatcher moves on to the next waiting one.
     */
    fun setIdle() {
        currentDownloadTask?.let { dispatcher.finished(it) }
    }

    fun addTaskListener(listener: BookDownloadTask.TaskCallBack) {
        taskListeners.add(listener)
    }

    fun removeTaskListener(listener: BookDownloadTask.TaskCallBack) {
        taskListeners.remove(listener)
    }

    /**
     * A missing or unreadable callback counts as a failure.
     */
    private fun parseResult(callback: String?): Result<Any?> =
        runCatching { callback!!.parseToDtCallBack<Any>().getResult().getOrThrow() }
}
