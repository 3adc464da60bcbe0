/*
 * Base activity with an injected presenter; its setupView runs the parent's setup first, then has
 * the subclass set its root view.
 */
package com.velvonia.sdk.base.mvp

import android.os.Bundle
import com.velvonia.sdk.base.app.InjectorAppBaseActivity
import javax.inject.Inject

/**
 * 集成mvp
 */
abstract class BasePresenterActivity<P : IPresenter> : InjectorAppBaseActivity() {
    @Inject
    protected lateinit var mPresenter: P

    /**
     * 初始化View
     *
     * @param savedInstanceState
     */
    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        // Called only after the parent's setup has finished.
        setRootView()
    }

    /**
     * 设置显示View
     */
    abstract fun setRootView()
}
