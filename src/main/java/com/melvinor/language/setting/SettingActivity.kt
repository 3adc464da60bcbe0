/*
 * Runs the settings screen. It turns row taps into router navigation, opening in-app pages or a
 * browser page whose address depends on the debug switch. The login row acts on the text of the
 * tvLogin label, which onResume sets from the stored user. Tapping "退出账号" opens a bottom dialog
 * whose quit button calls settingViewModel.loginOut. The loginOut observer then clears the user,
 * resets the label and dismisses the dialog. The dialog field is shared by the dialog builder,
 * reLogin, the cancel button and onDestroy.
 */
package com.melvinor.language.setting

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.android.base.dagger.ActivityScope
import com.android.network.exception.LoginExpiredException
import com.velvonia.sdk.base.AppContext
import com.velvonia.sdk.base.app.InjectorAppBaseActivity
import com.velvonia.sdk.base.debug.Debug
import com.velvonia.sdk.base.router.AppRouter
import com.velvonia.sdk.base.statistic.StatisticTimeTracker
import com.velvonia.sdk.base.widget.TipsManager
import com.melvinor.language.R

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi

import timber.log.Timber

/**
 * The activity is its own click listener for every row, so onClick tells taps apart by view id.
 */
@ActivityScope
@Route(path = "/module_main/Setting")
class SettingActivity : InjectorAppBaseActivity(),View.OnClickListener {

    @Inject
    protected lateinit var appRouter: AppRouter

    /**
     * Points to the last logout dialog built and is null until the first one; showDailog replaces
     * it on each call.
     */
    var dialog:Dialog? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        subscribeViewModel()
    }
    override fun layout() = R.layout.activity_setting

    private fun setupViews() {
        findViewById<ImageView>(R.id.common_Img_Back).setOnClickListener(this@SettingActivity)
        findViewById<TextView>(R.id.common_Title_Text).setText("设置")

        findViewById<RelativeLayout>(R.id.SettingRelaAccountInfo).setOnClickListener(this@SettingActivity)
        findViewById<RelativeLayout>(R.id.SettingRelaActivation).setOnClickListener(this@SettingActivity)
        findViewById<RelativeLayout>(R.id.SettingRelaSet).setOnClickListener(this@SettingActivity)
        findViewById<RelativeLayout>(R.id.SettingRelaHelp).setOnClickListener(this@SettingActivity)
        findViewById<RelativeLayout>(R.id.SettingRelaAgreement).setOnClickListener(this@SettingActivity)
        findViewById<RelativeLayout>(R.id.SettingRelaPolicy).setOnClickListener(this@SettingActivity)
        findViewById<RelativeLayout>(R.id.SettingRelaAbout).setOnClickListener(this@SettingActivity)
        findViewById<RelativeLayout>(R.id.SettingRelaLogin).setOnClickListener(this@SettingActivity)
        // The title text has its own listener, apart from onClick, and feeds the double-tap check
        // in continuousClick.
        findViewById<TextView>(R.id.common_Title_Text).setOnClickListener { continuousClick() }

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.common_Img_Back -> {
                this@SettingActivity.finish()
            }
            R.id.SettingRelaAccountInfo -> {
                // Account info opens only for a logged-in user; otherwise a message asks the user
                // to log in first.
                if (AppContext.appDataSource().userLogined()){
                    appRouter.build("/module_main/AccountInfo").navigation()
                }else{
                TipsManager.showMessage( getString(R.string.login_text_please_login_first) )
                }
            }
            R.id.SettingRelaActivation -> {
                appRouter.build("/module_book/history").navigation()
            }
            R.id.SettingRelaSet ->{
                appRouter.build("/module_main/ProtectEye").navigation()
            }
            R.id.SettingRelaHelp -> {
                // The three web rows send the same browser flags and differ only in address, title
                // and the number given to recordVisitWebPage: 1 for help, 2 for the agreement, 3
                // for the policy.
                appRouter.build("/example_browser/browser")
                    .withString("url_key", getHelpCenterUrl())
                    .withBoolean("show_header", true)
                    .withString("web_title", "帮助中心")
                    .withBoolean("cache_enable", true)
                    .withBoolean("IS_LOGIN_PAGE",true)
                    .navigation()
                StatisticTimeTracker.recordVisitWebPage(1)
            }

            R.id.SettingRelaAgreement -> {
                appRouter.build("/example_browser/browser")
                    .withString("url_key", getAgreementUrl())
                    .withBoolean("show_header", true)
                    .withString("web_title", "用户协议")
                    .withBoolean("cache_enable", true)
                    .withBoolean("IS_LOGIN_PAGE",true)
                    .navigation()
                StatisticTimeTracker.recordVisitWebPage(2)
            }
            R.id.SettingRelaPolicy -> {
                appRouter.build("/example_browser/browser")
                    .withString("url_key", getPolicyUrl())
                    .withBoolean("show_header", true)
                    .withString("web_title", "隐私政策")
                    .withBoolean("cache_enable", true)
                    .withBoolean("IS_LOGIN_PAGE",true)
                    .navigation()
                StatisticTimeTracker.recordVisitWebPage(3)
            }

            R.id.SettingRelaAbout ->{
                appRouter.build("/module_main/AboutUs").navigation()
            }
            R.id.SettingRelaLogin -> {
                // The label text stands in for login state here. It reads "退出账号" only when
                // onResume saw a logged-in non-visitor, so visitors and logged-out users go to the
                // mobile login screen.
                if (findViewById<TextView>(R.id.tvLogin).text == "退出账号"){
                    showDailog()
                }else{
                    appRouter.build("/module_main/MobileLogin").navigation()
                }
            }

        }
    }
    /**
     * Built on first use, which is the observe call made from onCreate, so viewModelFactory must
     * already be injected by then.
     */
    private val settingViewModel: SettingViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SettingViewModel::class.java)
    }
    @ExperimentalCoroutinesApi
    private fun subscribeViewModel() {
        // The observer is tied to this activity's lifecycle, so results arrive only while the
        // screen is active and it stops on destroy.
        settingViewModel.loginOut.observe(this, Observer {
            if (it == null) return@Observer
            if (it.isLoading()) {
                it.orElse(null)
            }
            if (it.isError()) {
                val e = it.error()
                // Only errors with a non-empty message are checked, and only a login-expired cause
                // or a message containing "401" resets state. Any other failure leaves the label
                // unchanged and the dialog open.
                if (e.message != null&&!TextUtils.isEmpty(e.message)){
                    // On a 401 the session has already expired, so the label changes to "登录" and
                    // the stored user is cleared through reLogin.
                    if (e.cause is LoginExpiredException || e.message!!.contains("401")){
                        findViewById<TextView>(R.id.tvLogin).setText("登录")
                        reLogin()
                    }
                }
            }
            // On success the user sees a message, the label switches back to "登录" and reLogin
            // clears the stored user.
            if (it.isSuccess()) {
                it.orElse(null)
                TipsManager.showMessage("退出成功")
                findViewById<TextView>(R.id.tvLogin).setText("登录")
                reLogin()
            }
        })
    }

    /**
     * Used by both the success path and the expired-login path, so the stored user is cleared and
     * the dialog closed in the same way in each case.
     */
    private fun reLogin(){
        AppContext.appDataSource().clearUser()
        dialog?.dismiss()
    }
    //注销账号提示dialog
    private fun showDailog(){
        // A new Dialog is made on every call and the field is overwritten, so only the newest
        // dialog can be dismissed through it.
        dialog = Dialog(this@SettingActivity, R.style.ActionSheetDialogStyle)
        val dialogView = LayoutInflater.from(this).inflate(R.layout.loginout_dialog_layout,null)
        val relaQuit = dialogView.findViewById<View>(R.id.relaDialodQuit)
        val relaCancel = dialogView.findViewById<View>(R.id.relaDialodCancel)
        dialog?.setContentView(dialogView)
        val dialogWindow = dialog!!.window
        // Full width, content height and bottom gravity make the dialog sit as a sheet along the
        // bottom edge.
        dialogWindow!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogWindow!!.setGravity(Gravity.BOTTOM)
        // The dialog stays open after this tap and is dismissed only in reLogin, after the logout
        // succeeds or fails with 401.
        relaQuit.setOnClickListener{
            settingViewModel.loginOut()
            StatisticTimeTracker.recordLogout()
        }
        // Cancel only closes the dialog; no logout request is made.
        relaCancel.setOnClickListener {
            dialog?.dismiss()
        }
        dialog?.show()
    }

    override fun onResume() {
        super.onResume()
        Timber.d("islogined=${AppContext.appDataSource().userLogined()}")
        // The label is reset on every resume, so a login finished on another screen shows up on
        // return. A logged-in visitor still sees "登录".
        if (AppContext.appDataSource().userLogined() &&! AppContext.appDataSource().user().isVisitor ){
            findViewById<TextView>(R.id.tvLogin).setText("退出账号")
        }else{
            findViewById<TextView>(R.id.tvLogin).setText("登录")
        }
        StatisticTimeTracker.recordEnterSettingPage()
    }

    override fun onDestroy() {
        // Dismissing here keeps an open dialog from outliving the activity window.
        if(dialog != null){dialog?.dismiss()}
        super.onDestroy()
    }

    /**
     * 彩蛋
     **/
    private var exitTime:Long = 0
    /**
     * A first tap, or any tap more than 500 ms after the stored time, only stores the time; a tap
     * within 500 ms opens the debug screen. For example, a tap at 1000 stores 1000, a tap at 1300
     * (gap 300) opens the screen, and a tap at 1600 (gap 600) stores 1600, because opening the
     * screen does not update exitTime.
     */
    fun continuousClick() {
        if (System.currentTimeMillis() - exitTime > 500) {
            exitTime = System.currentTimeMillis()
        } else {
            appRouter.build("/example_test/debug").navigation()
        }
    }

    /**
     * Debug.isOpenDebug picks the test page over the production page. The agreement and policy
     * getters below follow the same rule.
     */
    fun getHelpCenterUrl():String{
        val url = if (Debug.isOpenDebug())
             "https://language-download.example/ygz/test/protocol/HelpCenter/protocol.html"
        else
            "https://language-download.example/ygz/prod/protocol/HelpCenter/protocol.html"
        return url
    }

    fun getAgreementUrl():String{
        val url = if (Debug.isOpenDebug())
            "https://language-download.example/ygz/test/protocol/UserAgreement/protocol.html"
        else
            "https://language-download.example/ygz/prod/protocol/UserAgreement/protocol.html"
        return url
    }

    fun getPolicyUrl():String{
        val url = if (Debug.isOpenDebug())
            "https://language-download.example/ygz/test/protocol/PrivacyAgreement/protocol.html"
        else
            "https://language-download.example/ygz/prod/protocol/PrivacyAgreement/protocol.html"
        return url
    }
}
