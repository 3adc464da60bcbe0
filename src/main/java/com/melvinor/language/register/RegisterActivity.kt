/*
 * Drives a phone-number registration form. layout() builds the view and wires its listeners.
 * Tapping the send-code text asks the shared MobileLoginViewModel for a registration SMS code, and
 * a successful reply starts a 60-second countdown that blocks resending. The register button
 * checks the fields locally before calling viewModel.register, and the mobileLogin observer closes
 * the screen on success. binding is assigned in layout() and read by every other method, so
 * layout() must run before initPrivatePolicy and subscribeViewModel touch it.
 */
package com.melvinor.language.register

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.LinkMovementMethod
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.velvonia.sdk.base.app.InjectorAppBaseActivity
import com.velvonia.sdk.base.models.enum_.SmsCodeEnum
import com.velvonia.sdk.base.router.RouterPath
import com.velvonia.sdk.base.utils.UIKit
import com.velvonia.sdk.base.utils.disableCopyAndPaste
import com.velvonia.sdk.base.utils.showOrHide
import com.velvonia.sdk.base.utils.validatePasswordWithChar
import com.velvonia.sdk.base.widget.TipsManager
import com.melvinor.language.R
import com.melvinor.language.databinding.ActivivtyRegisterBinding
import com.melvinor.language.mobilelogin.MobileLoginViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class RegisterActivity : InjectorAppBaseActivity() {

    private lateinit var binding: ActivivtyRegisterBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy creation waits until first access, by which time injection has filled viewModelFactory;
     * an earlier read of the lateinit factory would throw.
     */
    private val viewModel: MobileLoginViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[MobileLoginViewModel::class.java]
    }

    /**
     * Holds the running resend countdown; it stays null until the first successful code request
     * and is cleared in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun layout(): Any {
        binding = ActivivtyRegisterBinding.inflate(layoutInflater)
        binding.mobileLoginTitle.commonTitleText.text = "注册"
        binding.mobileLoginTitle.commonImgBack.setOnClickListener { finish() }
        // The button's selected state follows the agreement checkbox, but register() checks the
        // checkbox itself, so a click is handled either way.
        binding.btnRegisterAndLogin.isSelected = false

        binding.btnRegisterAndLogin.setOnClickListener {
            register()
        }

        binding.checkboxLogin.isChecked = false
        binding.checkboxLogin.setOnCheckedChangeListener { _, isChecked ->
            binding.btnRegisterAndLogin.isSelected = isChecked
            binding.checkboxLogin.isChecked = isChecked
        }

        // Both password fields block copy and paste, so the confirmation has to be typed again.
        binding.etPassword.disableCopyAndPaste()
        binding.etPasswordReconfirm.disableCopyAndPaste()

        binding.cbShowPassword.setOnCheckedChangeListener { _, isChecked ->
            binding.cbShowPassword.isChecked = isChecked
            binding.etPassword.showOrHide(isChecked)
        }
        binding.cbShowPasswordReconfirm.setOnCheckedChangeListener { _, isChecked ->
            binding.cbShowPasswordReconfirm.isChecked = isChecked
            binding.etPasswordReconfirm.showOrHide(isChecked)
        }

        binding.tvSendCode.setOnClickListener {
            // Only an empty field is rejected here; whitespace-only input passes and is trimmed to
            // an empty string before sending.
            if (binding.etAccount.text.toString().isEmpty()) {
                TipsManager.showMessage(getString(R.string.common_str_phonenum_error_notice))
            } else {
                viewModel.getSmsCode(
                    binding.etAccount.text.toString().trim(),
                    SmsCodeEnum.SMSCODE_REGISTER.value()
                )
            }
        }
        binding.tvBottomTip.setOnClickListener {
            UIKit.browserLoadUrl(this, "https://beian.miit.gov.cn/#/Integrated/index")
        }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initPrivatePolicy()
        subscribeViewModel()
        lifecycleScope.launch {
            recordStatisticData(
                "enter_registered_page",
                RouterPath.StatisticDataValue.EVENTTYPE_VISIT,
            )
        }
    }

    /**
     * Checks run in a fixed order: agreement, phone, code, both passwords present, format rule,
     * then match. The first failure shows its tip and returns, so each tap shows at most one
     * message. For example, an empty code plus mismatched passwords reports only the code.
     */
    private fun register() {
        // 检查是否勾选了用户协议和隐私政策
        if (!binding.checkboxLogin.isChecked) {
            TipsManager.showMessage("请确认勾选用户协议和隐私政策")
            return
        }

        if (binding.etAccount.text.toString().isEmpty()) {
            TipsManager.showMessage("手机号不能为空")
            return
        }
        if (binding.etSmsCode.text.toString().isEmpty()) {
            TipsManager.showMessage("验证码不能为空")
            return
        }
        if (binding.etPassword.text.toString().isEmpty() || binding.etPasswordReconfirm.text.toString()
                .isEmpty()
        ) {
            TipsManager.showMessage("密码不能为空")
            return
        }
        // 检查密码是否符合要求
        val password = binding.etPassword.text.toString().trim()
        val passwordReconfirm = binding.etPasswordReconfirm.text.toString().trim()
        // Both values are checked after trimming, so " abc123 " is tested as "abc123", which is
        // also the form sent to the view model.
        if (!validatePasswordWithChar(password) || !validatePasswordWithChar(passwordReconfirm)) {
            showPasswordInvalidDialog()
            return
        }

        // 检查两次输入的密码是否一致
        if (binding.etPassword.text.toString()
                .trim() != binding.etPasswordReconfirm.text.toString().trim()
        ) {
            TipsManager.showMessage("密码不一致")
            return
        }

        // The result arrives asynchronously through the mobileLogin observer, not as a return
        // value.
        viewModel.register(
            binding.etAccount.text.toString().trim(),
            binding.etPassword.text.toString().trim(),
            binding.etSmsCode.text.toString().trim()
        )
    }

    private fun initPrivatePolicy() {
        binding.tvLoginCbText.text =
            UIKit.providePrivatePolicy(getString(R.string.str_common_privacy_content))
        binding.tvLoginCbText.movementMethod = LinkMovementMethod.getInstance()
        binding.tvLoginCbText.highlightColor =
            ContextCompat.getColor(this, android.R.color.transparent)
    }

    private fun subscribeViewModel() {
        // Observers are bound to this activity's lifecycle, and null emissions are ignored.
        viewModel.getSmsCode.observe(this) {
            if (it == null) return@observe
            if (it.isLoading()) {
                it.orElse(null)
            }
            if (it.isError()) {
                it.error()
            }
            if (it.isSuccess()) {
                it.orElse(null)
                // The countdown starts only on success, so a failed request leaves the send text
                // tappable at once.
                countDownTime()
            }
        }
        viewModel.mobileLogin.observe(this) {
            if (it == null) return@observe
            if (it.isLoading()) {
                it.orElse(null)
            }
            if (it.isError()) {
                it.error()
            }
            if (it.isSuccess()) {
                it.orElse(null)
                TipsManager.showMessage("注册成功")
                // A successful registration closes this screen and returns to the previous
                // activity.
                finish()
            }
        }
    }

    private fun countDownTime() {
        // Cancelling the old timer first stops two countdowns from writing to the same label.
        countDownTimer?.cancel()
        // Runs for 60000 ms and ticks every 1000 ms. The label shows whole seconds by integer
        // division, so 59800 ms remaining reads 59.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                binding.tvSendCode.text = "${millisUntilFinished / 1000}s后重试"
                // Clickability is cleared on every tick and restored only in onFinish.
                binding.tvSendCode.isClickable = false
                binding.tvSendCode.setTextColor(resources.getColor(R.color.gray_level4))
            }

            override fun onFinish() {
                binding.tvSendCode.text = "获取验证码"
                binding.tvSendCode.isClickable = true
                binding.tvSendCode.setTextColor(resources.getColor(R.color.mobilelogin_sendcode_content))
            }
        }.start();
    }

    override fun onDestroy() {
        // Cancelling here stops later ticks from updating views after the activity is destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    companion object {
        /**
         * Starts the screen with a plain intent that carries no extras.
         */
        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, RegisterActivity::class.java))
        }
    }
}
