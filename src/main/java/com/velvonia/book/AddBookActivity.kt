/*
 * Hosts AddBookFragment inside the shared base activity layout.
 */
package com.velvonia.book

import android.os.Bundle
import com.android.base.app.fragment.EnhanceFragmentTransaction
import com.android.base.kotlin.ifNull
import com.velvonia.sdk.base.app.InjectorAppBaseActivity

class AddBookActivity : InjectorAppBaseActivity() {

    override fun layout(): Any = R.layout.app_base_activity

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores it, so adding it again would duplicate it.
        savedInstanceState.ifNull {
            val transaction = supportFragmentManager.beginTransaction()
            EnhanceFragmentTransaction(supportFragmentManager, transaction).addWithDefaultContainer(AddBookFragment())
            // The wrapper only queues the add on this transaction, so nothing appears until the
            // commit.
            transaction.commit()
        }
    }
}
