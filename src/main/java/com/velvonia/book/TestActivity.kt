/*
 * Fills the whole screen with a bare TextView reading hello world, with no layout resource.
 */
package com.velvonia.book

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class TestActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val textview = TextView(this);
        textview.text = "hello world"
        setContentView(textview)
    }
}
