/*
 * Pauses a book's download by cancelling its SDK tasks, marking it PAUSE and persisting the book,
 * so the stored status matches the stopped tasks.
 */
package com.velvonia.bookshelf.ui.bookshelf

import com.velvonia.bookshelf.bookSDK.BookSdkManager
import com.velvonia.bookshelf.database.entities.Book
import com.velvonia.bookshelf.database.entities.DownloadStatus

internal suspend fun BookshelfViewModel.pauseDownload(current: Book) {
    BookSdkManager.cancelTasks(current)
    current.downloadStatus = DownloadStatus.PAUSE.statusCode
    bookShelfRepository.saveBooks(current)
}
