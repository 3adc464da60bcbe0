/*
 * Fills a confirm dialog builder with the mobile-data warning for one course: a bold title, a
 * message from the SDK string resource, and two buttons. Confirm continues through
 * NonWifiConfirmListener with the course, fragment and row position; stop uses
 * NonWifiCancelListener, which only dismisses.
 */
package com.velvonia.book

import android.graphics.Typeface
import com.velvonia.sdk.base.db.table.Course
import com.velvonia.sdk.base.widget.ConfirmDialogBuilder

/**
 * @description : 非wifi提示
 */
class NonWifiTipsDialog(
    private val course: Course,
    private val bookFragment: BookFragment,
    private val position: Int
) : (ConfirmDialogBuilder) -> Unit {
    override fun invoke(showConfirmDialog: ConfirmDialogBuilder) {
        showConfirmDialog.run {
            setTitle("流量网络使用提醒")
            setTitleStyle(Typeface.BOLD)
            setMessageId(com.velvonia.sdk.base.R.string.non_wifi_tips)

            setPositiveText("确认并继续")
            setPositiveListener(NonWifiConfirmListener(course, bookFragment, position))
            setNegativeText("停止下载")
            setNegativeListener(NonWifiCancelListener)
        }
    }
}
