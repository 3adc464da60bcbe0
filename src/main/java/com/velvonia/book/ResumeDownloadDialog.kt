/*
 * Fills a confirm dialog builder with the same mobile-data warning as NonWifiTipsDialog. Its
 * confirm button resumes the download through ResumeDownloadConfirmListener, which gets both
 * courses, and its stop button uses ResumeDownloadCancelListener, which only dismisses.
 */
package com.velvonia.book

import android.graphics.Typeface
import com.velvonia.sdk.base.db.table.Course
import com.velvonia.sdk.base.widget.ConfirmDialogBuilder

/**
 * @description : 继续下载
 */
class ResumeDownloadDialog(private val courseEx: Course, private val course: Course) :
    (ConfirmDialogBuilder) -> Unit {
    override fun invoke(showConfirmDialog: ConfirmDialogBuilder) {
        showConfirmDialog.run {
            setTitle("流量网络使用提醒")
            setTitleStyle(Typeface.BOLD)
            setMessageId(com.velvonia.sdk.base.R.string.non_wifi_tips)

            setPositiveText("确认并继续")
            setPositiveListener(ResumeDownloadConfirmListener(courseEx, course))
            setNegativeText("停止下载")
            setNegativeListener(ResumeDownloadCancelListener)
        }
    }
}
