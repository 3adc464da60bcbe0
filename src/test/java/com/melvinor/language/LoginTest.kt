/*
 * Covers MobileLoginActivity's two ways in: an SMS code, or a password with an image captcha. Code
 * logins start with codeSent, which types the number and waits until the server holds a code.
 * Password logins start with passwordTyped, which registers the number, switches to the password
 * tab and reads the captcha's uuid from the screen's MobileLoginViewModel. Both paths end with
 * agreeAndLogin, then check the stored user, the app token and the saved login mode through data.
 */
package com.melvinor.language

import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import com.velvonia.sdk.base.BaseHost.data
import com.velvonia.sdk.base.BaseHost.fresh
import com.velvonia.sdk.base.BaseHost.server
import com.melvinor.language.AccountHost.start
import com.melvinor.language.AccountHost.tap
import com.melvinor.language.AccountHost.tapInDialog
import com.melvinor.language.AccountHost.text
import com.velvonia.sdk.base.BaseHost.toast
import com.melvinor.language.AccountHost.type
import com.velvonia.sdk.base.BaseHost.until
import com.melvinor.language.mobilelogin.MobileLoginActivity
import com.melvinor.language.mobilelogin.MobileLoginViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The login screen: SMS code sent and checked, login by code, login by password with an image captcha. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private fun MobileLoginActivity.agreeAndLogin() {
        // Login needs the agreement box checked before the tap.
        findViewById<CheckBox>(R.id.checkbox_login).isChecked = true
        tap(R.id.btnMobileLogin)
        tapInDialog(R.id.tv_positive) // the minor-age notice, once per screen
    }

    /** The login screen with an SMS code sent to the number. */
    private fun codeSent(phone: String) = start(MobileLoginActivity::class.java).apply {
        // apply returns the screen once the number is typed and the server holds a code for it.
        type(R.id.edtMobileNum, phone)
        tap(R.id.tvSendCode)
        until { server.lastCode(phone) != null }
    }

    /** A number registered with abc12345, typed on the password tab with the password and the drawn captcha; the captcha's uuid. */
    private fun passwordTyped(phone: String, password: String): Triple<MobileLoginActivity, MobileLoginViewModel, String> {
        // The number is always registered with abc12345, so typing any other password exercises
        // the refusal.
        server.putUser(phone, "abc12345")
        val screen = start(MobileLoginActivity::class.java)
        // ViewModelProvider on the screen reads the screen's own ViewModelStore, so it yields the
        // model the screen uses when the screen asks for MobileLoginViewModel the same way.
        val vm = ViewModelProvider(screen)[MobileLoginViewModel::class.java]
        screen.tap(R.id.tv_tab_password)
        // The password tab loads a captcha, and the wait ends once that load has succeeded.
        until { vm.imageCodeLiveData.value?.isSuccess() == true }
        // data().second is the captcha's uuid, the key under which the server keeps the captcha
        // text that lastCode returns.
        val uuid = vm.imageCodeLiveData.value!!.data().second
        screen.type(R.id.et_account, phone)
        screen.type(R.id.et_password, password)
        screen.type(R.id.et_image_code, server.lastCode(uuid))
        return Triple(screen, vm, uuid)
    }

    @Test
    fun smsCodeLogsTheUserIn() {
        val phone = fresh()
        val screen = codeSent(phone)
        // Codes for logging in are sent with scene 1.
        assertEquals(1, server.outbox().last { it.to == phone }.scene)
        screen.type(R.id.edtMobileCode, server.lastCode(phone))
        screen.agreeAndLogin()
        until { screen.isFinishing }
        val user = data.user()
        assertTrue(data.userLogined())
        assertEquals(listOf(server.user(phone).get("userId").asString, phone), listOf(user.userId, user.phoneNumber))
        assertEquals(data.appToken(), user.accessToken)
        // A code login is recorded as "mode_mobile".
        assertEquals("mode_mobile", data.getLoginMode())
    }

    @Test
    fun aWrongCodeIsRefusedWithTheServersMessage() {
        val screen = codeSent(fresh())
        // "abcdef" was never sent by the server, so the server's refusal message is shown as a
        // toast.
        screen.type(R.id.edtMobileCode, "abcdef")
        screen.agreeAndLogin()
        until { toast() == "验证码错误或已失效" }
        assertFalse(screen.isFinishing)
        assertFalse(data.userLogined())
    }

    @Test
    fun passwordAndImageCaptchaLogTheUserInAndAreRemembered() {
        val phone = fresh()
        // Only the screen is needed, so destructuring keeps just the first part of the Triple.
        val (screen) = passwordTyped(phone, "abc12345")
        // Ticking remember-password makes the account and password be stored after login.
        screen.tap(R.id.iv_remember_password)
        screen.agreeAndLogin()
        until { screen.isFinishing }
        assertEquals(phone, data.user().phoneNumber)
        assertTrue(data.userLogined())
        assertEquals(listOf("mode_password", phone, "abc12345"), listOf(data.getLoginMode(), data.getAccount(), data.getPassword()))

        // the next visit opens in password mode with the remembered account filled in
        val again = start(MobileLoginActivity::class.java)
        // A second screen opens on the password tab with both fields prefilled.
        assertEquals(listOf(phone, "abc12345"), listOf(again.text(R.id.et_account), again.text(R.id.et_password)))
    }

    @Test
    fun aWrongPasswordIsRefusedAndANewCaptchaDrawn() {
        // abc12346 differs by one character from the registered abc12345.
        val (screen, vm, uuid) = passwordTyped(fresh(), "abc12346")
        screen.agreeAndLogin()
        until { toast() == "账号或密码错误" }
        // Waits for a second captcha with a new uuid, so the used captcha is replaced after the
        // failed attempt.
        until { vm.imageCodeLiveData.value?.isSuccess() == true && vm.imageCodeLiveData.value!!.data().second != uuid }
        assertFalse(data.userLogined())
        assertNotEquals(uuid, vm.imageCodeLiveData.value!!.data().second)
    }
}
