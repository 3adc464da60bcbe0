/*
 * Cancel button of the retry-download dialog; it only dismisses the dialog.
 */
package com.velvonia.book

import android.app.Dialog

/**
 * @description : 取消下载
 */
object RetryDownloadCancelListener : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
