/*
 * Logs each lifecycle callback it overrides at verbose level under one tag, after the superclass
 * call, so subclasses get the trace just by extending it.
 */
package com.velvonia.bookshelf.ui.bean.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.android.base.kotlin.javaClassName
import com.velvonia.bookshelf.utils.LogUtil

open class LogActivity : AppCompatActivity() {

    /**
     * The tag pairs the task id with the class name; it is open so a subclass can supply its own.
     */
    open val TAG: String = "${taskId}-${javaClassName()}"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.v(TAG, "onCreate")
    }

    override fun onStart() {
        super.onStart()
        LogUtil.v(TAG, "onStart")
    }

    override fun onResume() {
        super.onResume()
        LogUtil.v(TAG, "onResume")
    }

    override fun onPause() {
        super.onPause()
        LogUtil.v(TAG, "onPause")
    }

    override fun onStop() {
        super.onStop()
        LogUtil.v(TAG, "onStop")
    }

    override fun onRestart() {
        super.onRestart()
        LogUtil.v(TAG, "onRestart")
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.v(TAG, "onDestroy")
    }

}
