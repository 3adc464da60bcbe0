/*
 * The layout is inflated in init, so textView is found before any setter can run.
 */
package com.dorlavio.dtedu.widget

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import com.dtedu.booksdk.R

/**
 * Shows a book's version information; its close button calls the dialog listener.
 */
class DTVersionDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    fun interface OnDialogListener {
        fun onClose()
    }

    private val textView: TextView

    init {
        setContentView(R.layout.dt_dialog_version)
        textView = findViewById(R.id.tv_text)
    }

    /**
     * Each call replaces the close button's handler; the dialog does not dismiss itself, that is
     * left to onClose.
     */
    fun setOnDialogListener(listener: OnDialogListener) {
        findViewById<View>(R.id.tv_close).setOnClickListener { listener.onClose() }
    }

    fun setTvText(text: String?) {
        textView.text = text
    }
}
