/*
 * Tests ProtectEyeActivity's protection switch, rest-reminder buttons and brightness bar, with the
 * overlay permission set through ShadowSettings. Services the screen starts are read by draining
 * the application's queue of started services. Stored choices are checked by starting a second
 * screen and reading what it restores.
 */
package com.melvinor.language

import android.provider.Settings
import android.widget.CheckBox
import android.widget.SeekBar
import android.widget.TextView
import com.melvinor.language.AccountHost.start
import com.melvinor.language.AccountHost.tap
import com.melvinor.language.protecteye.ProtectEyeActivity
import com.velvonia.sdk.base.eyeservice.duration.DurationService
import com.velvonia.sdk.base.utils.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowSettings

/** Eye protection: the overlay switched on, the rest reminder set, kept or refused, the brightness kept. */
@RunWith(RobolectricTestRunner::class)
class ProtectEyeTest {

    /**
     * A getter, so each use fetches the shadow of the current application.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /**
     * generateSequence stops at the first null, so this returns every service started since the
     * last drain and leaves the queue empty.
     */
    private fun startedServices() = generateSequence { app.nextStartedService }.toList()

    @Test
    fun theOverlayAndTheReminderAreSwitchedOnAndKept() {
        ShadowSettings.setCanDrawOverlays(true)
        val screen = start(ProtectEyeActivity::class.java)
        // Discards services started while the screen opened, so later checks see only those
        // started by taps.
        startedServices()
        screen.findViewById<CheckBox>(R.id.switch_protect_eye).performClick()
        assertTrue(AppUtils.isOpenProtectEye())
        // The switch starts a service through an intent with no component, carrying 1 under the
        // shared extra key.
        assertTrue(startedServices().any { it.getIntExtra("key_protect_eye_intent_default", 0) == 1 && it.component == null })
        screen.tap(R.id.btn_15_min)
        val reminder = startedServices().last()
        assertEquals(DurationService::class.java.name, reminder.component!!.className)
        // Fifteen minutes is passed in milliseconds: 15 × 60 × 1000 = 900000.
        assertEquals(15 * 60 * 1000, reminder.getIntExtra("key_protect_eye_intent_default", 0))

        // A second screen shows the switch on and the 15-minute button selected, so both choices
        // were stored.
        val again = start(ProtectEyeActivity::class.java)
        assertTrue(again.findViewById<CheckBox>(R.id.switch_protect_eye).isChecked)
        assertTrue(again.findViewById<TextView>(R.id.btn_15_min).isSelected)
    }

    @Test
    fun withoutTheOverlayPermissionTheReminderFallsBackToNever() {
        ShadowSettings.setCanDrawOverlays(false)
        val screen = start(ProtectEyeActivity::class.java)
        screen.tap(R.id.btn_30_min)
        // Without the permission, the 30-minute tap shows an alert dialog and the choice falls
        // back to never. A new screen also shows never.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        assertTrue(screen.findViewById<TextView>(R.id.btn_never).isSelected)
        assertFalse(screen.findViewById<TextView>(R.id.btn_30_min).isSelected)
        assertTrue(start(ProtectEyeActivity::class.java).findViewById<TextView>(R.id.btn_never).isSelected)
    }

    @Test
    fun openingTheScreenKeepsTheBrightnessSet() {
        // The system brightness is set to 127 of 255, and the light flag is turned on before the
        // screen opens.
        Settings.System.putInt(RuntimeEnvironment.getApplication().contentResolver, Settings.System.SCREEN_BRIGHTNESS, 127)
        AppUtils.setHasOpenProtectEyeLight(true)
        val screen = start(ProtectEyeActivity::class.java)
        // The bar shows 49, and the window brightness is 127/255, about 0.498, within 0.001.
        assertEquals(49, screen.findViewById<SeekBar>(R.id.sb_brightness).progress)
        assertEquals(127 / 255f, screen.window.attributes.screenBrightness, 0.001f)
    }
}
