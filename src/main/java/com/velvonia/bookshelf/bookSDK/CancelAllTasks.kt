/*
 * Clears the dispatcher's ready queue, then cancels the running download.
 */
package com.velvonia.bookshelf.bookSDK

internal suspend fun cancelAllTasks() {
    BookSdkManager.dispatcher.finishAllReadyTasks()
    BookSdkManager.cancelCurrentTask()
}
