/*
 * Runs when a book's download task ends: it logs the book and marks BookSdkManager idle.
 */
package com.velvonia.bookshelf.bookSDK

import com.velvonia.bookshelf.database.entities.Book
import com.velvonia.bookshelf.utils.LogUtil

internal class EnqueueFinishAction(private val book: Book) : () -> Unit {
    override fun invoke() {
        LogUtil.e(BookSdkManager.TAG, "downloadTask finish: $book")
        BookSdkManager.setIdle()
    }
}
