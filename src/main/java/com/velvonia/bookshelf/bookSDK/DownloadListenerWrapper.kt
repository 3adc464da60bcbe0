package com.velvonia.bookshelf.bookSDK

import com.velvonia.bookshelf.utils.LogUtil
import com.velvonia.bookshelf.utils.deepCopy
import com.dorlavio.dtedu.callback.DTDownloadListener

/**
 * Logs each SDK download event, then forwards it unchanged to the wrapped listener.
 */
class DownloadListenerWrapper(private val listener: DTDownloadListener) : DTDownloadListener {
    override fun onComplete(callback: String?) {
        LogUtil.e(BookSdkManager.TAG, "upload to bugly", uploadString = "sdk DTDownloadListener onComplete, callback: $callback")
        listener.onComplete(callback)
    }

    override fun onDelete(callback: String?) {
        LogUtil.e(BookSdkManager.TAG, "sdk downloadBook onDelete $callback")
        listener.onDelete(callback)
    }

    override fun onError(callback: String?, errorLog: String?) {
        LogUtil.e(BookSdkManager.TAG, "upload to bugly", uploadString = "sdk DTDownloadListener onError, callback: $callback $errorLog")
        listener.onError(callback, errorLog)
    }

    override fun onPause(callback: String?) {
        LogUtil.e(BookSdkManager.TAG, "sdk downloadBook onPause $callback")
        listener.onPause(callback)
    }

    override fun onProgress(callback: String?, state: Int, progress: Int, current: Long, total: Long) {
        // Updates the shared state before forwarding, so the wrapped listener already sees current
        // and total bytes there; downloadingBookId is left as the dispatcher set it.
        BookSdkManager._etBookState.value = BookSdkManager._etBookState.value.deepCopy().apply {
            currentDownloadedSize = current
            currentTotalSize = total
        }
        listener.onProgress(callback, state, progress, current, total)
    }

    override fun onStart(callback: String?) {
        LogUtil.e(BookSdkManager.TAG, "upload to bugly", uploadString = "sdk DTDownloadListener onStart, callback: $callback")
        listener.onStart(callback)
    }
}
