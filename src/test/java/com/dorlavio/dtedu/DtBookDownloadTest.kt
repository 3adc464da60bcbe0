/*
 * Exercises the download of H5 books through DtBook against the test server, which serves a book
 * record, a filelist.json manifest and its files. knownBook puts a book on the server and waits
 * until getBookInfo has saved it, since downloadBook works on books the SDK database already
 * holds. The tests then follow the listener events and check where files land, under
 * H5BOOK_DATA_FILEPATH by book id and under H5BOOK_PLAYER_FILEPATH by player version, and the
 * status kept in the database. They cover a missing file or manifest ending in a pause, pausing
 * and resuming, and refusing a second download while one runs.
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** DtBook.getBookInfo / downloadBook of an H5 book through DTNewBookDownloadService, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class DtBookDownloadTest {

    /**
     * Each test starts the SDK again, which resets DtBook's service binding from earlier tests.
     */
    @Before
    fun setUp() {
        BookSdkHost.start()
    }

    /** The book the service knows, saved in the SDK database by getBookInfo as the bookshelf asks for it. */
    private fun knownBook(id: String, playerVersion: String?, files: Map<String, ByteArray>): JSONObject {
        // A null player version still creates the server book with version "v"; a test that needs
        // the field absent replaces filelist.json afterwards.
        val book = server.putH5Book(id, playerVersion ?: "v", mapOf("player.js" to "p".toByteArray()), files, "index.html")
        var answer: String? = null
        // The answer comes by callback; waiting for it keeps downloadBook from running before the
        // book is saved.
        DtBook.getBookInfo(listOf(id), "u1") { answer = it }
        waitUntil("book info") { answer != null }
        // Returns a fastjson copy of the server's book record, parsed from its string form, so
        // callers can read its download_path.
        return JSONObject.parseObject(book.toString())
    }

    @Test
    fun downloadsEveryFileChecksThemAndMarksTheBookDone() {
        val id = freshId("h5a")
        knownBook(id, "v7", mapOf("index.html" to "<html/>".toByteArray(), "res/a.png" to ByteArray(300)))
        val events = Events()
        DtBook.downloadBook(id, "u1", "c", events)
        waitUntil("complete") { "complete" in events.list }

        // Events come in order: "start" first, and a "progress 100" before "complete".
        assertEquals("start", events.list.first())
        assertTrue(events.list.toString(), "progress 100" in events.list)
        assertEquals(ByteArray(300).size.toLong(), File(DTConstantsUtil.H5BOOK_DATA_FILEPATH + "/$id/res/a.png").length())
        // The player goes under its version, here "v7", apart from the book's data folder.
        assertTrue(File(DTConstantsUtil.H5BOOK_PLAYER_FILEPATH + "/v7/player.js").exists())
        // The database records a finished book as status 4, while getLocalBookInfo reports the
        // same book with download_status 3.
        assertEquals(4, DTDbUtil.queryEbookById(id)!!.status)
        var local: String? = null
        DtBook.getLocalBookInfo(listOf(id), "u1") { local = it }
        assertEquals(3, JSONObject.parseObject(local).getJSONObject("data").getJSONArray("items").getJSONObject(0).getIntValue("download_status"))
    }

    /** A manifest without player_version keeps the player under "temp", in the first pass and the final rescan. */
    @Test
    fun bookWithoutPlayerVersionCompletes() {
        val id = freshId("h5b")
        val book = knownBook(id, null, mapOf("index.html" to "<html/>".toByteArray()))
        // Takes the server path of the manifest's folder: with download_path at server.url() plus
        // "a/b/filelist.json", dir is "a/b".
        val dir = book.getString("download_path").substringAfter(server.url()).substringBeforeLast("/")
        // The replacement manifest has no player_version; the sizes match the served bytes, 1 for
        // "p" and 7 for "<html/>".
        server.putFile("$dir/filelist.json", """{"player_files":[{"path":"player.js","size":1}],
            "files":[{"path":"index.html","size":7}],"mobile_index":"index.html"}""".toByteArray())
        val events = Events()
        DtBook.downloadBook(id, "u1", "c", events)
        waitUntil("complete") { "complete" in events.list }
        assertTrue(File(DTConstantsUtil.H5BOOK_PLAYER_FILEPATH + "/temp/player.js").exists())
    }

    @Test
    fun aFileTheServerLacksIsReportedAsAPause() {
        val id = freshId("h5c")
        val book = knownBook(id, "v1", mapOf("index.html" to "<html/>".toByteArray()))
        val dir = book.getString("download_path").substringAfter(server.url()).substringBeforeLast("/")
        // gone.png is listed but never put on the server, so its fetch fails.
        server.putFile("$dir/filelist.json", """{"player_version":"v1","player_files":[],
            "files":[{"path":"index.html","size":7},{"path":"gone.png","size":9}]}""".toByteArray())
        val events = Events()
        DtBook.downloadBook(id, "u1", "c", events)
        waitUntil("pause") { "pause" in events.list }

        // A failed file ends in a pause with status DOWNLOAD_PAUSE, not in "complete", and nothing
        // is written for it.
        assertFalse("complete" in events.list)
        assertEquals(DTConstantsUtil.DOWNLOAD_PAUSE, DTDbUtil.queryEbookById(id)!!.status)
        assertFalse(File(DTConstantsUtil.H5BOOK_DATA_FILEPATH + "/$id/gone.png").exists())
    }

    /** A manifest the server does not have ends the download in a pause, so the next book may start. */
    @Test
    fun aMissingManifestIsReportedAsAPause() {
        val id = freshId("h5m")
        server.putH5Book(id, "v1", emptyMap(), mapOf("index.html" to "<html/>".toByteArray()), "index.html")
            .addProperty("download_path", server.url("h5/$id/none/filelist.json"))
        var answer: String? = null
        DtBook.getBookInfo(listOf(id), "u1") { answer = it }
        waitUntil("book info") { answer != null }
        val events = Events()
        DtBook.downloadBook(id, "u1", "c", events)
        waitUntil("pause") { "pause" in events.list }
        assertEquals(DTConstantsUtil.DOWNLOAD_PAUSE, DTDbUtil.queryEbookById(id)!!.status)
    }

    @Test
    fun pausedDownloadStopsAndResumesWithTheMissingFiles() {
        val id = freshId("h5p")
        knownBook(id, "v1", (1..4).associate { "f$it.png" to ByteArray(50) })
        val events = Events()
        // Slowing each file leaves files still pending when the pause arrives; finally puts the
        // delay back to 0 even if a wait fails.
        server.fileDelayMs = 300
        try {
            DtBook.downloadBook(id, "u1", "c", events)
            // Waits for f1 at its full 50 bytes, so the pause comes after at least one file is
            // finished.
            waitUntil("first file") { File(DTConstantsUtil.H5BOOK_DATA_FILEPATH + "/$id/f1.png").length() == 50L }
            DtBook.pauseDownload(id, "u1") {}
            waitUntil("pause") { "pause" in events.list }
        } finally {
            server.fileDelayMs = 0
        }
        // f4, the last file, was not fetched before the pause.
        assertFalse(File(DTConstantsUtil.H5BOOK_DATA_FILEPATH + "/$id/f4.png").exists())
        assertEquals(DTConstantsUtil.DOWNLOAD_PAUSE, DTDbUtil.queryEbookById(id)!!.status)

        // Downloading again resumes the paused book with the same listener and fetches the files
        // still missing, f4 among them.
        DtBook.downloadBook(id, "u1", "c", events)
        waitUntil("complete") { "complete" in events.list }
        assertTrue(File(DTConstantsUtil.H5BOOK_DATA_FILEPATH + "/$id/f4.png").exists())
    }

    @Test
    fun aSecondDownloadWhileOneRunsIsRefused() {
        val first = freshId("h5d")
        val second = freshId("h5e")
        knownBook(first, "v1", mapOf("index.html" to "<html/>".toByteArray()))
        knownBook(second, "v1", mapOf("index.html" to "<html/>".toByteArray()))
        val events = Events()
        DtBook.downloadBook(first, "u1", "c", events)
        val refused = Events()
        // The refusal is given before downloadBook returns: the list holds exactly one error,
        // checked with no wait.
        DtBook.downloadBook(second, "u1", "c", refused)
        assertEquals(listOf("error 已有书籍正在下载"), refused.list)
        // The first download is unaffected and still completes.
        waitUntil("complete") { "complete" in events.list }
    }
}
