package com.velvonia.book

import android.os.Looper
import androidx.lifecycle.LiveData
import com.android.base.data.Resource
import com.android.network.NetContext
import com.velvonia.book.data.BookApi
import com.velvonia.book.data.BookRepository
import com.velvonia.highschool.study.StandInApp
import com.velvonia.sdk.base.AppContext
import com.velvonia.sdk.base.models.User
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.util.concurrent.atomic.AtomicLong
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Courses, users and waiting for the course list area's tests against the shared server stand-in. */
internal object BookStand {
    val server get() = StandInApp.server
    private val ids = AtomicLong(System.currentTimeMillis() % 100_000_000 * 100)

    fun nextId() = ids.incrementAndGet()

    /** A course on the server (cover, PDF, resource zip on its CDN) and a code for it; returns (courseId, code). */
    fun book(name: String = "课本", subject: Int = 1, pdf: ByteArray = pdf(2)): Pair<Long, String> {
        val id = 900_000_000L + nextId()
        server.putBook(id, name, byteArrayOf(1, 2, 3), pdf, zip()).addProperty("subject", subject)
        val code = "T5$id"
        server.putCode(code, id, 5)
        return id to code
    }

    fun guest(): String {
        val id = "g" + nextId()
        AppContext.appDataSource().putVisitorUserId(id)
        AppContext.appDataSource().saveUser(User(userId = id, visitorUserId = id))
        return id
    }

    /** Logs a fresh server user in as the app keeps it; returns its userId. */
    fun login(visitor: String? = null): String {
        val phone = "139" + (10_000_000 + nextId() % 90_000_000)
        val userId = server.putUser(phone, "pw123456")
        AppContext.appDataSource().putAppToken(server.tokenFor(phone))
        AppContext.appDataSource().saveUser(User(userId = userId, phoneNumber = phone, isVisitor = false, visitorUserId = visitor))
        return userId
    }

    fun api(): BookApi = NetContext.get().serviceFactory().create(BookApi::class.java)

    /** The view model as Dagger builds it for the book screens. */
    fun viewModel() = BookViewModel(BookRepository(api(), AppContext.appDataSource()))

    /** Runs the main looper until cond holds (IO work needs real time). */
    fun until(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** Runs action, then waits for the next state other than loading that the LiveData takes. */
    fun <T> result(live: LiveData<Resource<T>>, action: () -> Unit): Resource<T> {
        val before = live.value
        action()
        until("a result") { live.value.let { it != null && it !== before && !it.isLoading() } }
        return live.value!!
    }

    fun zip(): ByteArray = ByteArrayOutputStream().also { out ->
        ZipOutputStream(out).use { it.putNextEntry(ZipEntry("res/audio.txt")); it.write("resource".toByteArray()); it.closeEntry() }
    }.toByteArray()

    /** A small well-formed PDF with the given number of pages. */
    fun pdf(pages: Int): ByteArray {
        val objs = mutableListOf("<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [" + (0 until pages).joinToString(" ") { "${3 + it} 0 R" } + "] /Count $pages >>")
        repeat(pages) { objs.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 300] >>") }
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objs.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objs.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
        out.append("trailer\n<< /Size ${objs.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray()
    }
}
