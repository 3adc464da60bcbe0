/*
 * Binds a phone number to the account named by the userId extra. Tapping send code asks the view
 * model for an SMS code, and a successful reply starts a 60-second countdown that locks that
 * button. Tapping bind needs the agreement box ticked and both fields filled, then calls
 * bindPhoneNum with the phone, the code and userId. After a successful bind during login, the task
 * is cleared and the book page opens with the sync flag. Otherwise only a message shows, and the
 * screen closes in both cases.
 */
package com.melvinor.language.bindmobile

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.base.dagger.ActivityScope
import com.velvonia.sdk.base.app.InjectorAppBaseActivity
import com.velvonia.sdk.base.router.AppRouter
import com.velvonia.sdk.base.utils.AppUtils
import com.velvonia.sdk.base.utils.UIKit
import com.velvonia.sdk.base.widget.TipsManager
import com.melvinor.language.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import zlc.season.rxdownload3.RxDownload

/**
 * 粤教翔云账号登录后尚未绑定手机号时，在此绑定手机号
 * extras: key = userId, key_is_need_sync_data
 */
@ActivityScope
@Route(path = "/module_main/BindMobile")
class BindMobileActivity : InjectorAppBaseActivity() {

    /**
     * Set by injection before use; the lazy view model below first reads it in onCreate.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appRouter: AppRouter

    /**
     * Created on first access; ViewModelProvider returns the same instance for this activity
     * across configuration changes.
     */
    private val bindMobileViewModel: BindMobileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[BindMobileViewModel::class.java]
    }

    /**
     * Kept so a new countdown can cancel the old one and onDestroy can stop it; null until the
     * first successful send.
     */
    private var countDownTimer: CountDownTimer? = null

    // The form is the same as on the change-phone confirm screen.
    override fun layout(): Any = R.layout.activity_change_num_confirm

    @ExperimentalCoroutinesApi
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // May be null when the extra is missing; it is passed unchanged to bindPhoneNum.
        val userId = intent.getStringExtra("key")
        val isNeedSyncData = intent.getBooleanExtra("key_is_need_sync_data", false)
        findViewById<TextView>(R.id.common_Title_Text).text = "绑定手机号"
        findViewById<ImageView>(R.id.common_Img_Back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_Login_CbText).text =
            UIKit.providePrivatePolicy(getString(R.string.str_common_privacy_content))
        // LinkMovementMethod makes the policy links tappable, and the transparent highlight hides
        // the tap background.
        findViewById<TextView>(R.id.tv_Login_CbText).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.tv_Login_CbText).highlightColor =
            ContextCompat.getColor(this, android.R.color.transparent)
        findViewById<TextView>(R.id.tvSendCode).setOnClickListener {
            val phoneNum = findViewById<EditText>(R.id.edtMobileNum).text.toString().trim()
            // Only emptiness after trimming is checked here; any other text goes to the request.
            if (TextUtils.isEmpty(phoneNum)) {
                TipsManager.showMessage(getString(R.string.common_str_phonenum_error_notice))
            } else {
                bindMobileViewModel.getSmsCode(phoneNum)
            }
        }
        findViewById<Button>(R.id.btnMobileLogin).setOnClickListener {
            // The agreement box is checked before the fields, so nothing is sent while it is
            // unticked.
            if (!findViewById<CheckBox>(R.id.checkbox_login).isChecked) {
                TipsManager.showMessage("请确认勾选用户协议和隐私政策")
                return@setOnClickListener
            }
            val phoneNum = findViewById<EditText>(R.id.edtMobileNum).text.toString().trim()
            val code = findViewById<EditText>(R.id.edtMobileCode).text.toString().trim()
            if (TextUtils.isEmpty(phoneNum) || TextUtils.isEmpty(code)) {
                TipsManager.showMessage(getString(R.string.phonenum_confirm_context_notice))
            } else {
                bindMobileViewModel.bindPhoneNum(phoneNum, code, userId)
            }
        }

        bindMobileViewModel.getSmsCode.observe(this) { res ->
            if (res != null && res.isSuccess()) countDownTime()
        }
        // Null or unsuccessful results are ignored and the screen stays open for another try.
        bindMobileViewModel.bindPhoneNum.observe(this) { res ->
            if (res == null || !res.isSuccess()) return@observe
            // The rest of the web login (CommonActions.yjxyLogin) for an account that has a phone.
            if (AppUtils.isLoginPage) {
                RxDownload.clearAll()
                TipsManager.showMessage("登录成功")
                // CLEAR_TASK together with NEW_TASK empties the back stack, so Back from the book
                // page cannot return to the login screens.
                appRouter.build("/module_book/BookFragment")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .withBoolean("is_need_sync_data", isNeedSyncData)
                    .navigation()
            } else {
                TipsManager.showMessage("绑定成功")
            }
            finish()
        }
    }

    private fun countDownTime() {
        val sendCode = findViewById<TextView>(R.id.tvSendCode)
        countDownTimer?.cancel()
        // The timer runs 60000 ms and ticks every 1000 ms. With 59400 ms left, integer division
        // shows 59s, and onFinish makes the button clickable again.
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                sendCode.text = "${millisUntilFinished / 1000}s后重试"
                sendCode.isClickable = false
                sendCode.setTextColor(resources.getColor(R.color.gray_level4))
            }

            override fun onFinish() {
                sendCode.text = "获取验证码"
                sendCode.isClickable = true
                sendCode.setTextColor(resources.getColor(R.color.mobilelogin_sendcode_content))
            }
        }.start()
    }

    /**
     * Cancelling here stops ticks from writing to the views after the activity is gone.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }
}
