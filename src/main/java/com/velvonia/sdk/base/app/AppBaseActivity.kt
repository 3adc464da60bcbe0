/*
 * Activity base that sets its content from layout() during onCreate and then calls setupView with
 * the saved state.
 */
package com.velvonia.sdk.base.app

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * 基础 Activity：onCreate 中以 layout() 的结果设置内容，再调用 setupView。
 */
abstract class AppBaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A value that is neither an Int nor a View is ignored like null, and an Int is taken as a
        // layout resource id.
        when (val layout = layout()) {
            is Int -> setContentView(layout)
            is View -> setContentView(layout)
        }
        setupView(savedInstanceState)
    }

    /**
     * 布局 id 或者布局 View；返回 null 时不设置内容
     */
    abstract fun layout(): Any?

    open fun setupView(savedInstanceState: Bundle?) {
    }
}
