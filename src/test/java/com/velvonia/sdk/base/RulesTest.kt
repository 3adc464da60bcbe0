/*
 * Pins down four rules of the base layer, each on its own. First, the error handler's text for
 * network, HTTP, server-data and plain exceptions. Second, the repository's persistence across a
 * rebuilt AppRepository, which plays the part of an app restart. Third, the AES sealing and md5
 * forms sent to the server. Fourth, the order in which SequentialUITaskExecutor runs, skips and
 * drops tasks. The executor test steps the main looper by hand, so each task's finished or cancel
 * call decides what runs next.
 */
package com.velvonia.sdk.base

import android.os.Looper
import com.android.network.exception.ServerErrorException
import com.velvonia.sdk.base.BaseHost.data
import com.velvonia.sdk.base.BaseHost.login
import com.velvonia.sdk.base.data.app.AppRepository
import com.velvonia.sdk.base.utils.SequentialUITaskExecutor
import com.velvonia.sdk.base.utils.UITask
import com.velvonia.sdk.base.utils.decryptAES
import com.velvonia.sdk.base.utils.encryptAES
import com.velvonia.sdk.base.utils.md5
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.util.Base64

/** The rules the base layer's jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class RulesTest {
    /**
     * Cast to AppContext so the repository can be rebuilt from the app's own service factory and
     * scheduler provider.
     */
    private val app get() = RuntimeEnvironment.getApplication() as AppContext

    @Test
    fun errorTextForEachKindOfFailure() {
        // Maps a throwable to the text the shared error handler produces for it.
        val text = { t: Throwable -> AppContext.errorHandler().createMessage(t).toString() }
        // An HttpException for the given status with a small JSON error body, as Retrofit raises
        // for a non-2xx answer.
        val http = { code: Int -> HttpException(Response.error<Any>(code, ResponseBody.create(MediaType.get("application/json"), "{}"))) }
        val s = { id: Int -> app.getString(id) }
        assertEquals(s(R.string.error_net_error), text(IOException("reset")))
        // 401 is set apart from other 4xx codes: it reports an expired login, while 404 below
        // gives the general request error and 502 a service error.
        assertEquals(s(R.string.error_login_expired), text(http(401)))
        assertEquals(s(R.string.error_request_error), text(http(404)))
        assertEquals(s(R.string.error_service_error), text(http(502)))
        assertEquals(s(R.string.error_service_data_error), text(ServerErrorException(ServerErrorException.SERVER_DATA_ERROR)))
        // A runtime exception's own message is shown as it is, here an activation-code message.
        assertEquals("激活码已被使用", text(RuntimeException("激活码已被使用")))
        // A blank message, here a single space, falls back to the unknown-error text instead of
        // showing nothing.
        assertEquals(s(R.string.error_unknow), text(RuntimeException(" ")))
    }

    /** The user and token outlive a restart; logging out forgets them but keeps the saved login. */
    @Test
    fun storedUserAndLoginSurviveARestart() {
        val user = login()
        data.saveAccount(user.phoneNumber!!)
        data.savePassword("密码abc")
        // Each call builds a fresh AppRepository, so what it returns must come from storage, not
        // from the instance the test wrote through.
        val restart = { AppRepository(app, app.mServiceFactory, app.mSchedulerProvider) }
        with(restart()) {
            assertEquals(user, user())
            assertEquals(user.accessToken, appToken())
            assertEquals("密码abc", getPassword())
        }
        // Every value in the stable-storage preferences, read as text, must contain neither the
        // phone number nor the password in the clear.
        val stored = app.getSharedPreferences("app_stable_storage", 0).all.values.map { it.toString() }
        assertFalse(stored.any { it.contains(user.phoneNumber!!) || it.contains("密码abc") })
        data.clearUser()
        with(restart()) {
            assertFalse(userLogined())
            assertEquals("", appToken())
            assertEquals(user.phoneNumber, getAccount())
        }
    }

    /** Bodies sealed for the server (loginBody, registerBody) and the md5 password form it compares. */
    @Test
    fun sealedBodiesAndPasswordHashesKeepTheWireForm() {
        val json = """{"phoneNumber":"13800000000","password":"密码"}"""
        val sealed = encryptAES(json)
        // Two seals of the same text differ, so sealed strings cannot be compared directly; only
        // decrypting shows equality.
        assertNotEquals(sealed, encryptAES(json))
        val raw = Base64.getDecoder().decode(sealed)
        // The size is a 16-byte prefix plus the text padded up to the next whole 16-byte block,
        // with a full extra block when it is already a multiple: this JSON is 49 UTF-8 bytes, so
        // 16 + (3 + 1) × 16 = 80.
        assertEquals(16 + (json.toByteArray().size / 16 + 1) * 16, raw.size)
        assertEquals(json, decryptAES(sealed))
        // A Base64 string that decrypts to nothing valid gives an empty result rather than an
        // exception.
        assertEquals("", decryptAES("bm90IHNlYWxlZA=="))
        // The digest is the 32-digit lowercase hex form; non-ASCII text such as the Chinese
        // password has a fixed digest as well.
        assertEquals("00411460f7c92d2124a67ea0f4cb5f85", "363".md5())
        assertEquals("a8105204604a0b11e916f3879aae3b0b", "密码".md5())
    }

    @Test
    fun executorRunsTasksOneAtATimeInOrder() {
        val ran = mutableListOf<String>()
        // Each task appends its id to ran when the executor runs it; reporting finished or
        // cancelled is left to the test.
        fun task(id: String, policy: Int) = object : UITask(id, policy) { override fun run() { ran += id } }
        val a = task("t1-a", SequentialUITaskExecutor.POLICY_QUEUE)
        val b = task("t1-b", SequentialUITaskExecutor.POLICY_SKIP_IF_EXISTS)
        val c = task("t1-c", SequentialUITaskExecutor.POLICY_QUEUE)
        // Four tasks go in at once: a queued, b skip-if-exists, a second t1-b also skip-if-exists,
        // then c queued.
        listOf(a, b, task("t1-b", SequentialUITaskExecutor.POLICY_SKIP_IF_EXISTS), c).forEach(SequentialUITaskExecutor::execute)
        val idle = { shadowOf(Looper.getMainLooper()).idle() }
        // Only the first task runs until it reports finished; the others wait behind it.
        idle()
        assertEquals(listOf("t1-a"), ran)
        a.finished()
        idle()
        assertEquals(listOf("t1-a", "t1-b"), ran)
        // Cancelling c while b still runs must keep c from starting once b finishes.
        c.cancel()
        b.finished()
        idle()
        // t1-b appears once in the whole run, so the second t1-b was skipped because a task with
        // that id already existed.
        assertEquals(listOf("t1-a", "t1-b"), ran)
        // With c cancelled and the duplicate skipped, nothing is left running.
        assertFalse(SequentialUITaskExecutor.hasRunningTask())
    }
}
