/*
 * A singleton factory that returns a new, empty mutable set of task callbacks on every call.
 */
package com.velvonia.bookshelf.bookSDK

internal object TaskListenersFactory : () -> MutableSet<BookDownloadTask.TaskCallBack> {
    override fun invoke(): MutableSet<BookDownloadTask.TaskCallBack> {
        return mutableSetOf()
    }
}
