/*
 * Shows the history screen, reached by its route, by hosting a BookFragment built with argument 2
 * inside the shared base layout.
 */
package com.velvonia.book

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.base.app.fragment.EnhanceFragmentTransaction
import com.android.base.kotlin.ifNull
import com.velvonia.sdk.base.app.InjectorAppBaseActivity

@Route(path = "/module_book/history")
class HistoryCourseActivity : InjectorAppBaseActivity() {
    override fun layout(): Any = R.layout.app_base_activity

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        // The fragment is added only when there is no saved state; after recreation the fragment
        // manager restores the existing one, and adding again would duplicate it.
        ifNull<Bundle>(savedInstanceState) {
            supportFragmentManager.beginTransaction().apply {
                EnhanceFragmentTransaction(supportFragmentManager, this)
                    .addWithDefaultContainer(BookFragment.getInstance(2))
            }.commit()
        }
    }
}
