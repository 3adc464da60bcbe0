/*
 * Adds ActivityCollector registration and a configurable back-key behaviour on top of LogActivity.
 * Each instance joins the collector in onCreate and leaves it in onDestroy, which lets the
 * double-press mode close every registered activity at once.
 */
package com.velvonia.bookshelf.ui.bean.activity

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent

/**
 * Activity基类，提供自定义的返回键退出模式（正常后退、拦截后退、双击退出）
 */
abstract class BaseActivity : LogActivity() {

    /**
     * Set by the first back press in mode 2 and cleared by a main-looper timer 2000 ms later; a
     * second press while it is still true calls ActivityCollector.finishAll.
     */
    private var mIsExit: Boolean = false
    private var mExitMode = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityCollector.addActivity(this)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityCollector.removeActivity(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            when (mExitMode) {
                1 -> {
                    // 1.父类执行后退
                    return super.onKeyDown(keyCode, event)
                }
                0 -> {
                    // 2.拦截后退
                    return false
                }
                else -> {
                    // 3.双击退出
                    if (mIsExit) {
                        ActivityCollector.finishAll()
                    } else {
                        mIsExit = true
                        Handler(Looper.getMainLooper()).postDelayed({ mIsExit = false }, 2000)
                    }
                    return true
                }
            }
        }

        return super.onKeyDown(keyCode, event)
    }


    /**
     * 设置退出监听键模式：0 拦截后退，2 双击退出，其他为正常后退
     */
    fun setBackKeyMode(mode: Int = 1) {
        // Any value other than 0 or 2 maps to 1, so setBackKeyMode(5) gives the normal back
        // behaviour.
        mExitMode = when (mode) {
            0 -> 0
            2 -> 2
            else -> 1
        }
    }

    /**
     * 需要有网络的代码块入口，目前不做任何处理
     */
    fun requireNetwork(context: Context = this, block: () -> Unit = {}) {
    }

}
