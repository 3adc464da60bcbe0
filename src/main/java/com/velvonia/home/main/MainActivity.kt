package com.velvonia.home.main

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.android.base.app.fragment.EnhanceFragmentTransaction
import com.android.base.kotlin.ifNull
import com.velvonia.home.R
import com.velvonia.sdk.base.app.InjectorAppBaseActivity

class MainActivity : InjectorAppBaseActivity() {
    override fun layout(): Any? = R.layout.app_base_activity

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        // The route must resolve to a Fragment, or this cast throws.
        val routePath = ARouter.getInstance().build("/module_book/BookFragment").navigation() as Fragment
        // Only on first creation; after recreation the FragmentManager restores the fragment
        // itself, so adding again would duplicate it.
        savedInstanceState.ifNull {
            supportFragmentManager.beginTransaction().run {
                EnhanceFragmentTransaction(supportFragmentManager, this).addWithDefaultContainer(routePath)
                commit()
            }
        }

    }

}
