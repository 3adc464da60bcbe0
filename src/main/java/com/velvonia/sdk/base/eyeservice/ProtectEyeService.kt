/*
 * Runs a foreground service that lays a full-screen, untouchable, tinted view over other apps as
 * an eye-protection filter. init posts the foreground notification. onStartCommand then acts on
 * the state extra sent by EyeHelp.switchProtectEyeModel: on open it loads the saved colour
 * temperature and adds the mask, and on close it removes the mask and stops. mIsOpen records
 * whether the mask was added, so repeated requests of the same state never add or remove it twice.
 * While the service runs, EyeColorEventBean events recolour the mask on the main thread and store
 * the new percent.
 */
package com.velvonia.sdk.base.eyeservice

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Build
import android.view.View
import android.view.WindowManager

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import com.velvonia.sdk.base.config.AppSettings
import com.velvonia.sdk.base.utils.AppUtils

import java.util.concurrent.atomic.AtomicBoolean

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

open class ProtectEyeService : BaseService() {



    companion object {
        const val STATE_OPEN = 1
        const val STATE_CLOSE = 2
        /**
         * Used when the stored percent is null; in mode 1 it yields argb(101, 129, 129, 0).
         */
        const val DEFAULT_COLOR_PERCENT = 45 //默认色温值
    }

    private var mWindowManager: WindowManager? = null
    private var mWindowLayoutParams: WindowManager.LayoutParams? = null
    /**
     * Set before showMask or hideMask runs, and checked in onStartCommand to decide between
     * opening, closing and stopping.
     */
    private val mIsOpen = AtomicBoolean(false)
    private var mColorPercent: Int? = DEFAULT_COLOR_PERCENT
    /**
     * One view, built from the application context, is reused for every show, so each service
     * instance has at most one mask.
     */
    private val mMaskView = View(AppSettings.getAppApplication())


    override fun init() {
        showMask(false)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val state = intent?.getIntExtra("key_protect_eye_intent_default", -1)
        Timber.d("state---" + state)
        // A missing intent or extra gives null or -1 and falls through every branch, and so does
        // an open request while the mask is already open.
        if (state != null && state == STATE_OPEN && !mIsOpen.get()) {//开启
            mIsOpen.set(true)
            mColorPercent = AppUtils.getProtectEyeColorTemperature()
            showMask(true)
        } else if (state != null && state == STATE_CLOSE && mIsOpen.get()) {//关闭
            mIsOpen.set(false)
            hideMask()
        } else if (state != null && state == STATE_CLOSE) {
            stopSelf()
        }

        // START_NOT_STICKY keeps the system from recreating the service after it is killed, so the
        // mask reappears only on a new open request.
        return START_NOT_STICKY
    }

    override fun useEventBus() = true

    /**
     * 接受颜色值变化值，调整颜色
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveColorChange(eventBean: EyeColorEventBean) {
        // Runs whether or not the mask is attached, so the percent is stored even while closed.
        // The stored value is not clamped; only the colour is.
        val percent = eventBean.mFilterPercent
        mMaskView.setBackgroundColor(EyeHelp.filterColor(percent, 1))
        //保存色温值
        AppUtils.setProtectEyeColorTemperature(percent)
    }

    /**
     * 显示遮罩；isNeedMask为false时只启动前台通知
     */
    private fun showMask(isNeedMask: Boolean) {
        if (isNeedMask) {
            Timber.d("showMask---mColorPercent=" + mColorPercent)
            mMaskView.setBackgroundColor(EyeHelp.filterColor(mColorPercent ?: DEFAULT_COLOR_PERCENT, 1))
            // The layout params are built once and reused for each later show.
            if (mWindowLayoutParams == null) {
                mWindowLayoutParams = WindowManager.LayoutParams()
                // On O and later, TYPE_APPLICATION_OVERLAY replaces TYPE_PHONE; either type needs
                // the overlay permission.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mWindowLayoutParams?.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                } else {
                    mWindowLayoutParams?.type = WindowManager.LayoutParams.TYPE_PHONE
                }
                mWindowLayoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
                mWindowLayoutParams?.height = WindowManager.LayoutParams.MATCH_PARENT
                mWindowLayoutParams?.format = PixelFormat.RGBA_8888
                // Touches pass through, the mask never takes focus or blocks the keyboard, and it
                // spans the full screen including the status bar area.
                mWindowLayoutParams?.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                        WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or
                        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            }

            if (mWindowManager == null) {
                mWindowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
            }
            // This is the only addView. The mIsOpen check in onStartCommand keeps it from being
            // called while the view is still attached.
            mWindowManager?.addView(mMaskView, mWindowLayoutParams)
        } else {
            // Versions before O have no notification channels, so the id is not used there.
            val CHANNEL_ID: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel("eye_mode", "护眼模式")
            } else {
                ""
            }
            val intent2 = Intent().setClassName(this, "com.melvinor.language.protecteye.ProtectEyeActivity")
            intent2.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            // FLAG_IMMUTABLE is mandatory for PendingIntents on recent Android versions.
            val pendingIntent = PendingIntent.getActivity(this, 0, intent2, PendingIntent.FLAG_IMMUTABLE)
            val notification = NotificationCompat.Builder(this)
                    .setContentTitle(applicationInfo.loadLabel(packageManager))
                    .setContentText("点击进入护眼模式界面")
                    .setWhen(System.currentTimeMillis())
                    .setContentIntent(pendingIntent)
                    .setChannelId(CHANNEL_ID)
                    .build()
            // Notification id 1 keeps the service in the foreground until hideMask calls
            // stopForeground.
            startForeground(1, notification)

        }
    }

    /**
     * 隐藏遮罩
     */
    protected fun hideMask() {
        // The view is removed only if attached, because removing a view that was never added
        // throws.
        mMaskView.setBackgroundColor(Color.TRANSPARENT)
        if (mMaskView.isAttachedToWindow) {
            mWindowManager?.removeViewImmediate(mMaskView)
        }

        // stopForeground(true) also removes the notification before the service stops.
        stopForeground(true)
        stopSelf()


    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun createNotificationChannel(channelId: String, channelName: String): String {
        // IMPORTANCE_NONE keeps this channel's notifications out of the shade. Calling this again
        // with the same id re-registers the channel without error.
        val chan = NotificationChannel(channelId, channelName,
                NotificationManager.IMPORTANCE_NONE)
        chan.enableLights(false)
        chan.lightColor = Color.BLUE
        chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val service = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        service.createNotificationChannel(chan)
        return channelId
    }

    /**
     * On O and later this enters the foreground with id 2 on a "temp" channel and leaves it at
     * once, removing that notification. Below O it does nothing.
     */
    private fun setForeground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val CHANNEL_ID = createNotificationChannel("temp", "temp")

            val notification = NotificationCompat.Builder(this, CHANNEL_ID).build()
            startForeground(2, notification)
            stopForeground(true)
        }
    }


}
