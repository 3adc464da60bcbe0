/*
 * Runs book download tasks one at a time: enqueue adds a task to the wait queue, and executeTask
 * moves the oldest waiting task into the running slot when that slot is empty. Calling finished
 * frees the slot or drops waiting tasks, then calls executeTask again. Each queue change ends in
 * executeTask, which reports the running task and the waiting books to the callback while still
 * holding the lock.
 */
package com.velvonia.bookshelf.bookSDK

import com.velvonia.bookshelf.database.entities.Book
import java.util.ArrayDeque

internal class Dispatcher(private val onCurrentTaskCallback: OnCurrentTaskCallback) {
    private var runningTask: BookDownloadTask? = null

    //readyAsyncTasks只存放等待的任务，不存放正在执行的任务
    private val readyAsyncTasks = ArrayDeque<BookDownloadTask>()

    fun enqueue(task: BookDownloadTask) {
        synchronized(this) {
            readyAsyncTasks.add(task)
        }
        executeTask()
    }

    private fun executeTask() {
        synchronized(this) {
            if (runningTask == null) {
                readyAsyncTasks.iterator().let {
                    if (it.hasNext()) {
                        runningTask = it.next()
                        it.remove()
                    }
                }
                // This is reported only when the slot was free on entry, and it passes null when
                // no task was waiting.
                onCurrentTaskCallback.onCurrentTask(runningTask)
            }
            onCurrentTaskCallback.onReadyTasks(readyAsyncTasks.map { it.book })
        }
    }

    fun finished(task: BookDownloadTask) {
        synchronized(this) {
            readyAsyncTasks.remove(task)
            // Removing the task from the queue also covers a task that finishes before it was
            // promoted. Freeing the slot lets the next executeTask promote the following task.
            runningTask = null
        }
        executeTask()
    }

    /**
     * 取消bookIds对应的下载任务
     * 仅当bookIds在这些任务中时，这些任务才被取消
     */
    fun finished(vararg bookIds: String) {
        synchronized(this) {
            readyAsyncTasks.removeAll { bookIds.contains(it.book.bookId) }
        }
        executeTask()
    }

    fun finishAllReadyTasks() {
        synchronized(this) {
            readyAsyncTasks.clear()
        }
        executeTask()
    }

    /**
     * 获取正在执行的任务
     */
    interface OnCurrentTaskCallback {
        fun onCurrentTask(task: BookDownloadTask?)
        fun onReadyTasks(readyTasks: List<Book>) {}
    }
}
