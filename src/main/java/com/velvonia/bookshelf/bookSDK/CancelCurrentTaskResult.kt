/*
 * Calls onPause on the task only when asked, then pauses the book's download through
 * BookSdkManager, logs a success and returns that Result unchanged.
 */
package com.velvonia.bookshelf.bookSDK

import com.velvonia.bookshelf.utils.LogUtil

internal suspend fun cancelCurrentTaskResult(
    needToResume: Boolean,
    task: BookDownloadTask,
): Result<*> {
    if (needToResume) {
        task.onPause()
    }
    val book = task.book
    return BookSdkManager.pauseDownload(book).onSuccess {
        LogUtil.e(BookSdkManager.TAG, "sdk pauseDownload success $it")
    }
}
