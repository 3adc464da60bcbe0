/*
 * Account settings screen: layout() builds the rows through view binding and sends each to another
 * screen, while onCreate observes the user in AccountInfoViewModel and fills in the name, a masked
 * phone number and the bound account. onResume reloads the user, so values changed on those
 * screens show on return. The view model is created lazily from the injected factory and must not
 * be read before injection.
 */
package com.melvinor.language.accountinfo

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.base.dagger.ActivityScope
import com.velvonia.sdk.base.app.InjectorAppBaseActivity
import com.velvonia.sdk.base.router.AppRouter
import com.velvonia.sdk.base.statistic.StatisticTimeTracker
import com.melvinor.language.bindyj.BindYjActivity
import com.melvinor.language.cancelaccount.CancelAccountActivity
import com.melvinor.language.changeusername.ChangeUserNameActivity
import com.melvinor.language.databinding.ActivityAccountInfoBinding
import javax.inject.Inject

/**
 * 账号信息：用户名、手机号、粤教翔云账号与注销入口
 */
@ActivityScope
@Route(path = "/module_main/AccountInfo")
class AccountInfoActivity : InjectorAppBaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appRouter: AppRouter

    /**
     * Created on first read; reading before viewModelFactory is injected throws
     * UninitializedPropertyAccessException.
     */
    private val accountInfoViewModel: AccountInfoViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AccountInfoViewModel::class.java]
    }

    private lateinit var binding: ActivityAccountInfoBinding

    override fun layout(): Any {
        binding = ActivityAccountInfoBinding.inflate(layoutInflater)
        binding.accountInfoTitle.commonTitleText.text = "账号信息"
        binding.accountInfoTitle.commonImgBack.setOnClickListener { finish() }
        binding.lineUserName.setOnClickListener {
            StatisticTimeTracker.recordSettingUsername()
            startActivity(Intent(this, ChangeUserNameActivity::class.java))
        }
        binding.linePhoneNum.setOnClickListener {
            StatisticTimeTracker.recordSettingMobile()
            appRouter.build("/module_main/ChangeBindingNum").navigation()
        }
        // The choice reads the user at click time, so before the first load an unknown user counts
        // as unbound.
        binding.LineYjxy.setOnClickListener {
            StatisticTimeTracker.recordSettingYjxy()
            // Without a bound account the row binds one, otherwise it opens the unbind screen.
            if (accountInfoViewModel.user.value?.gdtextbookId.isNullOrEmpty()) {
                startActivity(Intent(this, BindYjActivity::class.java))
            } else {
                appRouter.build("/module_main/ChangeBindingYj").navigation()
            }
        }
        binding.LineLogOff.setOnClickListener {
            startActivity(Intent(this, CancelAccountActivity::class.java))
        }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null user is skipped and the texts shown before stay.
        accountInfoViewModel.user.observe(this) { user ->
            user ?: return@observe
            binding.tvUserName.text = user.realName
            // Keeps the first three digits and everything from index 7, so 13812345678 becomes
            // 138****5678; a number shorter than seven digits is shown unmasked and a null one as
            // empty text.
            val phone = user.phoneNumber
            // 138****5678
            binding.tvAccountInfoNum.text =
                if (phone != null && phone.length >= 7) phone.substring(0, 3) + "****" + phone.substring(7) else phone
            // A null or empty id shows 未绑定.
            binding.tvYjxy.text = if (user.gdtextbookId.isNullOrEmpty()) "未绑定" else user.gdtextbookId
        }
        StatisticTimeTracker.recordEnterAccountInfoPage()
    }

    override fun onResume() {
        super.onResume()
        // The screens opened from here change the stored user.
        accountInfoViewModel.loadUser()
    }
}
