package com.velvonia.sdk.base

import android.os.Looper
import android.widget.TextView
import com.velvonia.highschool.study.StandInApp
import com.velvonia.sdk.base.models.User
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.atomic.AtomicLong

/** What the base-layer tests share: fresh numbers, a logged-in user, waiting on IO work. */
internal object BaseHost {
    val server get() = StandInApp.server
    val data get() = AppContext.appDataSource()
    private val next = AtomicLong(System.nanoTime() % 100_000_000)

    /** A fresh phone number for each call, so tests sharing the server never meet. */
    fun fresh(): String = "186" + (next.incrementAndGet() % 100_000_000).toString().padStart(8, '0')

    /** Registers a user on the server and stores it as the app's login does: token and user. */
    fun login(phone: String = fresh()): User {
        val id = server.putUser(phone, "abc12345")
        val token = server.tokenFor(phone)
        data.putAppToken(token)
        return User(accessToken = token, userId = id, phoneNumber = phone, realName = "", isVisitor = false)
            .also { data.saveUser(it) }
    }

    /** Runs the main looper and waits (real time, IO work) until done() holds. */
    fun until(seconds: Int = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** The text of the last toast, however ToastUtils made it. */
    fun toast(): String? = ShadowToast.getLatestToast()?.let { t ->
        ShadowToast.getTextOfLatestToast()?.takeIf { it.isNotEmpty() }
            ?: (t.view as? TextView ?: t.view?.findViewById(android.R.id.message))?.text?.toString()
    }
}
