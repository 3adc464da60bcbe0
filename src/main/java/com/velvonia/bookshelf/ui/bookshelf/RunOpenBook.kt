/*
 * Opens a book through the SDK. On success it logs a look_courses statistic, stamps the open time,
 * keeps WAITING status for queued books and saves the book. On failure it clears isClickOpenBook
 * and shows the error message.
 */
package com.velvonia.bookshelf.ui.bookshelf

import android.content.Context

import com.velvonia.bookshelf.bookSDK.BookSdkManager
import com.velvonia.bookshelf.database.entities.Book
import com.velvonia.bookshelf.database.entities.DownloadStatus

internal suspend fun BookshelfViewModel.runOpenBook(book: Book, context: Context) {
    val openBookResult = BookSdkManager.openBook(book.bookId, book.code, context)
    if (openBookResult.isSuccess) {
        recordBookStatisticData(book, "look_courses")
        book.latestOpenTime = System.currentTimeMillis()
        if (waitingBookIds.contains(book.bookId)) {
            book.downloadStatus = DownloadStatus.WAITING.statusCode
        }
        bookShelfRepository.saveBooks(book)
    }
    openBookResult.exceptionOrNull()?.let {
        isClickOpenBook = false
        setErrorMsg(it.message)
    }
}
