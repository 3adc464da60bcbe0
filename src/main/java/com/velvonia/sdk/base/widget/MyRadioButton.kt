package com.velvonia.sdk.base.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatRadioButton

/** A RadioButton that, once setOpenToggle(true), a second click unchecks, so it works as a check box. */
class MyRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatRadioButton(context, attrs) {

    private var openToggle = false

    fun setOpenToggle(openToggle: Boolean) {
        this.openToggle = openToggle
    }

    override fun toggle() {
        if (openToggle) isChecked = !isChecked else super.toggle()
    }
}
