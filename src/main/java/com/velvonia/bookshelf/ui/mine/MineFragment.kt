/*
 * Builds the "mine" tab: it inflates the binding, wires the fixed menu rows once, then collects
 * the view model's UI state and redraws the profile area on each emission. Login state decides
 * which rows show, which text appears and what the account and activation rows do when tapped. The
 * avatar comes from the state's URL, or a bundled drawable when that URL is empty. Logging out
 * goes through a confirmation dialog, then the view model, then navigation to the bookshelf.
 */
package com.velvonia.bookshelf.ui.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.android.base.dagger.Injectable
import com.android.base.kotlin.visibleOrGone
import com.bumptech.glide.Glide
import com.velvonia.bookshelf.R
import com.velvonia.bookshelf.databinding.FragmentMineBinding
import com.velvonia.bookshelf.ui.about.AboutActivity
import com.velvonia.bookshelf.ui.accountInfo.AccountInfoActivity
import com.velvonia.bookshelf.ui.activationRecord.ActivationRecordActivity
import com.velvonia.bookshelf.ui.main.MainActivity
import com.velvonia.bookshelf.ui.setting.SettingActivity
import com.velvonia.bookshelf.ui.view.showLogoutDialog
import com.velvonia.sdk.base.app.InjectorAppBaseActivity
import com.velvonia.sdk.base.app.InjectorBaseFragment
import com.velvonia.sdk.base.statistic.StatisticTimeTracker
import com.velvonia.sdk.base.utils.UIKit
import kotlinx.coroutines.launch

// 我的
class MineFragment : InjectorBaseFragment(), Injectable {
    /**
     * Uses the injected factory when it is non-null, else the default provider; lazy, so it is
     * first built when the state collector or logout touches it.
     */
    private val viewModel: MineViewModel by lazy {
        viewModelFactory?.run {
            ViewModelProvider(this@MineFragment, this)[MineViewModel::class.java]
        } ?: ViewModelProvider(this)[MineViewModel::class.java]
    }
    /**
     * Assigned in onCreateView; reading it before that throws.
     */
    lateinit var binding: FragmentMineBinding

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentMineBinding.inflate(inflater, container, false)
        // This row opens an ARouter route by path, while the privacy row below opens
        // SettingActivity.
        binding.llSetting.setOnClickListener {
            ARouter.getInstance().build("/module_main/ProtectEye").navigation()
        }
        binding.llCommonIssues.setOnClickListener { //帮助中心
            UIKit.startInternalBrowser(UIKit.getHelpCenterUrl(), "帮助中心")
            // Help center visits are recorded as 1 here, agreement visits as 2 below.
            StatisticTimeTracker.recordVisitWebPage(1)
        }
        binding.llAgreement.setOnClickListener { //用户协议
            UIKit.startInternalBrowser(UIKit.getAgreementUrl(), "用户协议")
            StatisticTimeTracker.recordVisitWebPage(2)
        }
        binding.llPrivacy.setOnClickListener {
            SettingActivity.startActivity(requireActivity())
        }
        binding.llAboutUs.setOnClickListener {
            AboutActivity.startActivity(requireActivity())
        }
        // Runs in the view's lifecycle scope, so collection stops when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission replaces the click listeners, because setOnClickListener keeps only
            // the latest one, so a login or logout swaps row behaviour without re-inflating.
            viewModel.getUiState().collect {
                binding.llExit.visibleOrGone(it.isLogin)
                binding.imvToLogin.visibleOrGone(!it.isLogin)
                if (it.isLogin) {
                    binding.llAccountInfo.setOnClickListener {
                        startAccountInfoActivity()
                    }
                    binding.llActivationRecord.setOnClickListener {
                        ActivationRecordActivity.startActivity(requireActivity())
                    }
                    binding.tvUserName.text = it.nickname
                    binding.tvUserId.text = "个人信息"
                    binding.llExit.setOnClickListener {
                        logout()
                    }
                } else {
                    binding.llAccountInfo.setOnClickListener {
                        (requireActivity() as InjectorAppBaseActivity).toLogin(null)
                    }
                    binding.llActivationRecord.setOnClickListener {
                        (requireActivity() as InjectorAppBaseActivity).toLogin()
                    }
                    binding.tvUserName.text = resources.getString(R.string.not_login)
                    binding.tvUserId.text = resources.getString(R.string.to_login)
                }
                // The avatar URL is used only when it is non-empty; an empty string falls back to
                // the default drawable, and Glide loads either type.
                Glide.with(requireContext())
                    .load((it.avatar.takeIf { it.isNotEmpty() }
                        ?: requireContext().getDrawable(R.drawable.img_avatar_default))).into(binding.imvAvatar)
            }
        }
        // Return the root only after all listeners and the collector are set up.
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to this tab is recorded again.
        StatisticTimeTracker.recordEnterSettingPage()
    }

    private fun logout() {
        showLogoutDialog(requireContext(), parentFragmentManager) {
            // Uses the fragment's scope rather than the view's; logout finishes before the
            // bookshelf is opened.
            lifecycleScope.launch {
                viewModel.logout()
                MainActivity.startBookshelf()
            }
        }
    }

    private fun startAccountInfoActivity() {
        AccountInfoActivity.startActivity(requireActivity())
    }

}
