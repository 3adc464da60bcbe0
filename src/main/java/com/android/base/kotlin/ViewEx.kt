/*
 * View shortcuts: visibility setters, plus padding and drawable changes that keep the values not
 * named.
 */
package com.android.base.kotlin

import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * False hides with GONE, so the view also gives up its layout space.
 */
fun View.visibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setPaddingBottom(bottom: Int) {
    setPadding(paddingLeft, paddingTop, paddingRight, bottom)
}

/**
 * Puts the drawable at the left of the text, keeping the other compound drawables.
 */
fun TextView.leftDrawable(@DrawableRes id: Int) {
    val drawables = compoundDrawables
    // Indices 1 to 3 of compoundDrawables are the top, right and bottom drawables.
    setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, id), drawables[1], drawables[2], drawables[3])
}
