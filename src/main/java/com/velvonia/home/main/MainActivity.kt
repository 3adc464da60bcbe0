/*
 * Hosts the app's main screen: it inflates a base layout and, on first creation, adds the book
 * shell's course list fragment into the default container.
 */
package com.velvonia.home.main

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.android.base.app.fragment.EnhanceFragmentTransaction
import com.android.base.kotlin.ifNull
import com.velvonia.book.BookFragment
import com.velvonia.home.R
import com.velvonia.sdk.base.app.InjectorAppBaseActivity

class MainActivity : InjectorAppBaseActivity() {
    override fun layout(): Any? = R.layout.app_base_activity

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        // "/module_book/BookFragment" routes to BookActivity; the shell hosts its course list fragment.
        val routePath: Fragment = BookFragment.getInstance(BookFragment.BOOK_SHELL_PAGE)
        // Skipping this on recreation avoids adding a second fragment over the one the fragment
        // manager restores from saved state.
        savedInstanceState.ifNull {
            supportFragmentManager.beginTransaction().run {
                EnhanceFragmentTransaction(supportFragmentManager, this).addWithDefaultContainer(routePath)
                commit()
            }
        }

    }

}
