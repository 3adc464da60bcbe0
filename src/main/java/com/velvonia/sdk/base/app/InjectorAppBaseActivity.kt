/*
 * Adds Dagger fragment injection and shared helpers to the base activity: it records statistics to
 * a local database on the IO dispatcher, checks for upgrades, prompts for and requests
 * permissions, opens login, gates first use on a privacy dialog and shows a timed dialog. In the
 * usual permission flow, permissionTipsNoConfirm shows a rationale dialog only when the permission
 * is missing. That dialog is then passed to requestPermissionsHasTips, which dismisses it once
 * RxPermissions completes. onCreate lets content draw behind a transparent status bar.
 */
package com.velvonia.sdk.base.app

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.launcher.ARouter
import com.android.base.dagger.Injectable
import com.android.base.utils.SpCache
import com.velvonia.sdk.base.AppContext
import com.velvonia.sdk.base.R
import com.velvonia.sdk.base.db.DbUtil
import com.velvonia.sdk.base.db.table.StatisticDataBeanTable
import com.velvonia.sdk.base.upgrade.UpgradeAppActionActivity
import com.velvonia.sdk.base.upgrade.UpgradeCallBack
import com.velvonia.sdk.base.upgrade.UpgradeData
import com.velvonia.sdk.base.widget.Dialogs
import com.velvonia.sdk.base.widget.TipsManager
import com.tbruyelle.rxpermissions2.RxPermissions

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 *
 * 带有依赖注入和Fragment依赖
 * */
abstract class InjectorAppBaseActivity : AppBaseActivity(), Injectable, HasSupportFragmentInjector {
    /**
     * Filled by Dagger; supportFragmentInjector dereferences it with !!, so it throws
     * NullPointerException if a fragment asks for injection before this activity has been
     * injected.
     */
    @JvmField
    @Inject
    var mAndroidInjector: DispatchingAndroidInjector<Fragment>? = null

    /**
     * Lazily built default list for both request methods: storage read and write.
     */
    private val permissionList by lazy { listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    ) }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = mAndroidInjector!!

    /**
     * 记录用户使用时长
     * duration 当前action停留时长
     * 异步操作,强制挂起
     * */
    suspend fun recordStatisticData(actionType: String, eventType: Int, createTime: Long? = null, duration: Long? = null, needVisitorId: Boolean = false) = withContext(Dispatchers.IO) {
        // Null arguments fall back to defaults: recordStatisticData("x", 1) stores the current
        // millis as a string in createTime and 0 in duration.
        val data = StatisticDataBeanTable().apply {
            this.createTime = "${createTime?:System.currentTimeMillis()}"
            this.duration = duration?:0L
            this.actionType = actionType
            this.eventType = eventType
            // With needVisitorId true, the row gets userId "-1" instead of the current user's id.
            this.userId = if (!needVisitorId) AppContext.appDataSource().user().userId else "-1"
            this.isFinishUse = true
        }
        // The insert runs inside withContext(Dispatchers.IO), so the caller suspends until the row
        // is written.
        DbUtil.getDaoSession().statisticDataBeanTableDao.insert(data)
    }

    /**
     * 检查版本更新
     * */
    fun checkUpdate(onMsgCallback: (String) -> Unit = {}) {
        // run() starts the check; the listener ignores upgradeData, and text messages reach
        // onMsgCallback, whose default discards them.
        UpgradeAppActionActivity(this, object : UpgradeCallBack{
            override fun onUpgradeListener(upgradeData: UpgradeData) {
            }
        }, onMsgCallback).run()
    }

    /**
     * action处理前的权限提示框
     * */
    fun permissionTips(permissionName: String, tips: String, block: () -> Unit = {}) {
        // When the permission is already held, block runs at once and no dialog appears.
        if (isHasPermission(this, permissionName)) {
            block()
            return
        }
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.run {
            setTitle("")
            setMessage(tips)
            setCancelable(false)
            // Only the confirm button runs block; cancel closes the non-cancelable dialog without
            // it.
            setPositiveButton("确定") { _, _ ->
                block()
            }
            setNegativeButton("取消") { _, _ ->
            }
        }
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    /**
     * Unlike permissionTips, block runs only when the permission is already held, and null is
     * returned then. Otherwise the dialog has empty button labels with no handlers and cannot be
     * cancelled, so the caller must dismiss the returned dialog.
     */
    fun permissionTipsNoConfirm(permissionName: String, tips: String, block: () -> Unit = {}): AlertDialog? {
        if (isHasPermission(this, permissionName)) {
            block()
            return null
        }
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.run {
            setTitle("")
            setMessage(tips)
            setCancelable(false)
            setPositiveButton("", null)
            setNegativeButton("", null)
        }
        val alertDialog = alertDialogBuilder.create()
        val window = alertDialog.window
        val lp = window?.attributes
        // Moves the dialog to the top of the screen; the attributes are assigned back so the
        // window applies the change.
        lp?.gravity = Gravity.TOP
        window?.attributes = lp
        alertDialog.show()
        return alertDialog
    }

    /***
     * 判断是否具备制定权限
     * */
    fun isHasPermission(context : Context, permissionName : String?) : Boolean {
        //获取packagemanager
        val  permissionState =  context.packageManager
                .checkPermission(permissionName!!,"com.velvonia.highschool.study")
        // The check is made against a fixed package name passed to checkPermission, not
        // context.packageName; a null permissionName throws on the !!.
        return  permissionState == PackageManager.PERMISSION_GRANTED
    }

    /***
     * 判断是否拒绝过制定权限
     * */
    fun isDePermission(context : Context, permissionName : String?) : Boolean {
        //获取packagemanager
        val  permissionState =  context.packageManager
                .checkPermission(permissionName!!,"com.velvonia.highschool.study")
        // checkPermission returns either granted or denied, so this is the opposite of
        // isHasPermission for the same arguments.
        return  permissionState == PackageManager.PERMISSION_DENIED
    }

    /**
     * 需要依次申请的权限
     * 完全通过后，会执行block回调
     * */
    @SuppressLint("CheckResult")
    fun requestPermissions(list: List<String> = permissionList, block: () -> Unit = {}) {
        // Each emitted result adds its name here when not granted; the completion handler then
        // decides. For example, requesting two permissions with one refused leaves one name, so
        // the refusal dialog shows and block does not run. Errors are swallowed and completion
        // does not follow, so neither block nor the dialog runs.
        val deniedList = ArrayList<String>()
        RxPermissions(this).requestEach(*list.toTypedArray())
                .subscribe({ permission -> if (!permission.granted) { deniedList.add(permission.name) } }, {_ -> }, {
                    if (deniedList.isEmpty()) {
                        block()
                    } else {
                        // The dialog only informs; its confirm button does nothing else.
                        val alertDialogBuilder = AlertDialog.Builder(this)
                        alertDialogBuilder.run {
                            setTitle("权限被拒绝")
                            setMessage("您拒绝了某些权限，该功能将不能使用，请前往权限设置页面进行授权")
                            setCancelable(false)
                            setPositiveButton("确定") { _, _ ->
                            }
                        }
                        val alertDialog = alertDialogBuilder.create()
                        alertDialog.show()
                    }
                })
    }

    /**
     * 需要依次申请的权限
     * 完全通过后，会执行block回调
     * */
    @SuppressLint("CheckResult")
    fun requestPermissionsHasTips(list: List<String> = permissionList, tipsDialog : AlertDialog?, block: () -> Unit = {}) {
        val deniedList = ArrayList<String>()
        RxPermissions(this).requestEach(*list.toTypedArray())
                .subscribe({ permission -> if (!permission.granted) { deniedList.add(permission.name) } }, {_ -> }, {
                    // The rationale dialog is dismissed first, whether or not all permissions were
                    // granted; a null tipsDialog is skipped.
                    tipsDialog?.dismiss()
                    if (deniedList.isEmpty()) {
                        block()
                    } else{
                        val alertDialogBuilder = AlertDialog.Builder(this)
                        alertDialogBuilder.run {
                            setTitle("权限被拒绝")
                            setMessage("您拒绝了某些权限，该功能将不能使用，请前往权限设置页面进行授权")
                            setCancelable(false)
                            setPositiveButton("确定") { _, _ ->
                            }
                        }
                        val alertDialog = alertDialogBuilder.create()
                        alertDialog.show()
                    }
                })
    }

    /**
     * 跳转登录页
     * */
    fun toLogin(tips: String? = "请先登录") {
        // Passing null skips the toast but still navigates to the login route.
        tips?.let { TipsManager.showMessage(it) }
        ARouter.getInstance().build("/module_main/MobileLogin").navigation()
    }

    /**
     * 是否是第一次使用app，如果是，弹出隐私弹框
     * */
    fun checkAgreement(block: () -> Unit) {
        // Preferences are keyed by the package name; IS_FIRST_IN_APP reads true when never
        // written, so a fresh install shows the dialog.
        val spCache = SpCache(applicationContext.packageName, false)
        val isFirstInApp = spCache.getBoolean("IS_FIRST_IN_APP", true)
        if (!isFirstInApp) block()
        else {
            // Declared before assignment so both listeners can reach the dialog. The first
            // listener only dismisses, leaving the flag set, so the dialog appears again on the
            // next call. The second listener saves false before running block.
            var dialog : Dialog? = null
            dialog = Dialogs.showPrivacyDialog(this, View.OnClickListener {
                dialog?.dismiss()
            }, View.OnClickListener {
                spCache.putBoolean("IS_FIRST_IN_APP", false)
                dialog?.dismiss()
                block()
            })
            dialog.show()
        }
    }

    /**
     * 显示密码无效弹框
     * */
    fun showPasswordInvalidDialog() {
        // lifecycleScope cancels this coroutine when the activity is destroyed, and the dialog is
        // still dismissed when a pending delay is cancelled.
        lifecycleScope.launch {
            val dialog = Dialogs.getPasswordInvalidDialog(this@InjectorAppBaseActivity)
            dialog.show()
            try {
                delay(2000L) // 自动消失
            } finally {
                dialog.dismiss()
            }
        }
    }

    /**
     * 设置所有Activity沉浸式样式
     * */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Translucent status must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set for
        // statusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // OR-ing keeps existing visibility flags while letting content lay out under the status
        // bar.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = getColor(R.color.transparent)
    }
}
