/*
 * Wraps a BaseDialog around an inflated tips layout whose text view holds the message. Either
 * setMessage overload changes that one text view.
 */
package com.velvonia.sdk.base.widget

import android.content.Context
import android.view.LayoutInflater

import androidx.annotation.StringRes

import com.velvonia.sdk.base.databinding.TipsDialogLayoutBinding
import com.velvonia.sdk.base.widget.dialog.BaseDialog

/** A spinner with one line of text. */
class LoadingDialog(context: Context) : BaseDialog(context) {

    private val binding = TipsDialogLayoutBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
    }

    fun setMessage(@StringRes messageId: Int) {
        binding.tvDialogtips.setText(messageId)
    }

    fun setMessage(message: CharSequence?) {
        binding.tvDialogtips.text = message
    }
}
