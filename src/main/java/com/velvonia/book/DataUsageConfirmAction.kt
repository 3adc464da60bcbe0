/*
 * Sets up the confirm dialog shown before a download over a non-WiFi network: a title and a
 * data-use warning message, a continue button that resumes the download of the given course
 * through the fragment, and a stop button.
 */
package com.velvonia.book

import com.velvonia.sdk.base.db.table.Course
import com.velvonia.sdk.base.widget.ConfirmDialogBuilder

/**
 * 非 WiFi 网络下载前的确认弹框配置
 */
class DataUsageConfirmAction(val course: Course, val fragment: BookFragment) : Function1<com.velvonia.sdk.base.widget.ConfirmDialogBuilder,Unit>{


    /**
     * Only sets the builder's texts, style and listeners, and leaves showing the dialog to whoever
     * calls it.
     */
    override fun invoke(showConfirmDialog: com.velvonia.sdk.base.widget.ConfirmDialogBuilder) {
        showConfirmDialog.setTitle("流量网络使用提醒")
        showConfirmDialog.setTitleStyle(1)
        showConfirmDialog.setMessageId(com.velvonia.sdk.base.R.string.non_wifi_tips)
        showConfirmDialog.setPositiveText("确认并继续")
        val continueDownloadListener = RetryDownloadConfirmListener(course,fragment)
        showConfirmDialog.setPositiveListener(continueDownloadListener)
        showConfirmDialog.setNegativeText("停止下载")
        val stopDownloadListener = RetryDownloadCancelListener
        showConfirmDialog.setNegativeListener(stopDownloadListener)
    }



}
