/*
 * Calls the app's data source against the shared server and checks what reaches the device: user
 * details, the visitor id, logout, and how BaseViewModel.handlerError treats an expired token, a
 * removed user and a stopped service. Each login goes through BaseHost.login with a fresh phone
 * number, so tests never meet on the server. failure() turns a call that should fail into its
 * error. The effects of handlerError are then read back from the toast, the stored user and the
 * shown dialogs after waiting with until().
 */
package com.velvonia.sdk.base

import android.app.Dialog
import android.widget.TextView
import com.android.base.mvvm.BaseViewModel
import com.android.base.utils.ResourceUtils
import com.android.network.exception.LoginExpiredException
import com.velvonia.bookshelf.ui.about.AboutActivity
import com.velvonia.sdk.base.BaseHost.data
import com.velvonia.sdk.base.BaseHost.login
import com.velvonia.sdk.base.BaseHost.server
import com.velvonia.sdk.base.BaseHost.toast
import com.velvonia.sdk.base.BaseHost.until
import com.velvonia.sdk.base.db.DbUtil
import com.velvonia.sdk.base.gen.StatisticDataBeanTableDao.Properties
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** AppRepository's account calls against the stand-in, and the error paths AppErrorHandler handles. */
@RunWith(RobolectricTestRunner::class)
class AccountNetworkTest {

    /**
     * Runs the flow to its first value and returns what was thrown, failing the test if a value
     * arrives instead; the tests below inspect its cause.
     */
    private fun <T> failure(call: suspend () -> Flow<T>): Throwable =
        runCatching { runBlocking { call().first() } }.exceptionOrNull() ?: error("call succeeded")

    @Test
    fun userDetailOfTheLoggedInUser() {
        val user = login()
        server.user(user.phoneNumber!!).addProperty("realName", "李雷")
        val detail = runBlocking { data.getUserDetail().first() }.data
        assertEquals(user.phoneNumber, detail.phoneNumber)
        assertEquals("李雷", detail.realName)
    }

    @Test
    fun visitorIdIsOnePerDevice() {
        // Two calls from the same device must both return the same non-blank id.
        val first = runBlocking { data.getUerIdByEquipment().first() }.data.userId
        val again = runBlocking { data.getUerIdByEquipment().first() }.data.userId
        assertTrue(!first.isNullOrBlank())
        assertEquals(first, again)
    }

    @Test
    fun logoutEndsTheSessionOnServerAndDevice() {
        val user = login()
        assertTrue(runBlocking { data.logout() }.isSuccess)
        assertFalse(data.userLogined())
        assertEquals("", data.appToken())
        // The logout must be recorded exactly once as a statistics row for that user.
        val logouts = DbUtil.getDaoSession().statisticDataBeanTableDao.queryBuilder()
            .where(Properties.ActionType.eq("logout"), Properties.UserId.eq(user.userId)).list()
        assertEquals(1, logouts.size)
        // Restoring the old token and calling again shows the server rejected it: the failure's
        // cause is LoginExpiredException.
        data.putAppToken(user.accessToken!!) // the old token no longer works on the server
        assertTrue(failure { data.getUserDetail() }.cause is LoginExpiredException)
        // Clears the user stored under the restored token, so it does not stay logged in for later
        // tests in the process.
        data.clearUser()
    }

    @Test
    fun expiredTokenClearsTheUser() {
        val user = login()
        server.expireToken(user.accessToken)
        BaseViewModel().handlerError(failure { data.getUserDetail() })
        until { toast() != null }
        assertFalse(data.userLogined())
        assertEquals("", data.appToken())
        assertEquals(ResourceUtils.getString(R.string.error_login_expired), toast())
    }

    @Test
    fun deletedUserSurfacesTheServerMessageAndBecomesAVisitor() {
        val user = login()
        server.removeUser(user.phoneNumber)
        BaseViewModel().handlerError(failure { data.getUserDetail() })
        // Waits for both the toast and a visitor id, because the stored user is then expected to
        // be that visitor.
        until { toast() != null && data.getVisitorUserId().isNotEmpty() }
        assertEquals("用户已注销", toast())
        assertFalse(data.userLogined())
        assertEquals(data.getVisitorUserId(), data.user().userId)
    }

    @Test
    fun stopServiceNoticeShowsItsDialogOncePerNotice() {
        // An activity is set up first, so the notice dialog has a screen to show on.
        Robolectric.buildActivity(AboutActivity::class.java).setup()
        login()
        val notices = { ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { notice(it) } }
        try {
            server.stopService("停服维护一")
            // The same notice handled twice must leave one dialog. After that dialog is dismissed,
            // a notice with different text shows its own.
            repeat(2) { BaseViewModel().handlerError(failure { data.getUserDetail() }) }
            until { notices().isNotEmpty() }
            assertEquals(listOf("停服维护一"), notices())
            ShadowDialog.getShownDialogs().filter { notice(it) != null }.forEach { it.dismiss() }
            server.stopService("停服维护二")
            BaseViewModel().handlerError(failure { data.getUserDetail() })
            until { notices().isNotEmpty() }
            assertEquals(listOf("停服维护二"), notices())
        } finally {
            server.stopService(null)
        }
    }

    private fun notice(dialog: Dialog): String? =
        dialog.findViewById<TextView>(R.id.tvStopNotice)?.text?.toString()
}
