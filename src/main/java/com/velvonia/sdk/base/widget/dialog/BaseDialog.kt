package com.velvonia.sdk.base.widget.dialog

import android.content.Context
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialog

import com.velvonia.sdk.base.R

/**
 * A dialog without a title on a transparent window. With limitWidth the window is
 * maxDialogWidthPercent of the screen width wide; otherwise it wraps its content.
 */
open class BaseDialog @JvmOverloads constructor(
    context: Context,
    private val limitWidth: Boolean = false
) : AppCompatDialog(context, R.style.ActionSheetDialogStyle) {

    open var maxDialogWidthPercent: Float = 0.8F

    override fun onStart() {
        super.onStart()
        if (limitWidth) {
            val width = context.resources.displayMetrics.widthPixels * maxDialogWidthPercent
            window?.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
