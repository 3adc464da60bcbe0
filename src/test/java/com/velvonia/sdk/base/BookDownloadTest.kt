/*
 * Runs the app's DownloadTask for an activated course through SequentialUITaskExecutor, then
 * checks the files, the stored status and the EventBus events it leaves. activated() logs in, puts
 * the book on the server, and writes the Course row and the TBBookRelation as activation would.
 * run() registers an Events collector for the length of one task and returns the Progress events
 * tagged with the course code. The book id and code are fixed per test instance, and JUnit builds
 * one instance per test, so each test works on its own course.
 */
package com.velvonia.sdk.base

import com.android.network.gson.GsonUtils
import com.velvonia.book.RefreshEvent
import com.velvonia.book.bean.BookRelation
import com.velvonia.book.utils.createCourse
import com.velvonia.sdk.base.BaseHost.login
import com.velvonia.sdk.base.BaseHost.server
import com.velvonia.sdk.base.BaseHost.until
import com.velvonia.sdk.base.config.DirectoryManager
import com.velvonia.sdk.base.db.DbUtil
import com.velvonia.sdk.base.db.table.Course
import com.velvonia.sdk.base.db.table.TBBookRelation
import com.velvonia.sdk.base.downloader.DownloadStatus
import com.velvonia.sdk.base.downloader.DownloadTask
import com.velvonia.sdk.base.downloader.Progress
import com.velvonia.sdk.base.mvp.EventBusManager
import com.velvonia.sdk.base.utils.BookUtils
import com.velvonia.sdk.base.utils.SequentialUITaskExecutor
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** A course's textbook PDF and resource package fetched from the stand-in CDN and unpacked. */
@RunWith(RobolectricTestRunner::class)
class BookDownloadTest {

    /**
     * Subscriber registered with EventBusManager only during run(). It collects every Progress and
     * RefreshEvent posted in that time, for any course.
     */
    class Events {
        val progress = mutableListOf<Progress>()
        val refresh = mutableListOf<RefreshEvent>()
        @Subscribe fun on(event: Progress) { progress += event }
        @Subscribe fun on(event: RefreshEvent) { refresh += event }
    }

    /** The events of the last run. */
    private var last = Events()

    private fun zip(vararg entries: Pair<String, String>): ByteArray = ByteArrayOutputStream().also { out ->
        ZipOutputStream(out).use { z -> entries.forEach { (name, text) -> z.putNextEntry(ZipEntry(name)); z.write(text.toByteArray()) } }
    }.toByteArray()

    /**
     * For a non-negative nanoTime this lies in 700,000,000..799,999,999; the code is built from
     * it.
     */
    private val book = 700_000_000L + System.nanoTime() % 100_000_000
    private val code = "T1BOOK$book"

    /** A course of the logged-in user as activation stores it: the Course row and its relation. */
    private fun activated(pdf: ByteArray, zip: ByteArray, status: Int, pdfUrl: String? = null): BookRelation {
        login()
        // The server's JSON for the book doubles as the stored relation JSON. It adds the
        // activation code and, when given, a textbookUrl that changes where the PDF is fetched
        // from.
        val json = server.putBook(book, "语文", byteArrayOf(1), pdf, zip).apply {
            addProperty("code", code)
            pdfUrl?.let { addProperty("textbookUrl", it) }
        }.toString()
        val relation = GsonUtils.gson().fromJson(json, BookRelation::class.java)
        DbUtil.getDaoSession().courseDao.insert(Course().apply { createCourse(relation) })
        BookUtils.saveBookRelation(TBBookRelation().apply {
            // The status given here is the state DownloadTask starts from; a DONE course fetches
            // nothing.
            courseId = book; relationJson = json; releaseTime = relation.releaseTime; downloadStatus = status
        })
        return relation
    }

    /** Runs the task as the book screens queue it; returns the progress it posted. */
    private fun run(task: DownloadTask): List<Progress> {
        val events = Events().also { last = it; EventBusManager.getInstance().register(it) }
        try {
            SequentialUITaskExecutor.execute(task)
            // Waits up to 60 s of real time, idling the main looper, until the executor reports no
            // running task.
            until(60) { !SequentialUITaskExecutor.hasRunningTask() }
        } finally {
            EventBusManager.getInstance().unregister(events)
        }
        // Only progress tagged with this course's code is returned; the refresh events stay in
        // `last`.
        return events.progress.filter { it.tag == code }
    }

    @Test
    fun downloadTaskFetchesPdfAndPackageAndUnpacksIt() {
        // 50,000 bytes cycling through 0..250, so the byte-for-byte comparison catches a truncated
        // or reordered file.
        val pdf = ByteArray(50_000) { (it % 251).toByte() }
        val relation = activated(pdf, zip("page/1.json" to "{\"p\":1}", "audio/a.txt" to "aa"), DownloadStatus.INVALIDATE.code)
        val progress = run(DownloadTask(code, relation.zipUrl))
        val dir = DirectoryManager.createBookDir(book)
        assertArrayEquals(pdf, File(dir, "$book.pdf").readBytes())
        assertEquals("{\"p\":1}", File(dir, "page/1.json").readText())
        assertEquals("aa", File(dir, "audio/a.txt").readText())
        // After unpacking, the zip is gone from the book folder, the stored status is DONE and the
        // last progress event is full.
        assertFalse(File(dir, "$book.zip").exists())
        assertEquals(DownloadStatus.DONE.code, BookUtils.findBookRelation(book)!!.downloadStatus)
        assertEquals(progress.last().totalSize, progress.last().downloadSize)
    }

    /** A package already downloaded is not fetched again, and a code with no course ends at once. */
    @Test
    fun doneOrUnknownCourseEndsWithoutDownloading() {
        val relation = activated(ByteArray(10), zip("a.txt" to "a"), DownloadStatus.DONE.code)
        // A DONE course posts exactly one progress of 100 out of 100 and writes no PDF. A code
        // with no course posts nothing.
        assertEquals(listOf(100L to 100L), run(DownloadTask(code, relation.zipUrl)).map { it.downloadSize to it.totalSize })
        assertFalse(File(DirectoryManager.createBookDir(book), "$book.pdf").exists())
        assertEquals(emptyList<Progress>(), run(DownloadTask("T1NONE$book", relation.zipUrl)))
    }

    /** A package that can't be unpacked ends as an error, not with a full bar. */
    @Test
    fun aPackageThatCannotBeUnzippedEndsAsAnError() {
        val relation = activated(ByteArray(10), "not a zip".toByteArray(), DownloadStatus.INVALIDATE.code)
        run(DownloadTask(code, relation.zipUrl))
        // Exactly one refresh for this code, carrying ERROR, and the stored status stays at
        // INVALIDATE.
        assertEquals(listOf(DownloadStatus.ERROR.code), last.refresh.filter { it.activateCode == code }.map { it.code })
        assertEquals(DownloadStatus.INVALIDATE.code, BookUtils.findBookRelation(book)!!.downloadStatus)
    }

    /** A file the CDN doesn't have is tried again a few times, then the download ends as an error. */
    @Test
    fun aFileTheServerLacksEndsAsAnErrorAfterSomeTries() {
        // textbookUrl points at a path the server does not hold, so the PDF fetch fails on every
        // try.
        val relation = activated(ByteArray(10), zip("a.txt" to "a"), DownloadStatus.INVALIDATE.code, "book/$book/none.pdf")
        run(DownloadTask(code, relation.zipUrl))
        assertEquals(listOf(DownloadStatus.ERROR.code), last.refresh.filter { it.activateCode == code }.map { it.code })
    }
}
