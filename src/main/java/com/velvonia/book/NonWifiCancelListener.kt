/*
 * Stop-download button of the mobile-data warning; it only dismisses the dialog.
 */
package com.velvonia.book

import android.app.Dialog

/**
 * @description : 取消非wifi继续下载任务
 */
object NonWifiCancelListener : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
