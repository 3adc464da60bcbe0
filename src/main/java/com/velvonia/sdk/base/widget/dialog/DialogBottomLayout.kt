package com.velvonia.sdk.base.widget.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.velvonia.sdk.base.databinding.DialogCommonBottomBinding

/**
 * The button row at the bottom of a dialog: negative on the left, positive on the right. A null
 * text hides that button and the divider between the two.
 */
class DialogBottomLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding: DialogCommonBottomBinding

    init {
        orientation = VERTICAL
        binding = DialogCommonBottomBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setPositive(text: CharSequence?, onClick: () -> Unit) =
        setButton(binding.tvDialogPositive, text, onClick)

    fun setNegative(text: CharSequence?, onClick: () -> Unit) =
        setButton(binding.tvDialogNegative, text, onClick)

    private fun setButton(button: TextView, text: CharSequence?, onClick: () -> Unit) {
        button.text = text
        button.visibility = if (text == null) View.GONE else View.VISIBLE
        button.setOnClickListener { onClick() }
        val both = binding.tvDialogPositive.visibility == View.VISIBLE &&
                binding.tvDialogNegative.visibility == View.VISIBLE
        binding.viewDialogBtnDivider.visibility = if (both) View.VISIBLE else View.GONE
    }
}
