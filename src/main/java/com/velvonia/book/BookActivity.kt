/*
 * Hosts the book screen. It places a BookFragment in the default container of the base activity
 * layout. When created, it queues an app upgrade task on the sequential UI task executor, and each
 * time it resumes it records a home-page visit statistic.
 */
package com.velvonia.book

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.base.app.fragment.EnhanceFragmentTransaction
import com.android.base.kotlin.ifNull
import com.velvonia.sdk.base.app.InjectorAppBaseActivity
import com.velvonia.sdk.base.statistic.StatisticTimeTracker
import com.velvonia.sdk.base.upgrade.AppUpgradeTask
import com.velvonia.sdk.base.utils.SequentialUITaskExecutor

@Route(path = "/module_book/BookFragment")
class BookActivity : InjectorAppBaseActivity() {

    override fun layout() = R.layout.app_base_activity

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores its fragments itself, so adding it again would stack a second copy.
        ifNull(savedInstanceState) {
            val manager = supportFragmentManager
            val transaction = manager.beginTransaction()
            EnhanceFragmentTransaction(manager, transaction)
                .addWithDefaultContainer(BookFragment.getInstance(1))
            transaction.commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SequentialUITaskExecutor.execute(AppUpgradeTask())
    }

    override fun onResume() {
        super.onResume()
        StatisticTimeTracker.recordVisitHomePageStatistic("enter_home_page")
    }
}
