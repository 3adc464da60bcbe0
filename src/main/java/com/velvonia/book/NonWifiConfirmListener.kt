/*
 * Confirm button of the mobile-data warning: hands a download of the course's resource package to
 * the sequential executor. When another task is already running, the course is first marked
 * RUNNABLE and its row at position redrawn, so it shows as waiting.
 */
package com.velvonia.book

import android.app.Dialog
import com.velvonia.sdk.base.db.table.Course
import com.velvonia.sdk.base.downloader.DownloadStatus
import com.velvonia.sdk.base.downloader.DownloadTask
import com.velvonia.sdk.base.utils.SequentialUITaskExecutor

class NonWifiConfirmListener(
    private val course: Course,
    private val bookFragment: BookFragment,
    private val position: Int
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        if (SequentialUITaskExecutor.hasRunningTask()) {
            course.downloadStatus = DownloadStatus.RUNNABLE.code
            bookFragment.bookAdapter.notifyItemChanged(position)
        }
        SequentialUITaskExecutor.execute(DownloadTask(course.code, course.packageResUrl))
    }
}
