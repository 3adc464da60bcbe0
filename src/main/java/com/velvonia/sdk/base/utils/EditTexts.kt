/*
 * Input helpers for EditText: a regex password rule, a switch that blocks the long-press selection
 * and insertion menus, and a toggle between masked and plain password display. The functions share
 * no state and may be called in any order.
 */
package com.velvonia.sdk.base.utils

import android.os.Build
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText

/** 8 to 16 characters with at least one letter and one digit. */
private val PASSWORD_WITH_CHAR = Regex("^(?=.*[0-9])(?=.*[A-Za-z]).{8,16}$")

/**
 * The whole string must match, so "abc12345" passes, while "abcdefgh" (no digit) and a
 * 17-character value fail.
 */
fun validatePasswordWithChar(password: String): Boolean = PASSWORD_WITH_CHAR.matches(password)

@JvmName("validatePasswordWithCharOf")
fun String.validatePasswordWithChar(): Boolean = validatePasswordWithChar(this)

/** 禁止长按选择、复制和粘贴 */
fun EditText.disableCopyAndPaste() {
    // One callback serves both menus. Because onCreateActionMode returns false, no menu is shown.
    val noActionMode = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?) = false
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) = false
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?) = false
        override fun onDestroyActionMode(mode: ActionMode?) {}
    }
    isLongClickable = false
    customSelectionActionModeCallback = noActionMode
    // The insertion callback exists only from API 23, so older devices block only the selection
    // menu.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        customInsertionActionModeCallback = noActionMode
    }
}

/** 显示（true）或隐藏密码，光标保持在末尾 */
fun EditText.showOrHide(show: Boolean) {
    transformationMethod = if (show) {
        HideReturnsTransformationMethod.getInstance()
    } else {
        PasswordTransformationMethod.getInstance()
    }
    setSelection(text.length)
}
