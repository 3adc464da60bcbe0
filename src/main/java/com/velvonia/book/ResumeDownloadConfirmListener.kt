/*
 * Resumes a download once the user accepts the mobile-data warning. If the executor already has a
 * running task, a RefreshEvent carrying the RUNNABLE status and courseEx's code is posted on the
 * event bus. The queued task is keyed by courseEx's code but downloads course's package URL.
 */
package com.velvonia.book

import android.app.Dialog
import com.velvonia.sdk.base.db.table.Course
import com.velvonia.sdk.base.downloader.DownloadStatus
import com.velvonia.sdk.base.downloader.DownloadTask
import com.velvonia.sdk.base.mvp.EventBusManager
import com.velvonia.sdk.base.utils.SequentialUITaskExecutor

/**
 * @description : 继续下载
 */
class ResumeDownloadConfirmListener(
    private val courseEx: Course,
    private val course: Course
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        if (SequentialUITaskExecutor.hasRunningTask()) {
            EventBusManager.getInstance()
                .post(RefreshEvent(DownloadStatus.RUNNABLE.code, courseEx.code))
        }
        SequentialUITaskExecutor.execute(
            DownloadTask(
                courseEx.code,
                course.packageResUrl
            )
        )
    }
}
