/*
 * Runs a login screen with two modes: SMS code login, and account plus password plus image captcha
 * login. A single `mode` string picks the visible panel, the tab styling, the login call and the
 * visit event name. onCreate restores the saved mode and remembered credentials, then wires the
 * views, observes the view model's LiveData and logs a page visit. Each login goes through field
 * checks and a consent check, then a one-time guardian dialog, then a view-model call. Observers
 * react to the results: they start the resend countdown, redraw the captcha image, or save the
 * mode and credentials and close the screen.
 */
package com.melvinor.language.mobilelogin

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.android.base.dagger.ActivityScope
import com.android.base.kotlin.visibleOrGone
import com.bumptech.glide.Glide
import com.velvonia.sdk.base.AppContext
import com.velvonia.sdk.base.app.InjectorAppBaseActivity
import com.velvonia.sdk.base.models.enum_.SmsCodeEnum
import com.velvonia.sdk.base.router.AppRouter
import com.velvonia.sdk.base.router.RouterPath
import com.velvonia.sdk.base.utils.AppUtils
import com.velvonia.sdk.base.utils.UIKit
import com.velvonia.sdk.base.utils.disableCopyAndPaste
import com.velvonia.sdk.base.utils.showOrHide
import com.velvonia.sdk.base.widget.TipsManager
import com.melvinor.language.R
import com.melvinor.language.register.RegisterActivity

import javax.inject.Inject

import kotlin.properties.Delegates

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

import zlc.season.rxdownload3.RxDownload

@ActivityScope
@Route(path = "/module_main/MobileLogin")
class MobileLoginActivity : InjectorAppBaseActivity(),View.OnClickListener{

    @Inject
    protected lateinit var appRouter: AppRouter
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily on first use because viewModelFactory is a lateinit injected field, so
     * reading it before injection throws.
     */
    private val mobileLoginViewModel: MobileLoginViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[MobileLoginViewModel::class.java]
    }
    private lateinit var mode: String
    /**
     * Cleared only by the dialog's positive or negative button, so closing the dialog with its
     * close icon shows it again on the next attempt; it lives only as long as this activity
     * instance.
     */
    private var needMinorTip = true
    /**
     * Reading this before onCreate assigns it throws IllegalStateException; after that it is
     * toggled in memory and saved only on a successful password login.
     */
    private var isRememberPassword: Boolean by Delegates.notNull()
    private lateinit var storagePassword : String
    /**
     * Kept so a new send can cancel the running countdown and onDestroy can stop it.
     */
    private var countDownTimer: CountDownTimer? = null
    companion object {
        const val MODE_MOBILE_LOGIN = "mode_mobile"
        const val MODE_PASSWORD_LOGIN = "mode_password"
    }

    override fun layout(): Any = R.layout.activity_mobile_login

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mode = AppContext.appDataSource().getLoginMode()
        storagePassword = AppContext.appDataSource().getPassword()
        // A stored non-empty password counts as "remember" being on, because a login with remember
        // off saves an empty password.
        this.isRememberPassword = storagePassword.isNotEmpty()
        // The password field always gets the stored value, but the account is filled only when
        // remembering, otherwise it is blanked.
        findViewById<EditText>(R.id.et_password).setText(storagePassword)
        findViewById<EditText>(R.id.et_account).setText(if (isRememberPassword) AppContext.appDataSource().getAccount() else "")
        // The captcha is fetched at start only in password mode; picking the password tab later
        // fetches it there.
        if (mode == MODE_PASSWORD_LOGIN) {
            mobileLoginViewModel.getImageCode()
        }
        // Order matters: setContentByMode, called from setupViews, reads mode and
        // isRememberPassword, so both must be assigned above first.
        setupViews()
        // LiveData hands its latest value to a new observer, so a captcha result that arrives
        // before this call is still drawn.
        subscribeViewModel()
        initPrivatePolicy() //初始化隐私政策
        record()
    }

    override fun onDestroy() {
        // Cancelling stops onTick and onFinish from writing to the send-code label after the
        // activity is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    private fun setupViews() {
        findViewById<ImageView>(R.id.common_Img_Back).setOnClickListener(this)
        findViewById<TextView>(R.id.tvSendCode).setOnClickListener(this)
//        初始化禁用登录
        findViewById<Button>(R.id.btnMobileLogin).isSelected = false
        findViewById<Button>(R.id.btnMobileLogin).setOnClickListener(this)
        findViewById<TextView>(R.id.common_Title_Text).text = getString(R.string.str_title_mobile_login)
        findViewById<TextView>(R.id.tv_bottom_tip).setOnClickListener {
            UIKit.browserLoadUrl(this, "https://beian.miit.gov.cn/#/Integrated/index")
        }
//        状态变化
        findViewById<CheckBox>(R.id.checkbox_login).setOnCheckedChangeListener { _, isChecked ->
            findViewById<Button>(R.id.btnMobileLogin).isSelected = isChecked
            findViewById<CheckBox>(R.id.checkbox_login).isChecked = isChecked
        }
        setContentByMode()

        // Each tab switch re-renders both panels and logs a new visit event for the new mode.
        findViewById<TextView>(R.id.tv_tab_mobile).setOnClickListener {
            mode = MODE_MOBILE_LOGIN
            setContentByMode()
            record()
        }
        findViewById<TextView>(R.id.tv_tab_password).setOnClickListener {
            mode = MODE_PASSWORD_LOGIN
            setContentByMode()
            // Every switch to the password tab requests a fresh captcha image.
            mobileLoginViewModel.getImageCode()
            record()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setContentByMode() {
        val isMobileLogin = mode == MODE_MOBILE_LOGIN
        findViewById<LinearLayout>(R.id.ll_content_mobile).visibleOrGone(isMobileLogin)
        findViewById<ImageView>(R.id.iv_mobile).isSelected = isMobileLogin
        findViewById<TextView>(R.id.tv_tab_mobile).isSelected = isMobileLogin
        findViewById<TextView>(R.id.tv_tab_mobile).typeface = if (isMobileLogin) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

        findViewById<LinearLayout>(R.id.ll_content_pwd).visibleOrGone(!isMobileLogin)
        findViewById<ImageView>(R.id.iv_password).isSelected = !isMobileLogin
        findViewById<TextView>(R.id.tv_tab_password).isSelected = !isMobileLogin
        findViewById<TextView>(R.id.tv_tab_password).typeface = if (!isMobileLogin) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        // The box is unchecked before the new listener is set, so a listener from an earlier call,
        // if there is one, sees false and hides the password.
        findViewById<CheckBox>(R.id.cb_show_password).isChecked = false
        findViewById<CheckBox>(R.id.cb_show_password).setOnCheckedChangeListener {_, b ->
            findViewById<CheckBox>(R.id.cb_show_password).isChecked = b
            findViewById<EditText>(R.id.et_password).showOrHide(b)
        }
        findViewById<ImageView>(R.id.iv_remember_password).isSelected = isRememberPassword
        // Only flips the in-memory flag and the icon; the subscribeViewModel login observer
        // decides what is saved.
        findViewById<ImageView>(R.id.iv_remember_password).setOnClickListener {
            isRememberPassword = !isRememberPassword
            findViewById<ImageView>(R.id.iv_remember_password).isSelected = isRememberPassword
        }
        findViewById<EditText>(R.id.et_password).disableCopyAndPaste()
        findViewById<ImageView>(R.id.iv_code).setOnClickListener {
            mobileLoginViewModel.getImageCode()
        }
        findViewById<TextView>(R.id.tv_forget_psw).setOnClickListener {
            ARouter.getInstance().build("/module_bookshelf/ui/forgetPassword/ForgetPasswordActivity")
                .withInt("key_request_type", 1)
                .navigation()
        }
        // The register button is shown only in password mode.
        findViewById<Button>(R.id.btn_register).visibleOrGone(!isMobileLogin)
        findViewById<Button>(R.id.btn_register).setOnClickListener {
            RegisterActivity.startActivity(this)
        }
    }

    override fun onClick(view: View?) {
        // Only these three ids are handled; any other view, or a null view, does nothing.
        when (view?.id) {
//             退出登录页面
            R.id.common_Img_Back ->
                finish()
//             获取验证码
            R.id.tvSendCode -> {
                val phoneNum = findViewById<EditText>(R.id.edtMobileNum).text.toString()
                if (TextUtils.isEmpty(phoneNum.trim())) {
                    TipsManager.showMessage(getString(R.string.common_str_phonenum_error_notice))
                } else {
                    // Sends the trimmed number with the login SMS type; the countdown starts only
                    // when the observer sees success.
                    mobileLoginViewModel.getSmsCode(findViewById<EditText>(R.id.edtMobileNum).text.toString().trim(), SmsCodeEnum.SMSCODE_LOGIN.value())
                }
            }
//             登录
            R.id.btnMobileLogin ->{
                // Consent is required for both modes before any field is checked.
                if (!findViewById<CheckBox>(R.id.checkbox_login).isChecked) {
                    TipsManager.showMessage("请确认勾选用户协议和隐私政策")
                    return
                }else{
                    if (mode == MODE_MOBILE_LOGIN) {
                        mobileLogin()
                    } else {
                        passwordLogin()
                    }
                }
            }
        }
    }

    private fun mobileLogin() {
        val phoneNum = findViewById<EditText>(R.id.edtMobileNum).text.toString()
        // Both the trimmed number and the trimmed code must be non-empty, otherwise one shared
        // message is shown.
        if (TextUtils.isEmpty(phoneNum.trim()) || TextUtils.isEmpty(findViewById<EditText>(R.id.edtMobileCode).text.toString().trim())) {
            TipsManager.showMessage(getString(R.string.phonenum_confirm_context_notice))
        } else showMinorTipDialog {
            mobileLoginViewModel.mobileLogin(
                findViewById<EditText>(R.id.edtMobileNum).text.toString().trim(),
                findViewById<EditText>(R.id.edtMobileCode).text.toString().trim()
            )
        }
    }

    private fun passwordLogin() {
        // Checks run in order (account, password, captcha) and stop at the first empty field, so
        // only one message is shown at a time.
        if (findViewById<EditText>(R.id.et_account).text.toString().isEmpty()) {
            TipsManager.showMessage("手机号不能为空")
            return
        }
        if (findViewById<EditText>(R.id.et_password).text.toString().isEmpty()) {
            TipsManager.showMessage("密码不能为空")
            return
        }
        if (findViewById<EditText>(R.id.et_image_code).text.toString().isEmpty()) {
            TipsManager.showMessage("验证码不能为空")
            return
        }
        showMinorTipDialog {
            mobileLoginViewModel.passwordLogin(
                findViewById<EditText>(R.id.et_account).text.toString().trim(),
                findViewById<EditText>(R.id.et_password).text.toString().trim(),
                findViewById<EditText>(R.id.et_image_code).text.toString().trim()
            )
        }
    }

    @SuppressLint("InflateParams")
    private fun showMinorTipDialog(block: () -> Unit) {
        if (!needMinorTip) {
            block.invoke()
            return
        }
        val dialog = Dialog(this, com.velvonia.sdk.base.R.style.ActionSheetDialogStyle)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_minor_tip, null)
        // The positive and negative buttons act the same way: each clears the flag, dismisses the
        // dialog and proceeds with the login.
        view.findViewById<View>(R.id.tv_positive).setOnClickListener {
            needMinorTip = false
            dialog.dismiss()
            block.invoke()
        }
        view.findViewById<View>(R.id.tv_negative).setOnClickListener {
            needMinorTip = false
            dialog.dismiss()
            block.invoke()
        }
        // The close icon dismisses the dialog without logging in and leaves needMinorTip true.
        view.findViewById<View>(R.id.img_close).setOnClickListener {
            dialog.dismiss()
        }
        val contentTv = view.findViewById<TextView>(R.id.tv_content)
        contentTv.text = UIKit.providePrivacyDialog(this, "如果你未满18岁，请告知家长共同阅读《隐私政策》，取得同意后，再使用登录功能，点击“监护人同意”即表示你和你的家长同意并接受全部条款。")
        contentTv.highlightColor = getColor(R.color.transparent)
        // LinkMovementMethod makes the link spans in the text tappable, and the transparent
        // highlight colour hides the tap highlight.
        contentTv.movementMethod = LinkMovementMethod.getInstance()
        // Not cancelable, so Back or an outside touch cannot dismiss the dialog; only its own
        // buttons can.
        dialog.setCancelable(false)
        dialog.setContentView(view)
        dialog.window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }
        dialog.show()
    }


//    验证码
    private fun countDownTime() {
        // Counts down 60,000 ms in 1,000 ms ticks; integer division drops the remainder, so a tick
        // at 59,400 ms shows 59.
        val timer = object : CountDownTimer(1000 * 60, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                findViewById<TextView>(R.id.tvSendCode).text =
                    "${millisUntilFinished / 1000}s后重试"
                // The label stays unclickable during the countdown, so no new code can be
                // requested until onFinish makes it clickable again.
                findViewById<TextView>(R.id.tvSendCode).isClickable = false
                findViewById<TextView>(R.id.tvSendCode)
                    .setTextColor(resources.getColor(R.color.gray_level4))

            }

            override fun onFinish() {
                findViewById<TextView>(R.id.tvSendCode).text = "获取验证码"
                findViewById<TextView>(R.id.tvSendCode).isClickable = true
                findViewById<TextView>(R.id.tvSendCode)
                    .setTextColor(resources.getColor(R.color.mobilelogin_sendcode_content))
            }

        }
        // Any earlier timer is cancelled first, so two timers never write to the label at once.
        countDownTimer?.cancel()
        countDownTimer = timer
        timer.start()

    }
//    路由统计
private fun record() {
    // Launched in lifecycleScope, so the coroutine is cancelled if the activity is destroyed
    // first; the event name depends on the current mode.
    lifecycleScope.launch {
        recordStatisticData(
            if (mode == MODE_MOBILE_LOGIN) "enter_login_page" else "enter_key_login_page",
            RouterPath.StatisticDataValue.EVENTTYPE_VISIT,
        )
    }
}

//    隐私政策
private fun initPrivatePolicy(){
    // The consent text gets link spans; the movement method and transparent highlight make them
    // tappable without a visible press colour.
    findViewById<TextView>(R.id.tv_Login_CbText).text = UIKit.providePrivatePolicy(getString(R.string.str_common_privacy_content))
    findViewById<TextView>(R.id.tv_Login_CbText).movementMethod = LinkMovementMethod.getInstance()
    findViewById<TextView>(R.id.tv_Login_CbText).highlightColor = ContextCompat.getColor(this,android.R.color.transparent)
}
    @ExperimentalCoroutinesApi
    private fun subscribeViewModel() {
        // Null values are ignored, and only success starts the countdown; loading and error states
        // change nothing here.
        mobileLoginViewModel.getSmsCode.observe(this) { res ->
            res ?: return@observe
            when {
                res.isLoading() -> {
                }

                res.isError() -> {  }

                res.isSuccess() -> {
//                    验证码
                    res.orElse(null)
                    countDownTime()

                }
                else -> {
                }
            }
        }
        // This observer branches on the current mode, so it handles results for either tab.
        mobileLoginViewModel.mobileLogin.observe(this) { res ->
            res ?: return@observe
            when {
                res.isLoading() -> {

                }
                res.isError() -> {
                    res.error()
                    // After a failed password login a new captcha image is requested, so the next
                    // attempt shows a new image.
                    if (mode == MODE_PASSWORD_LOGIN) {
                        mobileLoginViewModel.getImageCode()
                    }
                }
                res.isSuccess() -> {
                    res.orElse(null)
                    lifecycleScope.launch {
                        // Saving the mode makes the next launch open on the same tab, since
                        // onCreate reads it back.
                        AppContext.appDataSource().saveLoginMode(mode)
                        if (mode == MODE_PASSWORD_LOGIN) {
                            // With remember off, the account and password are saved as empty
                            // strings, which onCreate reads as "not remembered".
                            AppContext.appDataSource().saveAccount(if (isRememberPassword) findViewById<EditText>(R.id.et_account).text.toString().trim() else "")
                            AppContext.appDataSource().savePassword(if (isRememberPassword) findViewById<EditText>(R.id.et_password).text.toString().trim() else "")
                        }
                        // Downloads are cleared before the success message is shown and the screen
                        // is closed.
                        RxDownload.clearAll()
                        TipsManager.showMessage("登录成功")
                        finish()
                    }
                }
                else -> {
                }
            }
        }

        mobileLoginViewModel.imageCodeLiveData.observe(this) { res ->
            res?.run {
                if (res.isSuccess()) {
                    // The first value of the result is treated as a Base64 image, decoded to a
                    // bitmap and drawn into the captcha view; a null value is skipped.
                    res.orElse(null)?.run {
                        (first as String?)?.run {
                            Glide.with(this@MobileLoginActivity).load(AppUtils.base64ToBitmap(this)).into(findViewById<ImageView>(R.id.iv_code))
                        }
                    }
                }
            }
        }
    }
}
