/*
 * Wraps an SDK download listener: every callback is forwarded to the wrapped listener with the
 * same arguments, and all but progress are logged first. Progress instead copies the current and
 * total byte counts into BookSdkManager's shared book state before forwarding, keeping the sizes
 * set by the dispatcher callback up to date.
 */
package com.velvonia.bookshelf.bookSDK

import com.velvonia.bookshelf.utils.LogUtil
import com.velvonia.bookshelf.utils.deepCopy
import com.dorlavio.dtedu.callback.DTDownloadListener

class DownloadListenerWrapper(private val listener: DTDownloadListener) : DTDownloadListener {
    override fun onComplete(bookId: String?) {
        LogUtil.e(BookSdkManager.TAG, "upload to bugly", uploadString = "sdk DTDownloadListener onComplete, bookId: $bookId")
        listener.onComplete(bookId)
    }

    override fun onDelete(bookId: String?) {
        LogUtil.e(BookSdkManager.TAG, "sdk downloadBook onDelete $bookId")
        listener.onDelete(bookId)
    }

    override fun onError(bookId: String?, errorLog: String?) {
        LogUtil.e(BookSdkManager.TAG, "upload to bugly", uploadString = "sdk DTDownloadListener onError, bookId: $bookId $errorLog")
        listener.onError(bookId, errorLog)
    }

    override fun onPause(bookId: String?) {
        LogUtil.e(BookSdkManager.TAG, "sdk downloadBook onPause $bookId")
        listener.onPause(bookId)
    }

    override fun onProgress(bookId: String?, progress: Int, max: Int, current: Long, total: Long) {
        // bookId is not checked, so the shared sizes follow whichever book reports progress;
        // progress and max are only forwarded.
        BookSdkManager._etBookState.value = BookSdkManager._etBookState.value.deepCopy().apply {
            currentDownloadedSize = current
            currentTotalSize = total
        }
        listener.onProgress(bookId, progress, max, current, total)
    }

    override fun onStart(bookId: String?) {
        LogUtil.e(BookSdkManager.TAG, "upload to bugly", uploadString = "sdk DTDownloadListener onStart, bookId: $bookId")
        listener.onStart(bookId)
    }
}
