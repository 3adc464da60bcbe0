/*
 * Opens a PDF reading screen by taking the CommonParam sent under the "param" extra and handing it
 * to a PdfReadFragment hosted in the base layout.
 */
package com.velvonia.book

import android.os.Bundle
import com.android.base.app.fragment.EnhanceFragmentTransaction
import com.android.base.kotlin.ifNull
import com.velvonia.book.read.PdfReadFragment
import com.velvonia.sdk.base.app.InjectorAppBaseActivity

class ReadHomeActivity : InjectorAppBaseActivity() {
    override fun layout(): Any = R.layout.app_base_activity

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        // This is null if the caller sent no such extra, and it is passed on unchanged.
        val param = intent.getParcelableExtra<CommonParam>("param")
        ifNull<Bundle>(savedInstanceState) {
            supportFragmentManager.beginTransaction().apply {
                EnhanceFragmentTransaction(supportFragmentManager, this)
                    .addWithDefaultContainer(PdfReadFragment.getInstance(param))
            }.commit()
        }
    }
}
