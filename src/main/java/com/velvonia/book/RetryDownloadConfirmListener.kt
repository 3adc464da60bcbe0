/*
 * Retries a course's resource package download through the sequential executor. When another task
 * is running, the course is first marked RUNNABLE and its row redrawn.
 */
package com.velvonia.book

import android.app.Dialog
import com.velvonia.sdk.base.db.table.Course
import com.velvonia.sdk.base.downloader.DownloadStatus
import com.velvonia.sdk.base.downloader.DownloadTask
import com.velvonia.sdk.base.utils.SequentialUITaskExecutor

class RetryDownloadConfirmListener(
    private val course: Course,
    private val bookFragment: BookFragment
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        if (SequentialUITaskExecutor.hasRunningTask()) {
            course.downloadStatus = DownloadStatus.RUNNABLE.code

            // The row is found by looking the course up in the adapter list; indexOf returns -1
            // when the course is not there.
            val position = bookFragment.bookAdapter.data.indexOf(course)
            bookFragment.bookAdapter.notifyItemChanged(position)
        }
        SequentialUITaskExecutor.execute(DownloadTask(course.code, course.packageResUrl))
    }
}
