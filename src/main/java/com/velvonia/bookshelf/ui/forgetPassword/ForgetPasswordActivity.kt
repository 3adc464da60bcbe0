/*
 * Runs a password-recovery screen in two steps: the user enters a phone number (or the stored one
 * is used), receives an SMS code, and then moves on to SetPasswordActivity. The mode counter, read
 * from the intent extra in onCreate, drives refreshScreen, which shows the phone-entry view, shows
 * the code-entry view, or finishes. onNext moves the flow forward through RebindViewModel calls,
 * and onBack moves mode back down. One CountDownTimer field, shared by countDown and the screen
 * changes, limits how often a code can be resent.
 */
package com.velvonia.bookshelf.ui.forgetPassword

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.base.kotlin.gone
import com.android.base.kotlin.visible
import com.velvonia.bookshelf.databinding.ActivityRebindPhoneBinding
import com.velvonia.bookshelf.ui.password.SetPasswordActivity
import com.velvonia.bookshelf.ui.rebindPhone.RebindViewModel
import com.velvonia.bookshelf.utils.hidePhoneNum
import com.velvonia.bookshelf.utils.showToast
import com.velvonia.sdk.base.app.InjectorAppBaseActivity
import com.velvonia.sdk.base.models.enum_.SmsCodeEnum
import com.velvonia.sdk.base.router.RouterPath
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

@Route(path = "/module_bookshelf/ui/forgetPassword/ForgetPasswordActivity")
class ForgetPasswordActivity : InjectorAppBaseActivity() {

    private lateinit var binding: ActivityRebindPhoneBinding
    private var mode: Int = 0 //1,输入手机号，2，输入验证码
    /**
     * Delegates.notNull throws IllegalStateException if startType is read before the onCreate
     * coroutine assigns it.
     */
    private var startType: Int by Delegates.notNull()
    /**
     * Created on first access, so viewModelFactory must already be injected by then.
     */
    internal val viewModel: RebindViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(RebindViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Empty in the forget flow until onNext copies the typed number into it.
     */
    internal lateinit var phoneNum: String
    /**
     * Holds only the most recent countdown; each countDown call replaces it.
     */
    private var timer: CountDownTimer? = null

    override fun layout(): Any {
        // Every other method reads binding, so this inflation must come before them; the exit icon
        // goes through onBackPressed so it follows the same step-back logic.
        binding = ActivityRebindPhoneBinding.inflate(layoutInflater)
        binding.title.imvExit.setOnClickListener {
            onBackPressed()
        }
        binding.btnConfirm.text = "下一步"
        binding.btnConfirm.setOnClickListener {
            onNext()
        }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // Defaults to 1 when the extra is missing; a value of 2 opens directly on code entry,
            // and any other value makes refreshScreen finish.
            mode = intent.getIntExtra(KEY_REQUEST_TYPE, 1)
            if (mode == 1) {
                // startType decides the rest of the flow. REQUEST_CODE_FORGET is the phone-entry
                // flow, in which back steps between screens. REQUEST_CODE_SET uses the stored phone
                // number, sends codes by token, and back finishes.
                startType = SetPasswordActivity.REQUEST_CODE_FORGET
                binding.title.tvTitle.text = "忘记密码"
                phoneNum = ""
            } else {
                startType = SetPasswordActivity.REQUEST_CODE_SET
                binding.title.tvTitle.text = "设置密码"
                phoneNum = viewModel.getPhoneNumOfPlain()
            }
            // Runs only after mode and phoneNum are set, because the code view masks phoneNum.
            refreshScreen()
            recordStatisticData(
                "enter_forget_key_page",
                RouterPath.StatisticDataValue.EVENTTYPE_VISIT,
                null, null,
                startType == SetPasswordActivity.REQUEST_CODE_FORGET
            )
        }
    }

    private fun refreshScreen() {
        when (mode) {
            1 -> {
                timer?.cancel()
                showInputPhoneContent()
            }
            2 -> showInputCodeContent()
            else -> {
                timer?.cancel()
                finish()
            }
        }
    }

    private fun showInputPhoneContent() {
        // Stops a countdown from an earlier send, so it cannot keep changing the resend label.
        timer?.cancel()
        binding.llSendCodeTips.gone()
        binding.llInputCode.gone()
        binding.etCode.setText("")
        binding.etCode.clearFocus()

        binding.etPhone.visible()
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Needs at least 11 characters: 10 leaves the button disabled, 11 enables it.
                binding.btnConfirm.isEnabled = binding.etPhone.text.toString().length >= 11
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }
        binding.etPhone.addTextChangedListener(textWatcher)

        // Checked once right away, so a number already in the field enables the button without any
        // edit.
        binding.btnConfirm.isEnabled = binding.etPhone.text.toString().length >= 11
    }

    private fun showInputCodeContent() {
        binding.etPhone.gone()
        binding.llSendCodeTips.visible()
        binding.tvPhone.text = phoneNum.hidePhoneNum()
        binding.llInputCode.visible()
        // Always enabled on this step; onNext rejects an empty code instead.
        binding.btnConfirm.isEnabled = true
        countDown()
        binding.tvResendCode.setOnClickListener {
            lifecycleScope.launch {
                // The forget flow sends to the typed number, while the set flow sends by token
                // with no number.
                val result = if (startType != SetPasswordActivity.REQUEST_CODE_SET) {
                    viewModel.sendSMSCode(
                        phoneNum, SmsCodeEnum.SMSCODE_SET_PASSWORD.value()
                    )
                } else {
                    viewModel.sendSMSCodeByToken(SmsCodeEnum.SMSCODE_SET_PASSWORD.value())
                }
                // The countdown restarts only after a successful send; a failure shows its message
                // instead.
                if (result.isSuccess)
                    countDown()
                result.exceptionOrNull()?.message?.showToast()
            }
        }
    }

    private fun onNext() {
        lifecycleScope.launch {
            binding.let {
                if (mode != 1) {
                    if (it.etCode.text.toString().trim().isEmpty()) {
                        "验证码不能为空".showToast()
                        return@launch
                    }
                    // The set flow opens SetPasswordActivity without calling verifySmsCode.
                    if (startType == SetPasswordActivity.REQUEST_CODE_SET) {
                        SetPasswordActivity.startActivityForResult(
                            this@ForgetPasswordActivity,
                            startType,
                            phoneNum
                        )
                        return@launch
                    }
                    // The forget flow checks the trimmed code against phoneNum before it moves on.
                    val result = viewModel.verifySmsCode(phoneNum, it.etCode.text.toString().trim())
                    if (result.isSuccess) {
                        SetPasswordActivity.startActivityForResult(
                            this@ForgetPasswordActivity,
                            startType,
                            phoneNum
                        )
                    }
                    result.exceptionOrNull()?.message?.showToast()
                } else {
                    phoneNum = it.etPhone.text.toString()
                    val result =
                        viewModel.sendSMSCode(phoneNum, SmsCodeEnum.SMSCODE_SET_PASSWORD.value())
                    if (result.isSuccess) {
                        // mode goes from 1 to 2 only when the send succeeds, so a failed send
                        // keeps the user on phone entry.
                        mode++
                        showInputCodeContent()
                    }
                    result.exceptionOrNull()?.message?.showToast()
                }
            }
        }
    }

    private fun onBack() {
        // The set flow has no phone step to go back to, so back closes the screen.
        if (startType == SetPasswordActivity.REQUEST_CODE_SET) {
            finish()
        } else {
            //重设密码
            mode--
            refreshScreen()
        }
    }

    override fun onBackPressed() {
        onBack()
    }

    internal fun countDown() {
        // Counts 60000 ms in 1000 ms ticks, and the label shows whole seconds, e.g. 59999 ms shows
        // 59s; resend stays disabled until onFinish.
        timer = object : CountDownTimer(60000, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                binding.tvResendCode.text = "重新发送(${millisUntilFinished / 1000}s)"
                binding.tvResendCode.isEnabled = false
            }

            override fun onFinish() {
                binding.tvResendCode.text = "重新发送"
                binding.tvResendCode.isEnabled = true
            }
        }
        timer?.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK closes the screen; any other result goes through onBack, which finishes in the
        // set flow and returns from code entry to phone entry in the forget flow.
        if (resultCode == RESULT_OK) {
            timer?.cancel()
            finish()
        } else {
            onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the timer so its callbacks stop changing the views after destroy.
        timer?.cancel()
    }

    companion object {
        /**
         * Uses plain startActivity, so no result returns to the caller; requestType becomes the
         * starting mode.
         */
        fun startActivity(activity: Activity, requestType: Int) {
            activity.startActivity(Intent(activity, ForgetPasswordActivity::class.java).apply {
                putExtra(KEY_REQUEST_TYPE, requestType)
            })
        }

        internal const val KEY_REQUEST_TYPE = "key_request_type"
    }
}
