package com.velvonia.sdk.base.web

import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.android.base.app.fragment.EnhanceFragmentTransaction
import com.android.base.utils.BaseUtils
import com.android.base.utils.SpCache
import com.velvonia.sdk.base.AppContext
import com.velvonia.sdk.base.R
import com.velvonia.sdk.base.app.AppBaseActivity
import com.velvonia.sdk.base.databinding.AppBaseWebActivityBinding
import com.velvonia.sdk.base.utils.UIKit
import com.velvonia.sdk.base.widget.Dialogs

import kotlinx.coroutines.launch

/**
 * 内置浏览器：hosts a BaseWebFragment, which gets this screen's extras as its arguments. The page
 * draws its own header when show_header is set; otherwise this screen's title bar stands in, with
 * the policy's history versions and, when refuse_enable is set, the withdrawal of consent.
 */
@Route(path = "/example_browser/browser")
class BaseWebActivity : AppBaseActivity() {

    private lateinit var binding: AppBaseWebActivityBinding

    override fun layout(): Any = AppBaseWebActivityBinding.inflate(layoutInflater).also { binding = it }.root

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        val extras = intent.extras ?: Bundle()
        binding.clTitle.visibility =
            if (extras.getBoolean(BaseWebFragment.KEY_SHOW_HEADER, true)) View.GONE else View.VISIBLE
        binding.tvTitle.text = extras.getString(BaseWebFragment.KEY_WEB_TITLE)
        binding.imvExit.setOnClickListener { finish() }
        binding.llHistory.setOnClickListener {
            UIKit.startInternalBrowser(UIKit.getPolicyHistoryUrl(), getString(R.string.sdk_web_history))
        }
        binding.llRefuse.visibility = if (extras.getBoolean(KEY_REFUSE_ENABLE)) View.VISIBLE else View.GONE
        binding.llRefuse.setOnClickListener { refuse() }
        // After recreation the fragment manager restores the page, so it is added only once.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                EnhanceFragmentTransaction(supportFragmentManager, this)
                    .addWithDefaultContainer(BaseWebFragment().apply { arguments = extras })
            }.commit()
        }
    }

    /**
     * 撤回同意：after confirmation the user is logged out and the consent flag is set back, so the
     * privacy dialog asks again before the next use.
     */
    private fun refuse() {
        Dialogs.showConfirmDialog(this) {
            title = getString(R.string.sdk_web_refuse)
            message = getString(R.string.sdk_web_refuse_message)
            positiveListener = {
                lifecycleScope.launch {
                    AppContext.appDataSource().logout()
                    SpCache(BaseUtils.getAppContext().packageName, false).putBoolean("IS_FIRST_IN_APP", true)
                    finish()
                }
            }
        }
    }

    companion object {
        const val KEY_REFUSE_ENABLE = "refuse_enable"
    }
}
