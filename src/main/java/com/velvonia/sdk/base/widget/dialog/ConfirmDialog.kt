/*
 * Builds the dialog from a ConfirmDialogBuilder inside its constructor and uses BaseDialog's width
 * limit. Texts and the title are read once there, while the listeners are looked up on the builder
 * when a button is clicked.
 */
package com.velvonia.sdk.base.widget.dialog

import android.view.View

import com.velvonia.sdk.base.databinding.DialogConfirmLayoutBinding
import com.velvonia.sdk.base.widget.ConfirmDialogBuilder

/** Title, scrollable message and up to two buttons, as set in the builder. */
class ConfirmDialog(builder: ConfirmDialogBuilder) : BaseDialog(builder.context, true) {

    init {
        val binding = DialogConfirmLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvConfirmDialogTitle.run {
            if (builder.title.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                text = builder.title
                // The view's current typeface is kept and only the style, such as Typeface.BOLD,
                // is applied.
                setTypeface(typeface, builder.titleStyle)
            }
        }
        binding.tvConfirmDialogMessage.text = builder.message
        binding.dblDialogBottom.setPositive(builder.positiveText) {
            // The listener runs first with this dialog, then the dialog closes. With no listener
            // set, the click only closes it.
            builder.positiveListener?.invoke(this)
            dismiss()
        }
        binding.dblDialogBottom.setNegative(builder.negativeText) {
            builder.negativeListener?.invoke(this)
            dismiss()
        }
    }
}
