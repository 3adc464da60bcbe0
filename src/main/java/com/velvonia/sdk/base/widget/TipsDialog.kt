/*
 * Shows an image fixed at construction above a message. The image cannot change afterwards, while
 * setMessage can replace the text at any time.
 */
package com.velvonia.sdk.base.widget

import android.content.Context
import android.view.LayoutInflater

import androidx.annotation.DrawableRes

import com.velvonia.sdk.base.databinding.DialogTipsBinding
import com.velvonia.sdk.base.widget.dialog.BaseDialog

/** An image above a line of text. */
class TipsDialog(context: Context, @DrawableRes imgResId: Int) : BaseDialog(context) {

    private val binding = DialogTipsBinding.inflate(LayoutInflater.from(context))

    init {
        binding.dialogTipsIv.setImageResource(imgResId)
        setContentView(binding.root)
    }

    fun setMessage(message: CharSequence?) {
        binding.dialogTipsTvTitle.text = message
    }
}
