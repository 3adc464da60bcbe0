/*
 * Shows one screen in two modes chosen by a mode string: moving the account to a new phone number,
 * or cancelling the account after a code is sent to the current number. onCreate reads the mode
 * from the Intent, fills phoneNum and sets up the matching screen. The resend and confirm buttons
 * both pass through validPhone or validInputText before launching a coroutine that calls the view
 * model. A successful code request starts a 60-second CountDownTimer that locks the resend button,
 * and onDestroy cancels it. Callers open the screen through startActivity, which sets the shared
 * mode and puts it into the Intent.
 */
package com.velvonia.bookshelf.ui.rebindPhone

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.android.base.kotlin.gone
import com.velvonia.bookshelf.R
import com.velvonia.bookshelf.databinding.ActivityRebindPhoneBinding
import com.velvonia.bookshelf.ui.main.MainActivity
import com.velvonia.bookshelf.utils.showToast
import com.velvonia.sdk.base.app.InjectorAppBaseActivity
import javax.inject.Inject
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class RebindPhoneActivity : InjectorAppBaseActivity() {
    private lateinit var binding: ActivityRebindPhoneBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first access, so viewModelFactory must already be set when onCreate or a click
     * first reads viewModel.
     */
    private val viewModel: RebindViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(RebindViewModel::class.java)
    }

    /**
     * Holds the most recently started timer so onDestroy can cancel it.
     */
    private var timer: CountDownTimer? = null
    /**
     * In rebind mode this starts empty and follows etPhone through its watcher; in any other mode
     * it is set once from viewModel.getPhoneNum.
     */
    private lateinit var phoneNum: String//初始手机号


    override fun layout(): Any {
        binding = ActivityRebindPhoneBinding.inflate(layoutInflater).apply {
            title.imvExit.setOnClickListener { finish() }
        }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getStringExtra(EXTRA_MODE)?.let { mode = it }
        // Any mode other than REQUEST_REBIND_KEY, including REQUEST_UNREGISTER_KEY, takes the
        // unregister path.
        when (mode) {
            REQUEST_REBIND_KEY -> {
                phoneNum = ""
                initRebindPhoneScreen()
            }
            else -> {
                phoneNum = viewModel.getPhoneNum()
                initUnregisterScreen()
            }
        }

        //重新发送验证码
        binding.tvResendCode.setOnClickListener {
            if (validPhone()) {
               lifecycleScope.launch {
                   // Rebind mode sends the code to the typed number; other modes call
                   // sendSMSCodeByToken with no number. The countdown starts only when the result
                   // reports isSuccess.
                   when (mode) {
                       REQUEST_REBIND_KEY -> {
                           viewModel.sendSMSCode(phoneNum).apply {  if (isSuccess) countDown() }
                       }
                       else -> {
                           viewModel.sendSMSCodeByToken().apply {  if (isSuccess) countDown() }
                       }
                   }
               }
            }
        }
    }

    //换绑设置页面
    private fun initRebindPhoneScreen() {
        binding.title.tvTitle.text = "换绑手机"
        binding.llSendCodeTips.gone()
        binding.btnConfirm.text = "确定换绑"
        binding.btnConfirm.isEnabled = false
        binding.tvResendCode.text = "获取验证码"
        binding.tvResendCode.isEnabled = true
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Each watcher checks the other field, so confirm is enabled only while both the
                // phone and code fields are non-empty.
                binding.btnConfirm.isEnabled = !s.isNullOrEmpty() && !binding.etCode.text.isNullOrEmpty()
                phoneNum = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.btnConfirm.isEnabled = !s.isNullOrEmpty() && !binding.etPhone.text.isNullOrEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        //换绑
        binding.btnConfirm.setOnClickListener {
            validInputText {
                lifecycleScope.launch {
                    // lifecycleScope cancels its coroutines when the activity is destroyed, so
                    // this check skips the request in that case.
                    if (!isActive) return@launch
                    // The phone field text equals phoneNum here, because the watcher copies it on
                    // every change.
                    viewModel.rebind(
                        binding.etPhone.text.toString(),
                        binding.etCode.text.toString()
                    ).apply {
                        if (isSuccess) {
                            showToast("手机换绑成功")
                            finish()
                        }
                    }
                }
            }
        }
    }

    //注销设置页面
    private fun initUnregisterScreen() {
        binding.title.tvTitle.text = getString(R.string.unregister_account)
        binding.etPhone.gone()
        binding.tvPhone.text = phoneNum
        // The countdown starts at once without a code being sent from this method. Confirm is
        // enabled from the start, so validInputText is what blocks an empty code.
        countDown()
        binding.btnConfirm.text = "确认注销"
        binding.btnConfirm.isEnabled = true

        //注销
        binding.btnConfirm.setOnClickListener {
            validInputText {
                lifecycleScope.launch {
                    if (!isActive) return@launch
                    viewModel.unregister(binding.etCode.text.toString()).apply {
                        if (isSuccess) {
                            showToast("注销成功")
                            // On success MainActivity is opened, and this activity is not finished
                            // here.
                            MainActivity.startActivity(this@RebindPhoneActivity)
                        }
                    }
                }
            }
        }
    }

    private fun validPhone(): Boolean {
        // Only length is checked: a 10-character entry fails, and any entry of 11 or more
        // characters passes, even one with letters.
        if (phoneNum.length < 11) {
            showToast("请输入正确的手机号")
            return false
        }
        return  true
    }

    /**
     * Runs block only when input passes. Rebind mode checks the phone length only, since its
     * button stays disabled while the code is empty. Other modes check only that the code is
     * non-empty.
     */
    private fun validInputText(block:()->Unit) {
        if (mode == REQUEST_REBIND_KEY) {
            if (validPhone()) block()
        } else{
            if (binding.etCode.text.isNullOrEmpty()) {
                showToast("验证码不能为空")
            } else {
                block()
            }
        }
    }

    private fun countDown() {
        // Runs 60 000 ms in 1 000 ms ticks. Integer division truncates, so with 59 400 ms left the
        // label shows 59.
        timer = object : CountDownTimer(60 * 1000.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvResendCode.text =
                    if (mode == REQUEST_REBIND_KEY) "${millisUntilFinished / 1000}秒后重试"
                    else "重新发送(${millisUntilFinished / 1000}s)"
                binding.tvResendCode.isEnabled = false
            }

            override fun onFinish() {
                binding.tvResendCode.text = "重新发送"
                binding.tvResendCode.isEnabled = true
            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks so the timer callbacks no longer update binding after the activity
        // is destroyed.
        timer?.cancel()
    }

    companion object {
        const val REQUEST_REBIND_KEY = "request_rebind_key"
        const val REQUEST_UNREGISTER_KEY = "request_unregister_key"

        private const val EXTRA_MODE = "extra_mode"

        /**
         * mode lives in the companion, so it is shared by every instance. It is also kept in the
         * Intent, and onCreate restores it from there when the activity is recreated.
         */
        private lateinit var mode: String

        fun startActivity(activity: Activity, requestKey: String) {
            // Sets the shared mode and also stores requestKey in the Intent, which onCreate reads
            // back.
            mode = requestKey
            activity.startActivity(
                Intent(activity, RebindPhoneActivity::class.java).putExtra(EXTRA_MODE, requestKey)
            )
        }
    }


}
