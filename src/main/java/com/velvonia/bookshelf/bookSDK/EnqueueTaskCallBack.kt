/*
 * Fans each task lifecycle event (wait, start or finish) out to every listener currently held in
 * BookSdkManager.taskListeners, in that set's iteration order.
 */
package com.velvonia.bookshelf.bookSDK

import com.velvonia.bookshelf.database.entities.Book

internal class EnqueueTaskCallBack : BookDownloadTask.TaskCallBack {
    override fun onWait(bookId: String) {
        BookSdkManager.taskListeners.forEach { it.onWait(bookId) }
    }

    override fun onStart(bookId: String) {
        BookSdkManager.taskListeners.forEach { it.onStart(bookId) }
    }

    override fun onFinish(book: Book, msg: String?) {
        BookSdkManager.taskListeners.forEach { it.onFinish(book, msg) }
    }
}
