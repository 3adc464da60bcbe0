/*
 * Runs one book download. onStart hands a listener to downloadBook; the listener stores progress
 * in downloaded and total, and routes each terminal event to onStop. onStop runs on
 * BookSdkManager.taskScope and builds a fresh Book snapshot with the final status. It posts
 * onFinish to the main thread, then calls onTaskDone. The isPausing flag is set by onPause and
 * cleared by onResume; while it is set, onStart does nothing and onStop discards events.
 */
package com.velvonia.bookshelf.bookSDK

import com.velvonia.bookshelf.constant.Constant
import com.velvonia.bookshelf.database.entities.Book
import com.velvonia.bookshelf.database.entities.DownloadStatus
import com.velvonia.bookshelf.utils.LogUtil
import com.velvonia.bookshelf.utils.ThreadPoolManager
import com.velvonia.bookshelf.utils.deepCopy
import com.dorlavio.dtedu.callback.DTDownloadListener

import kotlinx.coroutines.launch

class BookDownloadTask(
    val book: Book,
    private val taskCallBack: TaskCallBack,
    private val onTaskDone: () -> Unit
) {

    private var isPausing = false
    private val mainThread = ThreadPoolManager.mainThreadHandler
    /**
     * downloaded and total start from the stored book sizes and are overwritten by each
     * onProgress. onStop uses them for the snapshot on every non-error path.
     */
    private var downloaded = book.downloadedSize
    private var total = book.totalSize

    interface TaskCallBack {
        fun onWait(bookId: String)

        /**
         * 正式开始下载
         */
        fun onStart(bookId: String)

        /**
         * 当完成或者失败时回调
         */
        fun onFinish(book: Book, msg: String?)
    }

    /**
     * 等待开始
     */
    fun onWait(): Boolean = mainThread.post {
        taskCallBack.onWait(book.bookId)
    }

    fun onStart() {
        // A start request is ignored while paused; onResume clears the flag and calls back in
        // here.
        if (isPausing) return
        LogUtil.e("BookDownload", "task onStart ${this}")
        // Complete, delete, error and pause all end in onStop with their matching code. onStart is
        // only forwarded to the main thread, with a null id sent as an empty string.
        val downloadListener = object : DTDownloadListener {
            override fun onComplete(bookId: String?) {
                LogUtil.e("BookDownload", "onComplete $bookId")
                onStop(Constant.DOWNLOAD_SUCCESS)
            }

            override fun onDelete(bookId: String?) {
                LogUtil.e("BookDownload", "onDelete $bookId")
                onStop(Constant.DOWNLOAD_DELETE)
            }

            override fun onError(bookId: String?, errorLog: String?) {
                LogUtil.e("BookDownload", "onError bookId: $bookId; errorLog: $errorLog")
                onStop(Constant.DOWNLOAD_ERROR, errorLog)
            }

            override fun onPause(bookId: String?) {
                LogUtil.e("BookDownload", "onPause $bookId")
                onStop(Constant.DOWNLOAD_PAUSE)
            }

            // Progress only records byte counts and posts nothing, so callers see them only
            // through the Book passed to onFinish.
            override fun onProgress(bookId: String?, progress: Int, max: Int, current: Long, total: Long) {
                downloaded = current
                // The qualified this is needed because the parameter total shadows the field of
                // the same name.
                this@BookDownloadTask.total = total
            }

            override fun onStart(bookId: String?) {
                LogUtil.e("BookDownload", "onStart $bookId")
                mainThread.post {
                    taskCallBack.onStart(bookId ?: "")
                }
            }
        }
        downloadBook(book, downloadListener)
    }

    /**
     * Only sets isPausing. Until onResume, onStart returns early and onStop drops every event,
     * including its onTaskDone call.
     */
    fun onPause() {
        if (isPausing) return
        isPausing = true
    }

    fun onResume() {
        if (!isPausing) return
        isPausing = false
        onStart()
    }

    /**
     * 下载停止
     * 101 complete
     * 102 pause
     * 103 error
     * 104 delete
     */
    fun onStop(stopCode: Int, msg: String? = null) {
        BookSdkManager.taskScope.launch {

            // The flag is read inside the coroutine, so a pause set after onStop is called but
            // before the coroutine runs still drops the event.
            if (isPausing) return@launch
            LogUtil.e("BookDownload", "onStop $stopCode")
            if (stopCode==Constant.DOWNLOAD_ERROR){
                // On error the SDK's copy is fetched, so the reported Book carries the SDK's size,
                // status and isLatest. code, courseId, userId and the other local fields are kept
                // from the task's book.
                val response = BookSdkManager.query(true, bookIds = arrayOf(book.bookId))
                response.onSuccess {
                    if (it.items.isNotEmpty()) {
                        val item = it.items[0]
                        val newBook = Book(
                            item.bookId,
                            item.name,
                            book.code,
                            item.subjectName,
                            item.schoolStageName,
                            item.thumb,
                            item.totalSize,
                            item.downloadedSize,
                            item.downloadStatus,
                            book.codeCreatedAt,
                            book.validTime,
                            book.courseId,
                            item.isLatest,
                            book.userId,
                            book.latestOpenTime,
                            book.isValid
                        )
                        mainThread.post {
                            taskCallBack.onFinish(newBook, msg)
                        }
                        onTaskDone()
                    } else {
                        // An empty result or a failed query both fall back to a deep copy of the
                        // original book, still with the error message.
                        mainThread.post {
                            taskCallBack.onFinish(book.deepCopy(), msg)
                        }
                        onTaskDone()
                    }
                }
                response.onFailure {
                    mainThread.post {
                        taskCallBack.onFinish(book.deepCopy(), msg)
                    }
                    onTaskDone()
                }
            }else{
                // Delete and any unknown code map to NONE. For example, a pause at 40 of 100 bytes
                // gives a Book with total 100, downloaded 40 and status PAUSE.
                val status = when (stopCode) {
                    Constant.DOWNLOAD_SUCCESS -> DownloadStatus.COMPLETE.statusCode
                    Constant.DOWNLOAD_PAUSE -> DownloadStatus.PAUSE.statusCode
                    else -> DownloadStatus.NONE.statusCode
                }
                // A successful download marks the book as latest; any other stop keeps its
                // previous isLatest.
                val newBook = Book(
                    book.bookId,
                    book.name,
                    book.code,
                    book.subjectName,
                    book.schoolStageName,
                    book.thumb,
                    total,
                    downloaded,
                    status,
                    book.codeCreatedAt,
                    book.validTime,
                    book.courseId,
                    if (stopCode == Constant.DOWNLOAD_SUCCESS) true else book.isLatest,
                    book.userId,
                    book.latestOpenTime,
                    book.isValid
                )
                mainThread.post {
                    taskCallBack.onFinish(newBook, msg)
                }
                // onTaskDone runs in the coroutine right after the post, so it can run before
                // onFinish reaches the main thread.
                onTaskDone()
            }

        }
    }
}
