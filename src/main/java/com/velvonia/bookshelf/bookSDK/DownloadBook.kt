/*
 * Starts an SDK download or update for one book. It wraps the caller's listener and logs each
 * request before sending it.
 */
package com.velvonia.bookshelf.bookSDK

import com.velvonia.bookshelf.database.entities.Book
import com.velvonia.bookshelf.database.entities.DownloadStatus
import com.velvonia.bookshelf.utils.LogUtil
import com.dorlavio.dtedu.base.DtBook
import com.dorlavio.dtedu.callback.DTDownloadListener

fun downloadBook(book: Book, downloadListener: DTDownloadListener) {
    // The same wrapper is handed to whichever SDK call runs below.
    val listener = DownloadListenerWrapper(downloadListener)
    // Books already downloaded but outdated are updated instead of downloaded again
    if (!book.isLatest && book.downloadStatus == DownloadStatus.COMPLETE.statusCode) {
        // The log line is written before the SDK call, so the request is recorded whatever the
        // call then does.
        LogUtil.e(
            BookSdkManager.TAG, "upload to bugly", null, false,
            "sdk bookUpdate, bookId:${book.bookId}; userId:${BookSdkManager.userId}; code:${book.code};"
        )
        DtBook.bookUpdate(book.bookId, BookSdkManager.userId, book.code, listener)
    } else {
        LogUtil.e(
            BookSdkManager.TAG, "upload to bugly", null, false,
            "sdk downloadBook, bookId:${book.bookId}; userId:${BookSdkManager.userId}; code:${book.code};"
        )
        // Any book that is not both complete and outdated comes here. For example, a COMPLETE book
        // with isLatest true is downloaded again rather than updated.
        DtBook.downloadBook(book.bookId, BookSdkManager.userId, book.code, listener)
    }
}
