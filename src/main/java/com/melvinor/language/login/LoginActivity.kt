/*
 * Shows the login screen inside the shared base layout. LoginFragment is added only when there is
 * no saved state.
 */
package com.melvinor.language.login

import android.os.Bundle
import com.android.base.app.fragment.EnhanceFragmentTransaction
import com.android.base.dagger.ActivityScope
import com.android.base.kotlin.ifNull
import com.velvonia.sdk.base.app.InjectorAppBaseActivity
import com.melvinor.language.R

/**
 * 登录页，内容由 LoginFragment 提供
 */
@ActivityScope
class LoginActivity : InjectorAppBaseActivity() {

    override fun layout(): Any = R.layout.app_base_activity

    override fun setupView(savedInstanceState: Bundle?) {
        // The base setup runs before the fragment is added.
        super.setupView(savedInstanceState)
        // After recreation the fragment manager restores the fragment itself.
        ifNull<Bundle>(savedInstanceState) {
            // EnhanceFragmentTransaction wraps this same transaction, so the add takes effect at
            // the commit after apply. Without savedInstanceState the check would stack a second
            // LoginFragment on every recreation.
            supportFragmentManager.beginTransaction().apply {
                EnhanceFragmentTransaction(supportFragmentManager, this)
                    .addWithDefaultContainer(LoginFragment())
            }.commit()
        }
    }
}
