/*
 * Base fragment marked Injectable with a field-injected presenter; once the parent's
 * onViewPrepared has run, it calls setRootView so the subclass can build its own view.
 */
package com.velvonia.sdk.base.mvp

import android.os.Bundle
import android.view.View
import com.android.base.app.fragment.BaseFragment
import com.android.base.dagger.Injectable
import javax.inject.Inject

/**
 * 集成mvp
 */
abstract class BasePresenterFragment<P : IPresenter> : BaseFragment(),
    Injectable {
    /**
     * Being lateinit, reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    protected lateinit var mPresenter: P


    /**
     * 初始化View
     *
     * @param view
     * @param savedInstanceState
     */

    override fun onViewPrepared(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewPrepared(view, savedInstanceState)
        setRootView()
    }

    /**
     * 设置显示View
     */
    abstract fun setRootView()
}
