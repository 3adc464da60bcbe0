/*
 * Only onTextChanged is forwarded, to the last lambda registered; the before and after callbacks
 * do nothing.
 */
package com.android.base.kotlin

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher set up with lambdas: onTextChanged { s, start, before, count -> }.
 */
class KTextWatcher : TextWatcher {

    private var textChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null

    fun onTextChanged(action: (s: CharSequence?, start: Int, before: Int, count: Int) -> Unit) {
        // Replaces any earlier action, since one watcher holds one action.
        textChanged = action
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Without a registered action the change is ignored.
        textChanged?.invoke(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
