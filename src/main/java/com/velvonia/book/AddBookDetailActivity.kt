/*
 * Hosts AddBookDetailFragment, handing it the AddBookDetailParam that the launching intent carried
 * under the "param" extra.
 */
package com.velvonia.book

import android.os.Bundle
import com.android.base.app.fragment.EnhanceFragmentTransaction
import com.android.base.kotlin.ifNull
import com.velvonia.sdk.base.app.InjectorAppBaseActivity

class AddBookDetailActivity : InjectorAppBaseActivity() {

    override fun layout(): Any = R.layout.app_base_activity

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        // Can be null if the launcher left out the extra; it goes to getInstance unchecked.
        val param = intent.getParcelableExtra<AddBookDetailParam>("param")
        // The fragment is added only on a fresh start; on recreation the fragment manager restores
        // the existing one.
        savedInstanceState.ifNull {
            val transaction = supportFragmentManager.beginTransaction()
            EnhanceFragmentTransaction(supportFragmentManager, transaction).addWithDefaultContainer(AddBookDetailFragment.getInstance(param))
            transaction.commit()
        }
    }
}
