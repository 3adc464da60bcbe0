/*
 * A settings screen for eye protection: an on/off switch, a brightness seek bar and four
 * reminder-duration buttons (never, 15, 30 and 60 minutes). onCreate wires the listeners and
 * restores the switch, the brightness and the last duration choice from AppUtils. Turning the
 * switch on and starting a timer both need overlay permission, and changing brightness needs
 * write-settings permission, so each path may open a dialog and send the user to system settings.
 * The result comes back in onActivityResult under request code 1, 2 or 111. mDurationTimerPosition
 * and intLightValue are the state shared between the click, seek-bar and result handlers, and the
 * event-bus register in onCreate is paired with the unregister in onDestroy.
 */
package com.melvinor.language.protecteye

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.app.AlertDialog
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.annotation.RequiresApi

import com.alibaba.android.arouter.facade.annotation.Route
import com.android.base.dagger.ActivityScope
import com.blankj.utilcode.util.ToastUtils
import com.velvonia.sdk.base.app.InjectorAppBaseActivity
import com.velvonia.sdk.base.eyeservice.EyeHelp
import com.velvonia.sdk.base.eyeservice.duration.DurationTimeUpEventBean
import com.velvonia.sdk.base.mvp.EventBusManager
import com.velvonia.sdk.base.statistic.StatisticTimeTracker
import com.velvonia.sdk.base.utils.AppUtils
import com.melvinor.language.R

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

/**
 * 护眼模式设置
 */
@ActivityScope
@Route(path = "/module_main/ProtectEye")
class ProtectEyeActivity : InjectorAppBaseActivity(), View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * 护眼模式权限申请code
     */
    val REQUEST_CODE_EYE_PERMISSION = 1

    /**
     * 时长提醒权限申请code
     */
    val REQUEST_CODE_DURATION_PERMISSION = 2
    /**
     * Set to true once the write-settings permission is confirmed and to false when it is missing
     * or denied, in sysbrightnessSetting and onActivityResult.
     */
    private var isSetSreenLight = false
    /**
     * 时长定时标志，默认是不开启定时
     * 0代表从不，1代表15分钟，2代表30分钟，3代表60分钟
     */
    private var mDurationTimerPosition = 0

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers before any event can arrive, so receiveEvent gets DurationTimeUpEventBean
        // posts, including the one this screen posts itself when the switch is turned off.
        EventBusManager.getInstance().register(this)
        setupViews()
        // The change listener is already attached by setupViews, so setting the stored state here
        // runs initProtectEyeBySwitch whenever it differs from the checkbox's current state.
        findViewById<CheckBox>(R.id.switch_protect_eye).isChecked = AppUtils.isOpenProtectEye()
        initAllButtonEnable()
        /**
         * 获取当前存储中的灯光等级状态
         */
        AppUtils.getCurrentLightButton()
        // Holds a duration position, 0 to 3, where 200 is also accepted.
        var lastDurationBtnPosition: Int = AppUtils.getCurrentDurationTimeButton()
        // The seek-bar listener is already attached, so a changed progress also passes through
        // onProgressChanged, which updates intLightValue.
        findViewById<SeekBar>(R.id.sb_brightness).setProgress(AppUtils.getSystemBrightness(this));

        // A stored 200 maps to position 0, and so does any value outside 0..3 through the else
        // branch of setDurationTimerLastSelect, so "never" is selected in both cases.
        if (lastDurationBtnPosition == 200) {
            setDurationTimerLastSelect(0)
        } else {
            setDurationTimerLastSelect(lastDurationBtnPosition)
        }


    }

    override fun layout(): Any? {
        return R.layout.activity_protect_eye_new
    }

    /**
     * 单个控件的初始化方法
     */
    private fun setupViews() {
        //返回
        findViewById<ImageView>(R.id.imv_exit).setOnClickListener(this)
        //护眼模式
        findViewById<CheckBox>(R.id.switch_protect_eye).setOnCheckedChangeListener { buttonView, isChecked ->
            buttonView.isChecked = isChecked
            initProtectEyeBySwitch(isChecked)
        }
        //应用设置
        findViewById<TextView>(R.id.tv_title).text=("应用设置")
        //调光进度
        findViewById<SeekBar>(R.id.sb_brightness).setOnSeekBarChangeListener(this)
        //时长
        findViewById<TextView>(R.id.btn_never).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_15_min).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_30_min).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_60_min).setOnClickListener(this)
    }


    /**
     * 开关与按钮的点击事件
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onClick(view: View?) {
        // Each duration button runs the same order: mark the button selected, store the position,
        // stop the old timer, start the new one if there is one, then record the statistic.
        when (view?.id) {
            R.id.imv_exit -> {
                finish()
            }
            R.id.btn_never -> {
                setProtect_Btn_Never_Select()
                mDurationTimerPosition = 0
                // stopDurationTimer writes 0 as the stored position before startDurationTimer
                // writes the new one, so a failed start leaves 0 behind.
                stopDurationTimer()
                recordDuration()
            }
            R.id.btn_15_min -> {
                setProtect_Btn_TwentyMin_Select()
                mDurationTimerPosition = 1
                stopDurationTimer()
                // 15 * 60 * 1000 = 900,000 ms, which fits in an Int.
                startDurationTimer(15 * 60 * 1000, mDurationTimerPosition)
                recordDuration()
            }
            R.id.btn_30_min -> {
                setProtect_Btn_FortyMin_Select()
                mDurationTimerPosition = 2
                stopDurationTimer()
                // 30 minutes is 1,800,000 ms.
                startDurationTimer(30 * 60 * 1000, mDurationTimerPosition)
                recordDuration()
            }
            R.id.btn_60_min -> {
                setProtect_Btn_NineMin_Select()
                mDurationTimerPosition = 3
                stopDurationTimer()
                // 60 minutes is 3,600,000 ms, still far below Int.MAX_VALUE.
                startDurationTimer(60 * 60 * 1000, mDurationTimerPosition)
                recordDuration()
            }
        }


    }


    /**
     * 护眼开关切换
     */
    private fun initProtectEyeBySwitch(isOpen: Boolean) {
        // Turning off needs no permission, so the service is switched off at once, then an event
        // with flag 1 is posted. receiveEvent here acts only on flag 2.
        if (!isOpen) {
            switchProtectEyeService(false)
            var timeUpEventBean: DurationTimeUpEventBean = DurationTimeUpEventBean(1)
            EventBusManager.getInstance().post(timeUpEventBean)

        } else {
            // Turning on always goes through the overlay-permission check first.
            showFloatWindow(isOpen)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(eventBean: DurationTimeUpEventBean) {
        Timber.d("DurationTimeUpEventBean---" + eventBean)
        // Only flag 2 cancels through AppUtils.cancelTimber. Any other flag, such as the 1 posted
        // by initProtectEyeBySwitch, is only logged.
        if (eventBean.flag == 2) {
            AppUtils.cancelTimber()
        }

    }

    /**
     * 权限判断
     */
    private fun showFloatWindow(isOpen: Boolean) {
        // Below API 23 (M) there is no runtime overlay permission, so the switch is applied
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The dialog cannot be dismissed by back or outside touch, so the user must pick one
            // of its buttons.
            if (!Settings.canDrawOverlays(this) && isOpen) {
                var alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(this);
                alertDialogBuilder.setMessage("你好，根据系统规定，开启护眼模式需要你授予悬浮窗权限，此权限仅用于弹出系统弹窗，可降低对眼睛的刺激。");
                alertDialogBuilder.setCancelable(false)
                // Opens this package's overlay settings. The outcome arrives in onActivityResult
                // under REQUEST_CODE_EYE_PERMISSION.
                alertDialogBuilder.setPositiveButton("确定") { _, _ ->
                    startActivityForResult(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + packageName)), REQUEST_CODE_EYE_PERMISSION)
                }
                alertDialogBuilder.setNegativeButton("取消") { dialog, _ ->
                    dialog.dismiss()
                    // Unchecking the box also fires its change listener, which runs
                    // initProtectEyeBySwitch(false).
                    findViewById<CheckBox>(R.id.switch_protect_eye).isChecked = false;
                    // Runs initAllButtonDisenable 300 ms later, after the listener's own off path
                    // has run.
                    findViewById<CheckBox>(R.id.switch_protect_eye).postDelayed({
                        initAllButtonDisenable()
                    }, 300)

                }
                var alertDialog: AlertDialog = alertDialogBuilder.create();
                alertDialog.show();
            } else {
                switchProtectEyeService(isOpen)
            }
        } else {
            switchProtectEyeService(isOpen)
        }

    }

    /**
     * 切换护眼开关状态
     */
    private fun switchProtectEyeService(isOpen: Boolean) {
        // The state is stored before EyeHelp is called, so a read of AppUtils.isOpenProtectEye
        // made during the switch sees the new value.
        AppUtils.setIsOpenProtectEye(isOpen)
        EyeHelp.switchProtectEyeModel(isOpen, this)
        if (isOpen) {
            // Only a successful switch-on is counted. It also re-enables the duration buttons and
            // the seek bar.
            recordOpenProtectEye();
            initAllButtonEnable()
        } else {
            initAllButtonDisenable()
        }
    }

    /**
     * 关闭时长定时
     */
    internal fun initAllButtonDisenable() {
        // Only calls AppUtils.cancelTimber.
        AppUtils.cancelTimber()
    }


    /**
     * 权限返回
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On success, initProtectEyeBySwitch(true) goes back into showFloatWindow, which now
        // passes the check and calls switchProtectEyeService(true).
        if (requestCode == REQUEST_CODE_EYE_PERMISSION) {//护眼模式权限回调
            if (!Settings.canDrawOverlays(this)) {
                initProtectEyeBySwitch(false)
                ToastUtils.showShort("授权失败，请手动开启悬浮窗权限")
                // Unchecking fires the change listener, which runs the off path once more.
                findViewById<CheckBox>(R.id.switch_protect_eye).isChecked = false;
            } else {
                initProtectEyeBySwitch(true)
                ToastUtils.showShort("已开启护眼模式")
            }
        } else if (requestCode == REQUEST_CODE_DURATION_PERMISSION) {//时长提醒权限回调
            // There is no success branch, so after granting the permission the user has to tap a
            // duration button again. The stored position was already reset to 0 in
            // startDurationTimer.
            if (!Settings.canDrawOverlays(this)) {
                ToastUtils.showShort("授权失败，请手动开启悬浮窗权限")
                setProtect_Btn_Never_Select()
                AppUtils.cancelTimber()
            }
        } else if (requestCode == 111) {//修改系统设置权限回调
            if (!Settings.System.canWrite(getApplicationContext())) {
                ToastUtils.showLong(getString(R.string.self_eye_sysseting_fail));
                isSetSreenLight = false
                AppUtils.setHasOpenProtectEyeLight(false)
                // Resetting to 45 moves the bar back to the default value that intLightValue
                // starts with.
                findViewById<SeekBar>(R.id.sb_brightness).setProgress(45)
            } else {
                ToastUtils.showLong(getString(R.string.self_eye_sysseting_success));
                isSetSreenLight = true
                // Stores the grant, so from now on onProgressChanged writes the brightness
                // directly.
                AppUtils.setHasOpenProtectEyeLight(true)
            }
        }
    }

    /**
     * 调光进度变化时，调用此方法
     */
    public override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Updated for every change, including programmatic setProgress calls, so
        // onStopTrackingTouch always reads the latest value.
        intLightValue = progress
        // Once the grant is stored, brightness follows the drag live. Before that it is only tried
        // when the drag ends.
        if (AppUtils.isSetProtectEyeLight()) {
            setLight(intLightValue)

        }
    }

    /**
     * 滑动完成时，标记一次进度
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // Until the grant is stored, the end of a drag is when the permission is requested. Once
        // it is stored, the end of a drag is only counted as a statistic.
        if (!AppUtils.isSetProtectEyeLight()) {
            sysbrightnessSetting(intLightValue);
            findViewById<SeekBar>(R.id.sb_brightness).setProgress(intLightValue);
        } else {
            recordSetLight()
        }
    }

    /**
     * 检查修改系统设置的权限，有权限时设置亮度
     */
    private fun sysbrightnessSetting(flag: Int) {
        // A negative value returns at once without any change.
        if (flag < 0) {
            return
        }
        // Below API 23 (M) this method changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(this)) {
                isSetSreenLight = false;
                // When the user confirms, this package's write-settings screen opens and the
                // answer comes back under 111. When the user cancels, the bar goes back to 45,
                // which passes through onProgressChanged.
                AlertDialog.Builder(this).setMessage(getString(R.string.self_eye_luminance_authority_text)).setCancelable(false).setPositiveButton("确定") { dialog, which ->
                    dialog.cancel()
                    startActivityForResult(Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:$packageName")), 111)
                }.setNegativeButton("取消") { dialog, _ ->
                    findViewById<SeekBar>(R.id.sb_brightness).setProgress(45)
                    dialog.cancel()
                }.show()
            } else {
                // The grant is stored before setLight, so later progress changes take the live
                // path in onProgressChanged.
                isSetSreenLight = true;
                AppUtils.setHasOpenProtectEyeLight(true)
                setLight(flag)
            }

        }

    }


    /**
     * Shared by onProgressChanged, which writes it, and onStopTrackingTouch, which reads it. 45 is
     * also the value the bar is reset to after a denial.
     */
    var intLightValue: Int = 45

    /**
     * 设置亮度百分比
     */
    private fun setLight(flag: Int) {
        var maxBrightness = 255
        var intLight = 0.5

        // Progress is bucketed into a fraction of 255. For example, 50 gives 0.5, so 127, and 70
        // gives 0.7, so 178 after truncation. Values outside 0..100 keep the default 0.5.
        when (flag) {
            in 0..20 -> {
                intLight = 0.2

            }
            in 21..40 -> {
                intLight = 0.4

            }
            in 41..60 -> {
                intLight = 0.5

            }
            in 61..80 -> {
                intLight = 0.7
            }
            in 81..100 -> {
                intLight = 0.9
            }
        }

        // The system value gets the bucketed 0..255 level, for example progress 30 gives 255 * 0.4
        // = 102.
        AppUtils.setScreenBrightness(this, (maxBrightness * intLight).toInt())
        // The raw progress is stored, not the 0..255 level, so 30 is stored while 102 is applied.
        AppUtils.setCurrentLightButton(flag)
    }

    public override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    /**
     * 初始化所有按钮状态
     */
    private fun initAllButtonEnable() {
        // The enabled state of all four duration buttons and the seek bar.
        findViewById<TextView>(R.id.btn_never).isEnabled = true
        findViewById<TextView>(R.id.btn_15_min).isEnabled = true
        findViewById<TextView>(R.id.btn_30_min).isEnabled = true
        findViewById<TextView>(R.id.btn_60_min).isEnabled = true
        findViewById<SeekBar>(R.id.sb_brightness).isEnabled = true
    }


    /**
     * 从不按钮被选中状态
     */
    fun setProtect_Btn_Never_Select() {
        // Each of the four select methods leaves exactly one duration button selected. This one
        // marks position 0.
        findViewById<TextView>(R.id.btn_never).isSelected = true
        findViewById<TextView>(R.id.btn_15_min).isSelected = false
        findViewById<TextView>(R.id.btn_30_min).isSelected = false
        findViewById<TextView>(R.id.btn_60_min).isSelected = false
    }

    /**
     * 15分钟按钮被选中状态
     */
    fun setProtect_Btn_TwentyMin_Select() {
        // Marks position 1, the 15-minute button.
        findViewById<TextView>(R.id.btn_never).isSelected = false
        findViewById<TextView>(R.id.btn_15_min).isSelected = true
        findViewById<TextView>(R.id.btn_30_min).isSelected = false
        findViewById<TextView>(R.id.btn_60_min).isSelected = false
    }

    /**
     * 30分钟按钮选中状态
     */
    fun setProtect_Btn_FortyMin_Select() {
        // Marks position 2, the 30-minute button.
        findViewById<TextView>(R.id.btn_never).isSelected = false
        findViewById<TextView>(R.id.btn_15_min).isSelected = false
        findViewById<TextView>(R.id.btn_30_min).isSelected = true
        findViewById<TextView>(R.id.btn_60_min).isSelected = false
    }

    /**
     * 60分钟按钮选中状态
     */
    fun setProtect_Btn_NineMin_Select() {
        // Marks position 3, the 60-minute button.
        findViewById<TextView>(R.id.btn_never).isSelected = false
        findViewById<TextView>(R.id.btn_15_min).isSelected = false
        findViewById<TextView>(R.id.btn_30_min).isSelected = false
        findViewById<TextView>(R.id.btn_60_min).isSelected = true
    }

    /**
     * 设置上次的时长状态选中
     */
    fun setDurationTimerLastSelect(durationFlag: Int) {
        // Maps a stored position to its button, and any unknown value falls back to "never".
        when (durationFlag) {
            0 -> {
                setProtect_Btn_Never_Select()
            }
            1 -> {
                setProtect_Btn_TwentyMin_Select()
            }
            2 -> {
                setProtect_Btn_FortyMin_Select()
            }
            3 -> {
                setProtect_Btn_NineMin_Select()
            }
            else -> {
                setProtect_Btn_Never_Select()
            }
        }
    }

    /**
     * 停止时长定时
     */
    private fun stopDurationTimer() {
        // Clears the stored position before cancelling, so a reopened screen shows "never".
        AppUtils.setCurrentDurationTimeButton(0)
        AppUtils.cancelTimber()
    }

    /**
     * 开始时长定时
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun startDurationTimer(time: Int?, durationTimerFlag: Int) {
        // The position is stored before the permission check, and the failure branch writes 0
        // back.
        AppUtils.setCurrentDurationTimeButton(durationTimerFlag)
        Timber.d("选择了第" + durationTimerFlag + "个按钮");

        //判断悬浮窗权限
        if (!Settings.canDrawOverlays(this)) {
            // The dialog does not block, so the UI is reset to "never" and the timer cancelled
            // right away. Granting later does not start a timer.
            checkQx()
            setProtect_Btn_Never_Select()
            AppUtils.setCurrentDurationTimeButton(0)
            AppUtils.cancelTimber()
        } else {
            // A null time becomes a null Long, and time is given in milliseconds.
            AppUtils.countDownTime(time?.toLong(), getApplicationContext())
        }
    }


    /**
     * Pairs with the register call in onCreate, so no events reach this activity after it is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        //解绑
        EventBusManager.getInstance().unregister(this)
    }

    /**
     * 悬浮窗权限检测
     */
    fun checkQx() {
        // Below API 23 (M), or when the permission is already held, no dialog is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                //如果没有悬浮窗权限
                var alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(this);
                alertDialogBuilder.setMessage("你好，根据系统规定，开启时长提醒需要你授予悬浮窗权限，此权限仅用于弹出系统弹窗，可降低长时间阅读对眼睛的刺激。");
                alertDialogBuilder.setCancelable(false)
                // When confirmed, the outcome comes back under REQUEST_CODE_DURATION_PERMISSION.
                alertDialogBuilder.setPositiveButton("确定") { _, _ ->
                    startActivityForResult(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + packageName)), REQUEST_CODE_DURATION_PERMISSION)
                }
                alertDialogBuilder.setNegativeButton("取消") { dialog, _ ->
                    dialog.dismiss()
                    // Cancelling here also unchecks the eye-protection switch. Its listener then
                    // runs the off path if the switch was on.
                    findViewById<CheckBox>(R.id.switch_protect_eye).isChecked = false;
                    findViewById<CheckBox>(R.id.switch_protect_eye).postDelayed({
                        setProtect_Btn_Never_Select()
                        AppUtils.cancelTimber()
                    }, 300)
                }
                var alertDialog: AlertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
        }
    }


    /**
     * The settings-page statistic is recorded on every resume, not once per creation.
     */
    override fun onResume() {
        super.onResume()
        //统计
        StatisticTimeTracker.recordSetAppPage()
    }

    /**
     * 记录是否点击了“护眼模式”按钮
     */
    private fun recordOpenProtectEye() {
        StatisticTimeTracker.recordOpenEyeshield()
    }

    /**
     * 记录是否点击了“设置亮度”的按钮
     */
    private fun recordSetLight() {
        StatisticTimeTracker.recordSetLight()
    }


    /**
     * 记录选择的时长
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun recordDuration() {
        // A duration is counted only with overlay permission, so a start that failed for lack of
        // permission is not recorded.
        if (Settings.canDrawOverlays(this)) {
            StatisticTimeTracker.recordDuration()
        }
    }

}
