/*
 * Drives RegisterActivity: a code is requested for the number, then the form is filled and
 * submitted, and the result is checked on the server through server.user(phone). codeSent waits
 * until the server holds a code. fill types all four fields and ticks the agreement box, with the
 * confirmation defaulting to the same password. The last test calls validatePasswordWithChar
 * directly with inputs at and beyond its limits.
 */
package com.melvinor.language

import android.widget.CheckBox
import com.velvonia.sdk.base.BaseHost.fresh
import com.velvonia.sdk.base.BaseHost.server
import com.melvinor.language.AccountHost.start
import com.melvinor.language.AccountHost.tap
import com.velvonia.sdk.base.BaseHost.toast
import com.melvinor.language.AccountHost.type
import com.velvonia.sdk.base.BaseHost.until
import com.melvinor.language.register.RegisterActivity
import com.velvonia.sdk.base.utils.md5
import com.velvonia.sdk.base.utils.validatePasswordWithChar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Registering: the code for the register scene, the password rule, the account on the server. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {

    private fun RegisterActivity.fill(phone: String, code: String, password: String, again: String = password) {
        type(R.id.et_account, phone)
        type(R.id.et_sms_code, code)
        type(R.id.et_password, password)
        type(R.id.et_password_reconfirm, again)
        findViewById<CheckBox>(R.id.checkbox_login).isChecked = true
    }

    /** The register screen with an SMS code sent to the number. */
    private fun codeSent(phone: String) = start(RegisterActivity::class.java).apply {
        type(R.id.et_account, phone)
        tap(R.id.tv_send_code)
        until { server.lastCode(phone) != null }
    }

    @Test
    fun registeringCreatesTheAccount() {
        val phone = fresh()
        val screen = codeSent(phone)
        // Codes for registering are sent with scene 4.
        assertEquals(4, server.outbox().last { it.to == phone }.scene)
        screen.fill(phone, server.lastCode(phone), "abc12345")
        screen.tap(R.id.btn_register_and_login)
        until { screen.isFinishing }
        assertEquals("注册成功", toast())
        // The server stores the MD5 of the password, which is compared here with md5() of the same
        // text.
        assertEquals("abc12345".md5(), server.user(phone).get("password").asString)
    }

    @Test
    fun passwordsBreakingTheRuleOrNotMatchingAreRefused() {
        val phone = fresh()
        val screen = codeSent(phone)
        // A password of letters only breaks the rule, and submitting it shows a dialog.
        screen.fill(phone, server.lastCode(phone), "abcdefgh")
        screen.tap(R.id.btn_register_and_login)
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        // A valid password with a different confirmation is refused with a toast.
        screen.fill(phone, server.lastCode(phone), "abc12345", "abc12346")
        screen.tap(R.id.btn_register_and_login)
        assertEquals("密码不一致", toast())
        Thread.sleep(500) // time for a request that should not have been made
        until { true }
        // No account exists for the number, and the screen is still open.
        assertNull(server.user(phone))
        assertFalse(screen.isFinishing)
    }

    @Test
    fun passwordRuleIsEightToSixteenWithLettersAndDigits() {
        // Accepted: 8 characters, 16 characters, and 9 characters with a symbol. Rejected: 7
        // characters, 17 characters, letters only, digits only, and the empty string.
        assertTrue(listOf("abc12345", "A1y1o7s4n0w7t9v4", "1234567a!").all { validatePasswordWithChar(it) })
        assertFalse(listOf("abc1234", "A1a8v9j7y1t3n6w7l", "abcdefgh", "12345678", "").any { validatePasswordWithChar(it) })
    }
}
