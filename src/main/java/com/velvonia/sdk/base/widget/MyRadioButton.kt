package com.velvonia.sdk.base.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatRadioButton

/** A RadioButton that a second click unchecks, so it works as a check box. */
class MyRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatRadioButton(context, attrs) {

    override fun toggle() {
        isChecked = !isChecked
    }
}
