/*
 * Drives DtBook's callback API end to end against BookSdkHost's server, the SDK's database and the
 * files under H5BOOK_DATA_FILEPATH, one scenario per test. Each test publishes books on the server
 * with putH5Book, and codes with putBookCode, then lets the SDK learn of them through getBookInfo
 * or activateBook. It then checks the JSON answers, the DTDbUtil rows and the files on disk.
 * Listener answers become JSONObjects through call, while downloads report to an Events collector
 * and are awaited until "complete" appears. Every download here is preceded by a getBookInfo call
 * for the same id.
 */
package com.dorlavio.dtedu

import com.alibaba.fastjson2.JSONObject
import com.dorlavio.dtedu.BookSdkHost.Events
import com.dorlavio.dtedu.BookSdkHost.freshId
import com.dorlavio.dtedu.BookSdkHost.server
import com.dorlavio.dtedu.BookSdkHost.waitUntil
import com.dorlavio.dtedu.base.DtBook
import com.dorlavio.dtedu.util.DTConstantsUtil
import com.dorlavio.dtedu.util.DTDbUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The facade the bookshelf's BookSdkManager calls: activate, query, update and delete a book's cache. */
@RunWith(RobolectricTestRunner::class)
class DtBookTest {

    @Before
    fun setUp() {
        // Runs before every test, so each test finds the host and its server started and never
        // starts them itself.
        BookSdkHost.start()
    }

    /**
     * Turns a callback-style DtBook call into a parsed answer. The lambda handed to request stores
     * the listener's string, waitUntil holds the test until that string is set, and the string is
     * then parsed as JSON.
     */
    private fun call(request: (com.dorlavio.dtedu.callback.DTListener) -> Unit): JSONObject {
        var answer: String? = null
        request { answer = it }
        waitUntil("answer") { answer != null }
        return JSONObject.parseObject(answer)
    }

    /**
     * Asks getLocalBookInfo about a single id and returns data.items[0], the device's view of that
     * one book.
     */
    private fun localItem(id: String) =
        call { DtBook.getLocalBookInfo(listOf(id), "u1", it) }.getJSONObject("data").getJSONArray("items").getJSONObject(0)

    /**
     * Starts a download with a fresh Events collector and returns only once its list holds
     * "complete".
     */
    private fun download(id: String) {
        val events = Events()
        DtBook.downloadBook(id, "u1", "c", events)
        waitUntil("complete") { "complete" in events.list }
    }

    /** The request is signed and sealed with the app's secret: the stand-in refuses anything else. */
    @Test
    fun activationSavesTheBookAndAnUnknownCodeIsRefused() {
        val id = freshId("act")
        val book = server.putH5Book(id, "v1", emptyMap(), mapOf("index.html" to "x".toByteArray()), "index.html")
        val code = freshId("C")
        server.putBookCode(code, id, 1)

        // A registered code answers ok 0 and stores a row carrying the server's download_path,
        // source "platform" and status DOWNLOAD_ADD.
        assertEquals(0, call { DtBook.activateBook(code, "u1", "13800000000", it) }.getIntValue("ok"))
        val saved = DTDbUtil.queryEbookById(id)!!
        assertEquals(book.get("download_path").asString, saved.download_path)
        assertEquals("platform", saved.source)
        assertEquals(DTConstantsUtil.DOWNLOAD_ADD, saved.status)

        // A code that was never registered, made unique by freshId, answers ok 3 instead.
        assertEquals(3, call { DtBook.activateBook(freshId("BAD"), "u1", "13800000000", it) }.getIntValue("ok"))
    }

    @Test
    fun aNewerVersionFoundByTheQueryReplacesTheBookOnUpdate() {
        val id = freshId("upd")
        // The returned JSON object is kept so that its download_path can be repointed at a second
        // version later.
        val book = server.putH5Book(id, "v1", emptyMap(), mapOf("old.html" to "o".toByteArray()), "old.html")
        call { DtBook.getBookInfo(listOf(id), "u1", it) }
        download(id)
        // Publishes v2: new.html goes on the server, and the book's download_path is pointed at a
        // v2 filelist that lists only new.html, so old.html is no longer part of the book.
        server.putFile("h5/$id/v2/new.html", "n".toByteArray())
        book.addProperty("download_path", server.putFile("h5/$id/v2/filelist.json",
            """{"player_version":"v1","player_files":[],"files":[{"path":"new.html","size":1}]}""".toByteArray()))
        // Querying again lets the SDK see the changed listing, and the local item then reports
        // latest_version false.
        call { DtBook.getBookInfo(listOf(id), "u1", it) }
        assertFalse(localItem(id).getBooleanValue("latest_version"))

        // while another book downloads, the update is refused and the old version stays
        val busy = freshId("busy")
        server.putH5Book(busy, "v1", emptyMap(), mapOf("index.html" to "x".toByteArray()), "index.html")
        call { DtBook.getBookInfo(listOf(busy), "u1", it) }
        // Slows every server file by 300 ms, so the busy book's download is still running when
        // bookUpdate is called.
        server.fileDelayMs = 300
        try {
            DtBook.downloadBook(busy, "u1", "c", Events())
            val refused = Events()
            // The refusal is already in the list when bookUpdate returns, so it is reported at
            // once, and old.html stays in place.
            DtBook.bookUpdate(id, "u1", "c", refused)
            assertEquals(listOf("error 已有书籍正在下载"), refused.list)
            assertTrue(File(DTConstantsUtil.H5BOOK_DATA_FILEPATH + "/$id/old.html").exists())
        } finally {
            // Reset in finally, so later downloads and tests run at full speed even if an
            // assertion above fails.
            server.fileDelayMs = 0
        }
        // Waits for the busy book to finish, so the next bookUpdate is not refused for the same
        // reason.
        waitUntil("other book done") { DTDbUtil.queryEbookById(busy)!!.status == DTConstantsUtil.DOWNLOAD_SUCCESS }

        val events = Events()
        DtBook.bookUpdate(id, "u1", "c", events)
        waitUntil("complete") { "complete" in events.list }
        val dir = DTConstantsUtil.H5BOOK_DATA_FILEPATH + "/$id/"
        // After the update, the file from the new listing exists and the one missing from it is
        // gone, and the local item reports latest_version true.
        assertTrue(File(dir + "new.html").exists())
        assertFalse(File(dir + "old.html").exists())
        assertTrue(localItem(id).getBooleanValue("latest_version"))
    }

    @Test
    fun deletingTheCacheRemovesTheFilesAndKeepsTheBookKnown() {
        val id = freshId("del")
        server.putH5Book(id, "v1", emptyMap(), mapOf("index.html" to "x".toByteArray()), "index.html")
        call { DtBook.getBookInfo(listOf(id), "u1", it) }
        download(id)
        // After a download, the local item reports download_status 3.
        assertEquals(3, localItem(id).getIntValue("download_status"))

        // deleteCacheBook answers ok 0 and removes the book's whole folder. The local item then
        // reports -1, while the database row stays at DOWNLOAD_ADD, so the book is still known.
        assertEquals(0, call { DtBook.deleteCacheBook(listOf(id), "u1", it) }.getIntValue("ok"))
        assertFalse(File(DTConstantsUtil.H5BOOK_DATA_FILEPATH + "/$id").exists())
        assertEquals(-1, localItem(id).getIntValue("download_status"))
        assertEquals(DTConstantsUtil.DOWNLOAD_ADD, DTDbUtil.queryEbookById(id)!!.status)
    }

    @Test
    fun openingABookTheSdkDoesNotKnowAnswersAnError() {
        // An id never queried or activated answers ok 1, and no activity is started.
        val answer = call { DtBook.openBook(org.robolectric.RuntimeEnvironment.getApplication(), freshId("none"), "u1", "c", it) }
        assertEquals(1, answer.getIntValue("ok"))
        assertNull(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
