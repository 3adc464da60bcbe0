/*
 * Builds a Dispatcher whose callbacks copy its state into BookSdkManager. The current task is
 * stored and started, and the shared book state is replaced with a copy that holds the downloading
 * book's id and sizes, or cleared fields when no task runs, along with the waiting list.
 */
package com.velvonia.bookshelf.bookSDK

import com.velvonia.bookshelf.database.entities.Book
import com.velvonia.bookshelf.utils.LogUtil
import com.velvonia.bookshelf.utils.deepCopy

internal object DispatcherFactory : () -> Dispatcher {
    override fun invoke(): Dispatcher {
        val currentTaskCallback = object : Dispatcher.OnCurrentTaskCallback {
            override fun onCurrentTask(task: BookDownloadTask?) {
                LogUtil.e(BookSdkManager.TAG, "Dispatcher current task callback: $task")
                BookSdkManager.currentDownloadTask = task
                if (BookSdkManager.currentDownloadTask == null) {
                    // A fresh deep copy is assigned rather than editing the current value in
                    // place, so the held state object is never mutated.
                    BookSdkManager._etBookState.value = BookSdkManager._etBookState.value.deepCopy().apply {
                        downloadingBookId = null
                        currentDownloadedSize = 0
                        currentTotalSize = 0
                    }
                } else {
                    // onStart runs before the state update, so the task is started before the
                    // state names its book.
                    BookSdkManager.currentDownloadTask?.onStart()
                    BookSdkManager._etBookState.value = BookSdkManager._etBookState.value.deepCopy()
                        .apply {
                            // Sizes start from what the Book already records; a book resumed at 40
                            // of 100 bytes shows 40 and 100 until progress arrives.
                            BookSdkManager.currentDownloadTask?.book?.let {
                                downloadingBookId = it.bookId
                                currentTotalSize = it.totalSize
                                currentDownloadedSize = it.downloadedSize
                            }
                        }
                }
            }

            override fun onReadyTasks(readyTasks: List<Book>) {
                // waitingList takes the dispatcher's ready list exactly as given.
                BookSdkManager._etBookState.value = BookSdkManager._etBookState.value.deepCopy().apply { waitingList = readyTasks }
            }
        }
        return Dispatcher(currentTaskCallback)
    }
}
