/*
 * Schedules one wakeup alarm that sends the protect-eye broadcast handled by DurationReceiver.
 * onStartCommand reads the delay in milliseconds from the intent. A missing or non-positive delay
 * cancels any alarm set earlier. The service joins the event bus in onCreate and leaves it in
 * onDestroy. A flag-1 event cancels the alarm and stops the service, and other flags are ignored.
 */
package com.velvonia.sdk.base.eyeservice.duration

import android.app.AlarmManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.os.SystemClock

import com.velvonia.sdk.base.mvp.EventBusManager

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

class DurationService : Service() {
    private var mAM: AlarmManager? = null
    private var mPI: PendingIntent? = null
    override fun onCreate() {
        super.onCreate()
        EventBusManager.getInstance().register(this)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or a missing extra both become -1, which counts as non-positive.
        val durationNeed = intent?.getIntExtra("key_protect_eye_intent_default", -1) ?: -1
        Timber.d("durationNeed===" + durationNeed)
        if (durationNeed <= 0) {
            // mAM and mPI are set only by an earlier valid start, so before that this cancel does
            // nothing.
            mPI?.let { pi -> mAM?.cancel(pi) }
            return START_NOT_STICKY
        }
        mAM = this.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent().apply {
            action = "com.velvonia.yjxy.account.protect_eye_duration_receiver"
            `package` = packageName
        }
        // Request code 0 and the same action and package give a matching PendingIntent on every
        // call. AlarmManager.set therefore replaces the earlier alarm instead of adding another.
        mPI = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        // elapsedRealtime keeps counting during sleep. A delay of 1,800,000 ms fires 30 minutes
        // later, and ELAPSED_REALTIME_WAKEUP wakes the device.
        val triggerAtTime: Long = SystemClock.elapsedRealtime() + durationNeed;
        mAM?.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime, mPI)
        return START_NOT_STICKY
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(eventBean: DurationTimeUpEventBean) {
        Timber.d("DurationTimeUpEventBean---" + eventBean)
        when (eventBean.flag) {
            1 -> {
                mPI?.let { pi -> mAM?.cancel(pi) }
                stopSelf()
            }
            else -> {

            }
        }
    }

    override fun onDestroy() {
        EventBusManager.getInstance().unregister(this)
        super.onDestroy()
        Timber.d("duration onDestory")
    }
}
