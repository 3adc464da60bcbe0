/*
 * Walks the login landing screen and the navigation rows of the settings and account-info screens.
 * Activities are built with AccountHost.start and tapped by id. What each tap launches is read
 * through next(), which takes the next entry from the application's queue of started activities.
 * Login state comes from BaseHost: login() creates a logged-in user, data holds the stored user
 * and visitor id, and toast() returns the last toast.
 */
package com.melvinor.language

import com.velvonia.sdk.base.BaseHost.login
import com.melvinor.language.AccountHost.start
import com.melvinor.language.AccountHost.tap
import com.melvinor.language.AccountHost.text
import com.velvonia.sdk.base.BaseHost.toast
import com.melvinor.language.about.AboutUsActivity
import com.melvinor.language.accountinfo.AccountInfoActivity
import com.melvinor.language.bindyj.BindYjActivity
import com.melvinor.language.cancelaccount.CancelAccountActivity
import com.melvinor.language.changephone.ChangePhoneNumActivity
import com.melvinor.language.changeusername.ChangeUserNameActivity
import android.widget.CheckBox
import com.velvonia.sdk.base.BaseHost.data
import com.velvonia.sdk.base.BaseHost.until
import com.melvinor.language.login.LoginActivity
import com.melvinor.language.mobilelogin.MobileLoginActivity
import com.melvinor.language.protecteye.ProtectEyeActivity
import com.melvinor.language.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The login landing (device login), and the screens whose rows lead on: settings and account info. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {

    /**
     * Pops the next started activity and returns its class name, or null when nothing was started;
     * each call consumes one entry.
     */
    private fun next(): String? =
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className

    @Test
    fun deviceLoginMakesTheVisitorAndOpensTheBookshelf() {
        val screen = start(LoginActivity::class.java)
        // With the agreement box unchecked, the tap is refused with a toast.
        screen.tap(R.id.btn_login_Normal)
        assertEquals("请确认勾选用户协议和隐私政策", toast())
        screen.findViewById<CheckBox>(R.id.checkbox_login_normal).isChecked = true
        screen.tap(R.id.btn_login_Normal)
        // The landing screen finishes once the device login has completed.
        until { screen.isFinishing }
        // The bookshelf's main screen is named as a string rather than a class reference.
        assertEquals("com.velvonia.bookshelf.ui.main.MainActivity", next())
        assertTrue(data.getVisitorUserId().isNotEmpty())
        // The visitor id becomes the stored user's id.
        assertEquals(data.getVisitorUserId(), data.user().userId)
        // The mobile-login link still works on the finishing screen.
        screen.tap(R.id.tvMobileLogin)
        assertEquals(MobileLoginActivity::class.java.name, next())
    }

    @Test
    fun settingsRowsLeadToTheirScreens() {
        val guest = start(SettingActivity::class.java)
        assertEquals("登录", guest.text(R.id.tvLogin))
        // As a guest, the account-info row is refused with a toast and starts nothing, while the
        // login, eye-protection and about rows open their screens.
        guest.tap(R.id.SettingRelaAccountInfo)
        assertEquals("请先登录", toast())
        assertNull(next())
        guest.tap(R.id.SettingRelaLogin)
        assertEquals(MobileLoginActivity::class.java.name, next())
        guest.tap(R.id.SettingRelaSet)
        assertEquals(ProtectEyeActivity::class.java.name, next())
        guest.tap(R.id.SettingRelaAbout)
        assertEquals(AboutUsActivity::class.java.name, next())

        // After login, a new SettingActivity is started, and its account-info row now opens
        // AccountInfoActivity.
        login()
        start(SettingActivity::class.java).tap(R.id.SettingRelaAccountInfo)
        assertEquals(AccountInfoActivity::class.java.name, next())
    }

    @Test
    fun accountInfoShowsTheUserAndOpensItsEditors() {
        val user = login()
        // The name shows the saved realName. The phone is masked as its first three characters,
        // four stars, and everything from the eighth character on, so 12345678901 shows as
        // 123****8901.
        data.saveUser(user.copy(realName = "小红"))
        val screen = start(AccountInfoActivity::class.java)
        val phone = user.phoneNumber!!
        assertEquals(listOf("小红", phone.take(3) + "****" + phone.drop(7), "未绑定"),
            listOf(screen.text(R.id.tvUserName), screen.text(R.id.tvAccountInfoNum), screen.text(R.id.tvYjxy)))
        val rows = listOf(R.id.lineUserName, R.id.linePhoneNum, R.id.LineYjxy, R.id.LineLogOff)
        // Taps each row in order and records what each tap started, so the list lines up with
        // rows.
        val opened = rows.map { screen.tap(it); next() }
        assertEquals(listOf(ChangeUserNameActivity::class.java, ChangePhoneNumActivity::class.java,
            BindYjActivity::class.java, CancelAccountActivity::class.java).map { it.name }, opened)
    }
}
