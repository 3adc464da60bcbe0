/*
 * Shows the book loading layout as a dialog the user cannot cancel, with maxDialogWidthPercent set
 * to 1.0.
 */
package com.velvonia.book.widget

import android.content.Context

import com.velvonia.book.R
import com.velvonia.sdk.base.widget.dialog.BaseDialog

class SyncDataDialog(context: Context) : BaseDialog(context, true) {

    init {
        setContentView(R.layout.dialog_book_loading)
        setCancelable(false)
    }

    fun setContent(operationListener: (Boolean) -> Unit) {

    }

    override var maxDialogWidthPercent: Float = 1.0F
}
