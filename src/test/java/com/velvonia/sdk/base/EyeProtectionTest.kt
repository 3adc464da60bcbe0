/*
 * Drives two eye-care features through Robolectric and checks what they visibly do. The
 * rest-reminder test starts the duration service from the intent that AppUtils.countDownTime
 * queues. It reads the wake-up alarm the service books, then cancels that alarm. Next it fires the
 * alarm's saved intent by hand and follows the dialog, the EventBus event and the two service
 * starts that the OK button causes. The overlay test switches protection on from a live activity,
 * runs the service that switch resolves to, and finds its mask among the window roots; switching
 * off must remove the mask and stop the service.
 */
package com.velvonia.sdk.base

import android.app.AlarmManager
import android.app.Application
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.TextView
import com.velvonia.bookshelf.ui.about.AboutActivity
import com.velvonia.sdk.base.BaseHost.until
import com.velvonia.sdk.base.eyeservice.EyeHelp
import com.velvonia.sdk.base.eyeservice.ProtectEyeService
import com.velvonia.sdk.base.eyeservice.duration.DurationService
import com.velvonia.sdk.base.eyeservice.duration.DurationTimeUpEventBean
import com.velvonia.sdk.base.mvp.EventBusManager
import com.velvonia.sdk.base.utils.AppUtils
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The eye-protection settings, the rest reminder and the overlay service. */
@RunWith(RobolectricTestRunner::class)
class EyeProtectionTest {
    /**
     * Read on each use rather than stored, so it always gives the application Robolectric set up
     * for the running test.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Records the flag of every DurationTimeUpEventBean posted while it is registered; the
     * reminder test expects exactly one, with flag 2.
     */
    class Events {
        val flags = mutableListOf<Int>()
        @Subscribe fun on(event: DurationTimeUpEventBean) { flags += event.flag }
    }

    /**
     * Collects the root view of every window the process holds and keeps those added as
     * TYPE_APPLICATION_OVERLAY, which is how the eye-protection mask is found; the cast expects
     * each root to carry WindowManager.LayoutParams.
     */
    private fun overlays() = WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.map { g.getRootView(it) } }
        .filter { (it.layoutParams as WindowManager.LayoutParams).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY }

    /**
     * The interval a service-start intent carries; 0 when the extra is absent, so a missing extra
     * reads the same as a zero interval.
     */
    private fun duration(intent: Intent) = intent.getIntExtra("key_protect_eye_intent_default", 0)

    @Test
    fun restReminderAlarmsThenShowsItsDialogAndStartsAgain() {
        AppUtils.setCurrentDurationTimeButton(2) // 30 minutes
        AppUtils.countDownTime(30 * 60 * 1000L, app)
        // countDownTime only records a service start, since Robolectric does not run started
        // services, so the test builds DurationService itself from that intent.
        val start = shadowOf(app).nextStartedService
        val service = Robolectric.buildService(DurationService::class.java, start).create().startCommand(0, 1).get()
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val alarm = alarms.nextScheduledAlarm!!
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.type)
        // Robolectric's clock does not move on its own, so the trigger is exactly the current
        // elapsed time plus 1,800,000 ms.
        assertEquals(SystemClock.elapsedRealtime() + 30 * 60 * 1000L, alarm.triggerAtTime)
        // The intent the alarm would broadcast, kept so the reminder can be fired by hand after
        // the alarm is cancelled.
        val ring = shadowOf(alarm.operation).savedIntent

        // Cancelling also goes through a service start; once DurationService handles that start,
        // no alarm may remain booked.
        AppUtils.cancelTimber()
        service.onStartCommand(shadowOf(app).nextStartedService, 0, 2)
        assertNull(alarms.nextScheduledAlarm)

        // Registered before the broadcast so the event the OK button posts is caught; unregistered
        // in finally so a failing assertion does not leave it on the shared bus.
        val events = Events().also { EventBusManager.getInstance().register(it) }
        try {
            // Plays the part of the alarm going off, since the real alarm was cancelled above.
            app.sendBroadcast(ring)
            until { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog()
            // The dialog states the length that was chosen: button 2, 30 minutes.
            assertEquals("你已持续学习了30分钟", dialog.findViewById<TextView>(R.id.tv_duration).text.toString())
            dialog.findViewById<android.view.View>(R.id.btn_ok).performClick()
            assertEquals(listOf(2), events.flags)
            // The OK click starts the service twice, in this order: first with -1 in that extra,
            // then with the 1,800,000 ms interval again, so the countdown begins anew.
            assertEquals(listOf(-1, 30 * 60 * 1000), List(2) { duration(shadowOf(app).nextStartedService) })
        } finally {
            EventBusManager.getInstance().unregister(events)
        }
    }

    @Test
    fun overlayServiceSwitchesOnAndOff() {
        // switchProtectEyeModel is called with a live activity, built and resumed here.
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        AppUtils.setProtectEyeColorTemperature(60)
        EyeHelp.switchProtectEyeModel(true, activity)
        val open = shadowOf(app).nextStartedService
        // Resolving through the package manager shows the intent reaches ProtectEyeService as
        // declared in the manifest, not only by class name.
        assertEquals(ProtectEyeService::class.java.name, app.packageManager.resolveService(open, 0).serviceInfo.name)
        val controller = Robolectric.buildService(ProtectEyeService::class.java, open).create().startCommand(0, 1)
        // single() fails on zero or several masks, so the start must add exactly one overlay
        // window.
        val mask = overlays().single()
        // The mask's colour must equal what EyeHelp.filterColor computes for the stored
        // temperature 60.
        assertEquals(EyeHelp.filterColor(60, 1), (mask.background as ColorDrawable).color)
        // A foreground notification shows the service called startForeground while the mask is up.
        assertTrue(shadowOf(controller.get()).lastForegroundNotification != null)

        EyeHelp.switchProtectEyeModel(false, activity)
        // Switching off also only records a start; delivering it to the same service instance must
        // remove the mask and make the service stop itself.
        controller.get().onStartCommand(shadowOf(app).nextStartedService, 0, 2)
        assertTrue(overlays().isEmpty())
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
        controller.destroy()
    }
}
