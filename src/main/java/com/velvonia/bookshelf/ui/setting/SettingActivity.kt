/*
 * Builds the privacy settings screen, whose rows open policy pages in the in-app browser or open
 * MyInfoAndPermissionActivity in permission or collection mode. layout() inflates the binding,
 * sets it as the content view and calls initData, which wires the title bar and most rows.
 * onCreate adds the privacy row's listener after super.onCreate, which needs layout() to have
 * assigned the lateinit binding by then. Login state comes from the lazily created MineViewModel:
 * the permissions row requires it, and the privacy row passes it to the browser.
 */
package com.velvonia.bookshelf.ui.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.velvonia.bookshelf.R
import com.velvonia.bookshelf.databinding.ActivitySettingBookshelfBinding
import com.velvonia.bookshelf.ui.mine.MineViewModel
import com.velvonia.bookshelf.ui.myInfoAndPermission.MyInfoAndPermissionActivity
import com.velvonia.sdk.base.app.InjectorAppBaseActivity
import com.velvonia.sdk.base.statistic.StatisticTimeTracker
import com.velvonia.sdk.base.utils.UIKit
import javax.inject.Inject

class SettingActivity: InjectorAppBaseActivity() {
    /**
     * Created on first access, so viewModelFactory must already be injected by then; otherwise the
     * lateinit factory throws.
     */
    private val viewModel: MineViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
            MineViewModel::class.java
        )
    }
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var binding: ActivitySettingBookshelfBinding

    /**
     * The binding is assigned here before initData runs, and the same root is both set as content
     * and returned.
     */
    override fun layout(): Any {
        binding = ActivitySettingBookshelfBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData(binding)
        return binding.root
    }

    companion object {
        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, SettingActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding here throws UninitializedPropertyAccessException if layout() has not run
        // yet.
        binding.llPrivacy.setOnClickListener {
            // Login state is checked at each click and passed as refuseEnable.
            UIKit.startInternalBrowser(
                UIKit.getPolicyUrl(), getString(R.string.privacy),
                false,
                refuseEnable = viewModel.checkLogin()
            )
            StatisticTimeTracker.recordVisitWebPage(3)
        }
    }

    private fun initData(binding: ActivitySettingBookshelfBinding) {
        binding.title.tvTitle.text = getString(R.string.privacy)
        binding.title.imvExit.setOnClickListener { finish() }
        binding.llPrivacySummary.setOnClickListener {
            UIKit.startInternalBrowser(
                UIKit.getPolicySummaryUrl(),
                getString(R.string.privacy_summary)
            )
        }
        // Only this row is gated by login; the collected-info row below opens without a check.
        binding.llPermissions.setOnClickListener {
            requireLogin {
                MyInfoAndPermissionActivity.startActivity(this, "request_permission")
                }
        }
        binding.llCollectedInfo.setOnClickListener {
            MyInfoAndPermissionActivity.startActivity(this, "request_collection")
            }
        binding.llThirdParty.setOnClickListener {
            UIKit.startInternalBrowser(
                UIKit.getThirdPartyUrl(),
                getString(R.string.third_party)
            )
        }
    }

    /**
     * Runs block only when checkLogin() is true; otherwise starts login and finishes this
     * activity, so block never runs for that click.
     */
    private fun requireLogin(block: () -> Unit) {
        if (viewModel.checkLogin()) {
            block()
        } else {
            toLogin()
            finish()
        }
    }
}
