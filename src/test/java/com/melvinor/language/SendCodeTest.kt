package com.melvinor.language

import android.os.Looper
import com.velvonia.sdk.base.BaseHost.fresh
import com.velvonia.sdk.base.BaseHost.server
import com.melvinor.language.AccountHost.start
import com.melvinor.language.AccountHost.tap
import com.melvinor.language.AccountHost.text
import com.velvonia.sdk.base.BaseHost.toast
import com.melvinor.language.AccountHost.type
import com.velvonia.sdk.base.BaseHost.until
import com.melvinor.language.mobilelogin.MobileLoginActivity
import com.melvinor.language.register.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Sending an SMS code: the phone number check, the server's refusals shown, the 60 s countdown. */
@RunWith(RobolectricTestRunner::class)
class SendCodeTest {

    @Test
    fun aCodeSentLocksTheButtonForSixtySeconds() {
        val phone = fresh()
        val screen = start(MobileLoginActivity::class.java)
        screen.type(R.id.edtMobileNum, phone)
        screen.tap(R.id.tvSendCode)
        until { screen.text(R.id.tvSendCode).endsWith("s后重试") }
        assertEquals("60s后重试", screen.text(R.id.tvSendCode)) // the host's clock stands still till idled
        assertFalse(screen.findViewById<android.view.View>(R.id.tvSendCode).isClickable)
        // Idling 30 s of fake main-looper time moves the countdown 30 ticks, so 60 − 30 leaves the
        // 30 s label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals("30s后重试", screen.text(R.id.tvSendCode))
        // 31 more seconds overshoot the remaining 30, so the countdown has ended and the original
        // label and clickability return.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertEquals("获取验证码", screen.text(R.id.tvSendCode))
        assertTrue(screen.findViewById<android.view.View>(R.id.tvSendCode).isClickable)
    }

    @Test
    fun badNumbersGetNoCodeAndTheReasonIsShown() {
        val screen = start(MobileLoginActivity::class.java)
        // The outbox is shared by all tests, so its size is taken first and the last check looks
        // only at messages sent after it.
        val sent = server.outbox().size
        screen.tap(R.id.tvSendCode)
        assertEquals("请输入手机号", toast())
        screen.type(R.id.edtMobileNum, "1590000")
        screen.tap(R.id.tvSendCode)
        until { toast() == "手机号格式不正确" }
        assertEquals("获取验证码", screen.text(R.id.tvSendCode))

        val taken = fresh()
        server.putUser(taken, "abc12345")
        val register = start(RegisterActivity::class.java)
        register.type(R.id.et_account, taken)
        register.tap(R.id.tv_send_code)
        until { toast() == "该手机号已注册" }
        assertEquals("获取验证码", register.text(R.id.tv_send_code))
        // None of the three refusals may have sent an SMS to the malformed or the taken number.
        assertTrue(server.outbox().drop(sent).none { it.to == "1590000" || it.to == taken })
    }
}
