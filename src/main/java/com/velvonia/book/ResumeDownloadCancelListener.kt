/*
 * Cancel button of the resume-download dialog; it only dismisses the dialog.
 */
package com.velvonia.book

import android.app.Dialog

/**
 * @description : 取消下载
 */
object ResumeDownloadCancelListener : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
