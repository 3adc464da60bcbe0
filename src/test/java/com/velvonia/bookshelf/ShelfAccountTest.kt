package com.velvonia.bookshelf

import com.velvonia.bookshelf.ShelfHost.addBook
import com.velvonia.bookshelf.ShelfHost.app
import com.velvonia.bookshelf.ShelfHost.dao
import com.velvonia.sdk.base.BaseHost.fresh
import com.velvonia.bookshelf.ShelfHost.initSdk
import com.velvonia.sdk.base.BaseHost.login
import com.velvonia.bookshelf.ShelfHost.repository
import com.velvonia.bookshelf.ShelfHost.server
import com.velvonia.sdk.base.BaseHost.until
import com.velvonia.bookshelf.data.CollectionType
import com.velvonia.bookshelf.data.TimeZone
import com.velvonia.bookshelf.ui.UiFlowBus
import com.velvonia.bookshelf.ui.accountInfo.AccountInfoViewModel
import com.velvonia.bookshelf.ui.collectionDetail.CollectionDetailViewModel
import com.velvonia.bookshelf.ui.mine.MineViewModel
import com.velvonia.bookshelf.ui.myInfoAndPermission.ExportViewModel
import com.velvonia.bookshelf.ui.password.SetPasswordViewModel
import com.velvonia.bookshelf.ui.rebindPhone.RebindViewModel
import com.velvonia.sdk.base.AppContext
import com.velvonia.sdk.base.models.enum_.SmsCodeEnum
import com.melvinor.language.data.MainApi
import com.melvinor.language.data.MainRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest

/** The account screens' jobs through their view models and the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ShelfAccountTest {
    /**
     * Read again on each access, so it shows whatever the calls before it stored.
     */
    private val user get() = AppContext.appDataSource().user()

    /**
     * Lower-case hex of the MD5 digest, padded to 32 digits because BigInteger drops leading
     * zeros.
     */
    private fun md5(s: String) = String.format("%032x", BigInteger(1, MessageDigest.getInstance("MD5").digest(s.toByteArray())))

    @Test
    fun nicknameAndAvatarAreSavedAndCounted() {
        val phone = login().phoneNumber!!
        val avatar = File(app.cacheDir, "me.png").apply { writeBytes(ByteArray(300) { it.toByte() }) }
        val vm = AccountInfoViewModel(repository())
        assertTrue(runBlocking { vm.save("小明", avatar) })
        val onServer = server.user(phone)
        assertEquals("小明", onServer["realName"].asString)
        assertTrue(onServer["avatar"].asString.endsWith("me.png"))
        // the mine tab and the next account screen read the stored user
        assertEquals(listOf("小明", onServer["avatar"].asString), listOf(user.realName, user.avatar))
        assertEquals("小明", UiFlowBus.globalUiState.value.nickname)
        val detail = CollectionDetailViewModel(repository())
        detail.getCollectionList(CollectionType.NAME.type, TimeZone.LAST_SEVEN_DAY)
        // The detail result is published asynchronously, so the last-seven-days count for the name
        // collection is polled for.
        until { detail.uiState.value == TimeZone.LAST_SEVEN_DAY to "1次" }
    }

    @Test
    fun forgottenPasswordIsResetAfterTheSmsCheck() {
        val phone = fresh()
        server.putUser(phone, "old12345")
        val rebind = RebindViewModel(repository())
        val password = SetPasswordViewModel(repository())
        runBlocking {
            // A password-reset code is sent; setPassword must fail until verifySmsCode accepts the
            // code the server last sent to this number.
            assertTrue(rebind.sendSMSCode(phone, SmsCodeEnum.SMSCODE_SET_PASSWORD.value()).isSuccess)
            // not verified yet, or verified with a wrong code: refused
            assertTrue(password.setPassword(phone, "new12345").isFailure)
            assertTrue(rebind.verifySmsCode(phone, "000000x").isFailure)
            assertTrue(rebind.verifySmsCode(phone, server.lastCode(phone)).isSuccess)
            assertTrue(password.setPassword(phone, "new12345").isSuccess)
        }
        assertEquals(md5("new12345"), server.user(phone)["password"].asString)
        // logged in, account info's 设置密码 sets it with no check, and the new password logs in
        AppContext.appDataSource().putAppToken(server.tokenFor(phone))
        assertTrue(runBlocking { password.setPassword(phone, "mine1234") }.isSuccess)
        val main = MainRepository(app.mServiceFactory.create(MainApi::class.java), AppContext.appDataSource())
        // Password login needs a captcha: its uuid comes from the captcha response, and the
        // server's last code for that uuid is the answer.
        val uuid = runBlocking { main.getCaptchaImage().first() }.data["uuid"].asString
        runBlocking { main.passwordLogin(phone, "mine1234", server.lastCode(uuid)!!, uuid).first() }
        assertEquals(phone, user.phoneNumber)
    }

    @Test
    fun rebindingMasksTheShownNumberAndRemembersThePlainOne() {
        AppContext.appDataSource().saveAccount(login().phoneNumber!!)
        val phone = fresh()
        val vm = RebindViewModel(repository())
        runBlocking {
            assertTrue(vm.sendSMSCode(phone).isSuccess)
            assertTrue(vm.rebind(phone, server.lastCode(phone)).isSuccess)
        }
        // The masked form keeps the first 3 and last 4 digits, e.g. 13912345678 becomes
        // 139****5678.
        val masked = phone.take(3) + "****" + phone.takeLast(4)
        assertEquals(listOf(masked, masked, phone), listOf(user.phoneNumber, UiFlowBus.globalUiState.value.phoneNum, AppContext.appDataSource().getAccount()))
        assertEquals(phone, server.user(phone)["phoneNumber"].asString)
        // The plain number comes back even though the stored user holds only the masked one.
        assertEquals(phone, runBlocking { vm.getPhoneNumOfPlain() })
        // a number already taken is refused
        val taken = fresh().also { server.putUser(it, "abc12345") }
        runBlocking { assertTrue(vm.sendSMSCode(taken).isFailure) }
    }

    @Test
    fun unregisteringDeletesTheAccountAndItsShelf() {
        val me = login()
        // initSdk runs before addBook, which puts a book on this user's shelf so unregistering can
        // be seen to empty it.
        initSdk()
        addBook()
        val vm = RebindViewModel(repository())
        runBlocking {
            // The code is sent by token to the logged-in user's own number, which is where
            // lastCode is read below.
            assertTrue(vm.sendSMSCodeByToken().isSuccess)
            assertTrue(vm.unregister("bad").isFailure)
            assertTrue(vm.unregister(server.lastCode(me.phoneNumber)).isSuccess)
        }
        assertFalse(AppContext.appDataSource().userLogined())
        assertNull(server.user(me.phoneNumber))
        // The shelf is queried by the old userId, since no user is logged in any more.
        assertEquals(0, runBlocking { dao.getAllBooks(me.userId!!) }.size)
    }

    @Test
    fun exportSendsThePersonalInfoToTheAddress() {
        val me = login()
        val address = "me${fresh()}@example.com"
        assertTrue(runBlocking { ExportViewModel(repository()).export(address) }.isSuccess)
        // Other tests may add exports, so the last entry for this test's unique address is the one
        // checked.
        assertEquals(me.userId, server.exports().last { it["address"].asString == address }["userId"].asString)
    }

    @Test
    fun logoutEndsTheSessionAndLaterCallsFail() {
        login()
        val mine = MineViewModel(repository())
        assertTrue(mine.checkLogin())
        runBlocking { mine.logout() }
        assertFalse(mine.checkLogin())
        assertFalse(mine.getUiState().value.isLogin)
        // After logout the session no longer works, so an authenticated call such as export fails.
        assertTrue(runBlocking { ExportViewModel(repository()).export("a@b.cn") }.isFailure)
    }
}
