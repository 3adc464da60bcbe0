/*
 * Exercises the account jobs of a logged-in user. Each test starts from BaseHost.login() and
 * checks both the server's user record and the locally stored user read through data. Screens are
 * built with AccountHost.start or from an explicit intent. SMS flows wait until the server holds a
 * code for the number, read it back with lastCode and check the scene recorded in the outbox.
 * Results are awaited by waiting for the screen to finish or for a given toast.
 */
package com.melvinor.language

import android.widget.CheckBox
import com.velvonia.sdk.base.BaseHost.data
import com.velvonia.sdk.base.BaseHost.fresh
import com.velvonia.sdk.base.BaseHost.login
import com.velvonia.sdk.base.BaseHost.server
import com.melvinor.language.AccountHost.start
import com.melvinor.language.AccountHost.tap
import com.melvinor.language.AccountHost.tapInDialog
import com.melvinor.language.AccountHost.text
import com.velvonia.sdk.base.BaseHost.toast
import com.melvinor.language.AccountHost.type
import com.velvonia.sdk.base.BaseHost.until
import android.content.Intent
import com.melvinor.language.bindmobile.BindMobileActivity
import com.melvinor.language.cancelaccount.CancelAccountActivity
import com.melvinor.language.changephone.ChangeNumConfirmActivity
import com.melvinor.language.changephone.ChangePhoneNumActivity
import com.melvinor.language.changeusername.ChangeUserNameActivity
import com.melvinor.language.changeyj.ChangeYjBindActivity
import com.melvinor.language.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A logged-in user's jobs: log out, change phone, bind a phone, change name, cancel the account, unbind Yjxy. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    /**
     * The screens' masking, for example 12345678901 becomes 123****8901; it expects at least seven
     * characters.
     */
    private fun masked(phone: String) = phone.take(3) + "****" + phone.drop(7)

    @Test
    fun loggingOutForgetsTheUser() {
        login()
        val screen = start(SettingActivity::class.java)
        // When logged in, the login row shows the logout label, and tapping it opens a
        // confirmation dialog.
        assertEquals("退出账号", screen.text(R.id.tvLogin))
        screen.tap(R.id.SettingRelaLogin)
        tapInDialog(R.id.relaDialodQuit)
        until { toast() == "退出成功" }
        // After confirming, the user is logged out, the visitor id is empty, the label is back to
        // the login text and the dialog is closed.
        assertFalse(data.userLogined())
        assertEquals("", data.getVisitorUserId())
        assertEquals("登录", screen.text(R.id.tvLogin))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun changingThePhoneMovesTheAccountToTheNewNumber() {
        val user = login()
        val first = start(ChangePhoneNumActivity::class.java)
        assertEquals(masked(user.phoneNumber!!), first.text(R.id.tvCurrentVaule))
        first.tap(R.id.btnToChange)
        // The confirm screen is started for a result, so it is read from
        // nextStartedActivityForResult.
        val next = shadowOf(first).nextStartedActivityForResult
        assertEquals(ChangeNumConfirmActivity::class.java.name, next.intent.component!!.className)

        val phone = fresh()
        // Built with that same intent, so it receives whatever extras the first screen passed.
        val screen = Robolectric.buildActivity(ChangeNumConfirmActivity::class.java, next.intent).setup().get()
        screen.type(R.id.edtMobileNum, phone)
        screen.tap(R.id.tvSendCode)
        until { server.lastCode(phone) != null }
        // Codes for changing the number are sent with scene 2.
        assertEquals(2, server.outbox().last { it.to == phone }.scene)
        screen.type(R.id.edtMobileCode, server.lastCode(phone))
        screen.findViewById<CheckBox>(R.id.checkbox_login).isChecked = true
        screen.tap(R.id.btnMobileLogin)
        until { screen.isFinishing }
        assertEquals("换绑成功", toast())
        // The server now files the same userId under the new number, and the stored user keeps its
        // id with the new phone.
        assertEquals(user.userId, server.user(phone).get("userId").asString)
        assertEquals(listOf(phone, user.userId), listOf(data.user().phoneNumber, data.user().userId))
    }

    @Test
    fun bindingAPhoneAfterAWebLoginSavesTheUserWithIt() {
        val user = login()
        val phone = fresh()
        // The user id reaches the bind screen under the "key" extra.
        val intent = Intent(RuntimeEnvironment.getApplication(), BindMobileActivity::class.java).putExtra("key", user.userId)
        val screen = Robolectric.buildActivity(BindMobileActivity::class.java, intent).setup().get()
        screen.type(R.id.edtMobileNum, phone)
        screen.tap(R.id.tvSendCode)
        until { server.lastCode(phone) != null }
        screen.type(R.id.edtMobileCode, server.lastCode(phone))
        screen.findViewById<CheckBox>(R.id.checkbox_login).isChecked = true
        screen.tap(R.id.btnMobileLogin)
        until { screen.isFinishing }
        assertEquals("绑定成功", toast())
        // The saved user carries the bound phone and the same id, with the app token as its access
        // token.
        assertEquals(listOf(phone, user.userId, data.appToken()), data.user().run { listOf(phoneNumber, userId, accessToken) })
        assertTrue(data.userLogined())
    }

    @Test
    fun changingTheNameSavesItOnBothSides() {
        val user = login()
        val screen = start(ChangeUserNameActivity::class.java)
        // A name of spaces alone is refused as empty.
        screen.type(R.id.edtNewUserName, "  ")
        screen.tap(R.id.btnConfirmChangeName)
        assertEquals("用户名不能为空", toast())
        screen.type(R.id.edtNewUserName, "小明")
        screen.tap(R.id.btnConfirmChangeName)
        until { screen.isFinishing }
        // The server record, found by phone, and the stored user both hold the new name, and the
        // phone is unchanged.
        assertEquals("小明", server.user(user.phoneNumber).get("realName").asString)
        assertEquals(listOf("小明", user.phoneNumber), listOf(data.user().realName, data.user().phoneNumber))
    }

    @Test
    fun anExpiredLoginIsToldAndTheUserForgotten() {
        val user = login()
        // Invalidating the token on the server makes the next account call come back as an expired
        // login.
        server.expireToken(user.accessToken)
        val screen = start(ChangeUserNameActivity::class.java)
        screen.type(R.id.edtNewUserName, "小刚")
        screen.tap(R.id.btnConfirmChangeName)
        until { toast() == "登录已过期，请重新登录" }
        // The user is logged out locally, the screen stays open, and the server's realName is
        // still the empty string.
        assertFalse(data.userLogined())
        assertFalse(screen.isFinishing)
        assertEquals("", server.user(user.phoneNumber).get("realName").asString)
    }

    @Test
    fun cancellingTheAccountDeletesItAndFallsBackToTheDeviceUser() {
        val user = login()
        val screen = start(CancelAccountActivity::class.java)
        assertEquals(masked(user.phoneNumber!!), screen.text(R.id.tvCurrentNumVaule))
        screen.tap(R.id.sendCode)
        until { server.lastCode(user.phoneNumber) != null }
        // Codes for cancelling the account are sent with scene 3.
        assertEquals(3, server.outbox().last { it.to == user.phoneNumber }.scene)
        screen.type(R.id.edtCode, server.lastCode(user.phoneNumber))
        screen.tap(R.id.btnCancelAccount)
        // The cancel button opens a confirmation dialog; the request is confirmed with its OK
        // button.
        tapInDialog(R.id.btnOk)
        until { screen.isFinishing }
        assertEquals("注销成功", toast())
        // The server record is gone and the user is logged out, but a visitor id exists again, so
        // the device user takes over.
        assertNull(server.user(user.phoneNumber))
        assertFalse(data.userLogined())
        assertTrue(data.getVisitorUserId().isNotEmpty())
    }

    @Test
    fun unbindingYjxyClearsTheBoundAccount() {
        val user = login()
        val yj = "yj" + user.userId
        // A bound Yjxy id is set on both the server record and the stored user, so the screen
        // starts from the bound state.
        server.user(user.phoneNumber).addProperty("gdtextbookId", yj)
        data.saveUser(user.copy(gdtextbookId = yj))
        val screen = start(ChangeYjBindActivity::class.java)
        assertEquals(yj, screen.text(R.id.tvCurrentVaule))
        screen.tap(R.id.btnToChange)
        until { screen.isFinishing }
        assertEquals("解绑成功", toast())
        // Unbinding drops the field on the server and clears it locally, and the user stays logged
        // in.
        assertFalse(server.user(user.phoneNumber).has("gdtextbookId"))
        assertNull(data.user().gdtextbookId)
        assertTrue(data.userLogined())
    }
}
