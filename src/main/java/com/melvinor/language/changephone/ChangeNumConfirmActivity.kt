/*
 * Collects a new phone number and an SMS code, asks ChangePhoneNumViewModel to send the code, and
 * then submits the change. Clicks go from onClick into the view model, and the view model's
 * getSmsCode and changePhoneNum LiveData are observed in subscribeViewModel. A successful code
 * request starts a 60-second resend countdown, and a successful change closes the screen. The
 * submit button's enabled state follows the agreement checkbox. The single countDownTimer field is
 * replaced, and cancelled in onDestroy, so at most one countdown drives the label.
 */
package com.melvinor.language.changephone

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.base.dagger.ActivityScope
import com.blankj.utilcode.util.StringUtils
import com.velvonia.sdk.base.app.InjectorAppBaseActivity
import com.velvonia.sdk.base.router.AppRouter
import com.velvonia.sdk.base.utils.UIKit
import com.velvonia.sdk.base.widget.TipsManager
import com.melvinor.language.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi


@ActivityScope
@Route(path = "/module_main/ChangeBindingNumConfirm")
class ChangeNumConfirmActivity : InjectorAppBaseActivity(), View.OnClickListener {
    @Inject
    protected lateinit var appRouter: AppRouter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Resolved lazily, so viewModelFactory must already be injected on first access; reading the
     * lateinit field before then throws UninitializedPropertyAccessException.
     */
    private val changePhoneNumViewModel: ChangePhoneNumViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(ChangePhoneNumViewModel::class.java)
    }


    /**
     * Holds the running resend countdown so that a new one can replace it and onDestroy can stop
     * it; null until the first successful code request.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        initPrivatePolicy()
        // Observers are registered after the views are wired because their callbacks update
        // tvSendCode and can finish the activity.
        subscribeViewModel()
    }

    override fun onDestroy() {
        // Cancelling stops further onTick and onFinish callbacks, which would otherwise call
        // findViewById after the activity is destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    override fun layout(): Any? {
        return R.layout.activity_change_num_confirm
    }

    private fun setupViews() {
        findViewById<ImageView>(R.id.common_Img_Back).setOnClickListener(this)
        findViewById<TextView>(R.id.tvSendCode).setOnClickListener(this)
        findViewById<Button>(R.id.btnMobileLogin).setOnClickListener(this)
        findViewById<TextView>(R.id.common_Title_Text).text =
            getString(R.string.str_title_change_phone_num)
    }


    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.common_Img_Back -> finish()
            R.id.tvSendCode -> {
                // Only emptiness is checked, after trimming; any other text is passed on, so " 123
                // " is sent as "123".
                if (StringUtils.isEmpty(findViewById<EditText>(R.id.edtMobileNum).text.toString().trim())) {
                    TipsManager.showMessage(getString(R.string.common_str_phonenum_error_notice))
                } else {
                    changePhoneNumViewModel.getSmsCode(findViewById<EditText>(R.id.edtMobileNum).text.toString().trim())
                }

            }

            R.id.btnMobileLogin -> {
                // When the checkbox is unchecked, the tap does nothing and shows no message.
                if (findViewById<CheckBox>(R.id.checkbox_login).isChecked) {
                    // Both the new number and the verification code are required
                    if (TextUtils.isEmpty(findViewById<EditText>(R.id.edtMobileNum).text.toString().trim()) || TextUtils.isEmpty(
                            findViewById<EditText>(R.id.edtMobileCode).text.toString().trim()
                        )
                    ) {
                        TipsManager.showMessage(getString(R.string.phonenum_confirm_context_notice))
                        return
                    }

                    // The outcome arrives through the changePhoneNum observer in
                    // subscribeViewModel, not as a return value.
                    changePhoneNumViewModel.changePhoneNum(
                        findViewById<EditText>(R.id.edtMobileNum).text.toString().trim(),
                        findViewById<EditText>(R.id.edtMobileCode).text.toString().trim()
                    )
                }
            }
        }
    }

    private fun countDownTime() {
        // The countdown lasts 60 000 ms with 1 000 ms ticks, and each label is millisUntilFinished
        // divided by 1000 and floored; 42 700 ms remaining shows 42.
        val timer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                findViewById<TextView>(R.id.tvSendCode).text = (millisUntilFinished / 1000).toString() + "s后重试"
                // The label is made unclickable on every tick, so it cannot be tapped for the
                // whole interval until onFinish restores it.
                findViewById<TextView>(R.id.tvSendCode).isClickable = false
                findViewById<TextView>(R.id.tvSendCode).setTextColor(resources.getColor(R.color.gray_level4))
            }

            override fun onFinish() {
                findViewById<TextView>(R.id.tvSendCode).text = "获取验证码"
                findViewById<TextView>(R.id.tvSendCode).isClickable = true
                findViewById<TextView>(R.id.tvSendCode).setTextColor(resources.getColor(R.color.mobilelogin_sendcode_content))
            }
        }
        // Any earlier countdown is cancelled before the field is replaced, so two timers never
        // write the label at the same time.
        countDownTimer?.cancel()
        countDownTimer = timer
        timer.start()
    }

    @ExperimentalCoroutinesApi
    private fun subscribeViewModel() {
        // Null emissions are skipped. Of the three states, only success changes the screen.
        changePhoneNumViewModel.getSmsCode.observe(this, { result ->
            result ?: return@observe

            if (result.isLoading()) {
                val cacheData = result.orElse(null)
            }
            if (result.isError()) {
                val error = result.error()
            }
            if (result.isSuccess()) {
                val success = result.orElse(null)
                // The countdown starts only after the request reports success, so a failed request
                // leaves tvSendCode tappable.
                countDownTime()
            }
        })

        changePhoneNumViewModel.changePhoneNum.observe(this, { result ->
            result ?: return@observe

            if (result.isLoading()) {
                val cacheData = result.orElse(null)
            }
            if (result.isError()) {
                val error = result.error()
            }
            if (result.isSuccess()) {
                val success = result.orElse(null)
                TipsManager.showMessage("换绑成功")
                // After a successful change, the message is shown and this screen closes,
                // returning to whatever is below it on the back stack.
                finish()
            }
        })
    }


    private fun initPrivatePolicy() {
        // The text from providePrivatePolicy is shown with LinkMovementMethod so any clickable
        // spans in it respond to taps. The transparent highlight color hides the press tint.
        findViewById<TextView>(R.id.tv_Login_CbText).text =
            UIKit.providePrivatePolicy("已阅读并同意《用户协议》和《隐私政策》")
        findViewById<TextView>(R.id.tv_Login_CbText).highlightColor =
            ContextCompat.getColor(this, android.R.color.transparent)
        findViewById<TextView>(R.id.tv_Login_CbText).movementMethod =
            LinkMovementMethod.getInstance()
        // The listener fires only when the checked state changes, so the button's starting state
        // comes from the layout. After that, both enabled state and text color track the checkbox.
        findViewById<CheckBox>(R.id.checkbox_login).setOnCheckedChangeListener { _, isChecked ->
            findViewById<Button>(R.id.btnMobileLogin).isEnabled = isChecked
            if (isChecked) {
                findViewById<Button>(R.id.btnMobileLogin).setTextColor(resources.getColor(R.color.white))
            } else {
                findViewById<Button>(R.id.btnMobileLogin).setTextColor(resources.getColor(R.color.gray_level4))
            }

        }
    }

}
