/*
 * Cancels downloads for the given books. The running task is cancelled only if its book is among
 * them, and then every one of their ids is passed to the dispatcher's finished.
 */
package com.velvonia.bookshelf.bookSDK

import com.velvonia.bookshelf.database.entities.Book
import com.velvonia.bookshelf.utils.LogUtil

internal suspend fun cancelTasks(books: Array<out Book>) {
    LogUtil.e(BookSdkManager.TAG, "cancelTasks $books")
    if (BookSdkManager.currentDownloadTask != null && books.map { it.bookId }.contains(BookSdkManager.currentDownloadTask!!.book.bookId)) {
        BookSdkManager.cancelCurrentTask()
    }
    BookSdkManager.dispatcher.finished(*books.map { it.bookId }.toTypedArray())
}
