/*
 * Helpers for the account tests: they start an activity through its full setup, then type into,
 * tap and read its views by id, and tap a view in the latest dialog.
 */
package com.melvinor.language

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/** What the account tests share besides BaseHost's: screens and their controls. */
internal object AccountHost {
    fun <T : Activity> start(cls: Class<T>): T = Robolectric.buildActivity(cls).setup().get()

    fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    /**
     * check fails the test when performClick returns false, which is the case when the view has no
     * click listener.
     */
    fun Activity.tap(id: Int) = check(findViewById<View>(id).performClick())
    fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()
    /**
     * Acts on the dialog ShadowDialog saw last; if no dialog was shown, the call fails on null.
     */
    fun tapInDialog(id: Int) = check(ShadowDialog.getLatestDialog().findViewById<View>(id).performClick())
}
