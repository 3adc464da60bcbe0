package com.velvonia.sdk.base.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface

import androidx.annotation.StringRes

/**
 * Settings for ConfirmDialog, usable as properties or through the setters. A null button text
 * hides that button; each button dismisses the dialog after its listener has run.
 */
class ConfirmDialogBuilder(val context: Context) {

    var title: CharSequence? = null
    var titleStyle: Int = Typeface.NORMAL
    var message: CharSequence? = null
    var positiveText: CharSequence? = "确定"
    var negativeText: CharSequence? = "取消"
    var positiveListener: ((Dialog) -> Unit)? = null
    var negativeListener: ((Dialog) -> Unit)? = null

    @JvmName("title")
    fun setTitle(title: CharSequence?) {
        this.title = title
    }

    /** A Typeface style such as Typeface.BOLD. */
    @JvmName("titleStyle")
    fun setTitleStyle(titleStyle: Int) {
        this.titleStyle = titleStyle
    }

    @JvmName("message")
    fun setMessage(message: CharSequence?) {
        this.message = message
    }

    fun setMessageId(@StringRes messageId: Int) {
        message = context.getText(messageId)
    }

    @JvmName("positiveText")
    fun setPositiveText(positiveText: CharSequence?) {
        this.positiveText = positiveText
    }

    @JvmName("positiveListener")
    fun setPositiveListener(positiveListener: (Dialog) -> Unit) {
        this.positiveListener = positiveListener
    }

    @JvmName("negativeText")
    fun setNegativeText(negativeText: CharSequence?) {
        this.negativeText = negativeText
    }

    @JvmName("negativeListener")
    fun setNegativeListener(negativeListener: (Dialog) -> Unit) {
        this.negativeListener = negativeListener
    }
}
