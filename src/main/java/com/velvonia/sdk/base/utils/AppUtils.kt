package com.velvonia.sdk.base.utils

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.provider.Settings
import android.util.Base64

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.android.base.app.BaseKit
import com.blankj.utilcode.util.DeviceUtils
import com.velvonia.sdk.base.AppContext
import com.velvonia.sdk.base.data.getCdnUrl
import com.velvonia.sdk.base.eyeservice.ProtectEyeService
import com.velvonia.sdk.base.eyeservice.duration.DurationService
import com.velvonia.sdk.base.utils.sp.SPUtil

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Stack

/**
 * App-wide helpers: client info, CDN addresses, the eye-protection settings (kept in the app's
 * default SharedPreferences through SPUtil) and the study-duration countdown.
 */
object AppUtils {

    /** 安卓客户端类型，用于统计、登录和版本检查 */
    const val clientType_Android = "2"

    /** DurationService reads the countdown length in ms under this key. */
    private const val KEY_DURATION = "key_protect_eye_intent_default"

    private const val KEY_EYE_COLOR_TEMPERATURE = "protect_eye_color_temperature"
    private const val KEY_EYE_DURATION_BUTTON = "protect_eye_duration_button"
    private const val KEY_EYE_LIGHT_BUTTON = "protect_eye_light_button"
    private const val KEY_EYE_OPEN = "protect_eye_open"
    private const val KEY_EYE_LIGHT_SET = "protect_eye_light_set"

    /** 当前网页是否从登录入口打开，由 BaseWebFragment 按 IS_LOGIN_PAGE 参数设置 */
    @JvmStatic
    var isLoginPage: Boolean = false

    private var appUtilManager: AppUtilManager? = null

    @JvmStatic
    fun getAppVerisonCode(context: Context): String? = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    @JvmStatic
    fun createDeviceId(): String = DeviceUtils.getUniqueDeviceId()

    /**
     * Full addresses come back unchanged; a relative path is resolved against the CDN host (Hosts, HOST_CDN).
     * Null or blank gives "".
     */
    @JvmStatic
    fun getCDNUrl(url: String?): String {
        if (url.isNullOrBlank()) return ""
        if (url.startsWith("http://") || url.startsWith("https://")) return url
        return getCdnUrl() + url.trimStart('/')
    }

    /** A null or empty pattern formats as yyyy-MM-dd HH:mm:ss. */
    @JvmStatic
    fun timeStamp2Date(time: Long, format: String?): String {
        val pattern = if (format.isNullOrEmpty()) "yyyy-MM-dd HH:mm:ss" else format
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))
    }

    @JvmStatic
    @Synchronized
    fun getAppUtilManager(): AppUtilManager =
        appUtilManager ?: AppUtilManager(AppContext.getContext().applicationContext as Application)
            .also { appUtilManager = it }

    @JvmStatic
    fun getProcessName(context: Context): String? {
        val pid = Process.myPid()
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return am.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
    }

    @JvmStatic
    fun getProtectEyeColorTemperature(): Int =
        read(KEY_EYE_COLOR_TEMPERATURE, ProtectEyeService.DEFAULT_COLOR_PERCENT)

    @JvmStatic
    fun setProtectEyeColorTemperature(percent: Int) = write(KEY_EYE_COLOR_TEMPERATURE, percent)

    /** 0 never, 1 = 15 min, 2 = 30 min, 3 = 60 min */
    @JvmStatic
    fun getCurrentDurationTimeButton(): Int = read(KEY_EYE_DURATION_BUTTON, 0)

    @JvmStatic
    fun setCurrentDurationTimeButton(position: Int) = write(KEY_EYE_DURATION_BUTTON, position)

    /** The brightness seek-bar progress last applied; 45 until one is set. */
    @JvmStatic
    fun getCurrentLightButton(): Int = read(KEY_EYE_LIGHT_BUTTON, 45)

    @JvmStatic
    fun setCurrentLightButton(progress: Int) = write(KEY_EYE_LIGHT_BUTTON, progress)

    @JvmStatic
    fun isOpenProtectEye(): Boolean = read(KEY_EYE_OPEN, false)

    @JvmStatic
    fun setIsOpenProtectEye(isOpen: Boolean) = write(KEY_EYE_OPEN, isOpen)

    @JvmStatic
    fun isSetProtectEyeLight(): Boolean = read(KEY_EYE_LIGHT_SET, false)

    @JvmStatic
    fun setHasOpenProtectEyeLight(hasSet: Boolean) = write(KEY_EYE_LIGHT_SET, hasSet)

    /** 取消时长提醒倒计时：DurationService 收到非正数时长时取消已设的闹钟 */
    @JvmStatic
    fun cancelTimber() = countDownTime(null, AppContext.getContext())

    /**
     * 开始时长提醒倒计时，time 为毫秒；null 取消倒计时。
     * DurationService reads the length as an Int; 60 min is 3,600,000 ms, well inside Int.
     */
    @JvmStatic
    fun countDownTime(time: Long?, context: Context) {
        val intent = Intent(context, DurationService::class.java)
            .putExtra(KEY_DURATION, time?.toInt() ?: -1)
        context.startService(intent)
    }

    /** System brightness as a percentage (0..100, the brightness SeekBar's scale). */
    @JvmStatic
    fun getSystemBrightness(activity: Activity): Int =
        Settings.System.getInt(activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 125) * 100 / 255

    /**
     * Applies brightness (0..255) to this window at once, and to the system setting when the app
     * may write settings.
     */
    @JvmStatic
    fun setScreenBrightness(activity: Activity, brightness: Int) {
        val window = activity.window
        window.attributes = window.attributes.apply { screenBrightness = brightness / 255f }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.System.canWrite(activity)) {
            Settings.System.putInt(activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS, brightness)
        }
    }

    /** Accepts plain base64 or a data URL ("data:image/png;base64,..."). Undecodable input gives null. */
    @JvmStatic
    fun base64ToBitmap(base64: String): Bitmap? = try {
        val bytes = Base64.decode(base64.substringAfter("base64,"), Base64.DEFAULT)
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    } catch (e: IllegalArgumentException) {
        null
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> read(key: String, default: T): T =
        SPUtil.get(AppContext.getContext(), key, default) as T

    private fun write(key: String, value: Any) = SPUtil.putAndApply(AppContext.getContext(), key, value)

    /**
     * Keeps the activities that are currently resumed; EyeHelp only opens the eye-protection mask
     * while one is.
     */
    class AppUtilManager(application: Application) : Application.ActivityLifecycleCallbacks {
        val mResumeActivityStack = Stack<Activity>()

        init {
            application.registerActivityLifecycleCallbacks(this)
            // Callbacks only see later changes, so an activity already resumed is added here.
            val top = BaseKit.get().topActivity
            if ((top as? LifecycleOwner)?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true) {
                mResumeActivityStack.push(top)
            }
        }

        override fun onActivityResumed(activity: Activity) {
            mResumeActivityStack.remove(activity)
            mResumeActivityStack.push(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            mResumeActivityStack.remove(activity)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
