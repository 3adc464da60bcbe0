/*
 * Checks file helpers the readers depend on, on files written straight under EBOOK_FILEPATH or
 * fetched from the test server: the SHA-256 of a file, the per-file digest check against a
 * downloaded book config, parsing of the pages config, and decryption. The SDK is started before
 * each test, and every test uses its own fresh id, so one test's files do not meet another's. The
 * read helper turns the callback-based XML parsers into a returned value, with null standing for
 * an error.
 */
package com.dorlavio.dtedu

import com.dorlavio.dtedu.BookSdkHost.encrypted
import com.dorlavio.dtedu.BookSdkHost.freshId
import com.dorlavio.dtedu.BookSdkHost.server
import com.dorlavio.dtedu.BookSdkHost.waitUntil
import com.dorlavio.dtedu.base.DtBook
import com.dorlavio.dtedu.callback.DTOnCheckFileIsExistListener
import com.dorlavio.dtedu.callback.DTOnCheckFileListener
import com.dorlavio.dtedu.util.DTCheckFileUtil
import com.dorlavio.dtedu.util.DTConstantsUtil
import com.dorlavio.dtedu.util.DTDecryptUtil
import com.dorlavio.dtedu.util.DTDomParsingXmlUtil
import com.dorlavio.dtedu.util.DTFileSHA256Util
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.security.MessageDigest

/** The rules the readers rest on: SHA-256 check of fetched files, XML page parsing, decryption. */
@RunWith(RobolectricTestRunner::class)
class BookFileRulesTest {

    /**
     * start() also rebinds the services and clears DtBook's binding left from an earlier test.
     */
    @Before
    fun setUp() {
        BookSdkHost.start()
    }

    /**
     * Two lowercase hex digits per byte, since %x gives a negative Byte as its unsigned value (-1
     * as "ff"), so 32 bytes give 64 characters.
     */
    private fun sha(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    /**
     * Writes, or overwrites, the bytes at EBOOK_FILEPATH + bookId + url, creating missing folders;
     * url must start with "/" to land inside the book folder.
     */
    private fun local(bookId: String, url: String, bytes: ByteArray) =
        File(DTConstantsUtil.EBOOK_FILEPATH + bookId + url).apply { parentFile!!.mkdirs(); writeBytes(bytes) }

    @Test
    fun sha256IsLowerCaseHexOfTheWholeFile() {
        val file = local(freshId("sha"), "/a.bin", "abc".toByteArray())
        // The expected value is the SHA-256 of the three bytes "abc".
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad",
            DTFileSHA256Util.newInstance().getFileSHA256(file))
        // A larger file, byte i being i * 7 cut to a byte, must hash the same as the whole array
        // hashed in memory.
        val big = ByteArray(600_000) { (it * 7).toByte() }
        assertEquals(sha(big), DTFileSHA256Util.newInstance().getFileSHA256(local(freshId("sha"), "/b.bin", big)))
    }

    /** A page-reader book's config names each file's SHA-256: a fetched file that differs is dropped and reported. */
    @Test
    fun aFetchedFileMustMatchTheSha256OfTheBooksConfig() {
        val id = freshId("cfg")
        val good = "good".toByteArray()
        val dir = "pr/$id/"
        server.putFile(dir + "app/data/book/a.mp3", good)
        server.putFile(dir + "app/data/book/b.mp3", "tampered".toByteArray())
        // The digest of a matches the served bytes; b's is taken over "original" while the server
        // serves "tampered", so b must fail.
        val config = """{"files":[{"id":"a","url":"/app/data/book/a.mp3","sha256":"${sha(good)}"},
            {"id":"b","url":"/app/data/book/b.mp3","sha256":"${sha("original".toByteArray())}"}]}"""
        val book = server.putH5Book(id, "v1", emptyMap(), emptyMap(), "index.html")
        book.addProperty("source", "book")
        book.addProperty("download_path", server.putFile(dir + "config.json", encrypted(config)))
        DtBook.getBookInfo(listOf(id), "u1") {}
        val events = BookSdkHost.Events()
        waitUntil("book known") { com.dorlavio.dtedu.util.DTDbUtil.queryEbookById(id)?.source == "book" }
        DtBook.downloadBook(id, "u1", "c", events)
        waitUntil("config") { "complete" in events.list }
        // The download decrypts the config and writes it as config_decrypt.json, matching the
        // plain text exactly.
        assertEquals(config, File(DTConstantsUtil.EBOOK_FILEPATH + id + "/config_decrypt.json").readText())

        val results = mutableListOf<String>()
        // Each check fetches the file if needed, compares its digest with the config, and answers
        // through exist() or downloadError().
        fun check(url: String) = DTCheckFileUtil.getInstance()!!.checkTheFileIsExist(id, url, object : DTOnCheckFileIsExistListener {
            override fun exist() { results += "exist $url" }
            override fun downloadError() { results += "error $url" }
        })
        check("/app/data/book/a.mp3")
        // The second check starts only after the first answers, so results holds a's entry before
        // b's.
        waitUntil("a") { results.size == 1 }
        check("/app/data/book/b.mp3")
        waitUntil("b") { results.size == 2 }
        assertEquals(listOf("exist /app/data/book/a.mp3", "error /app/data/book/b.mp3"), results)
        assertArrayEquals(good, File(DTConstantsUtil.EBOOK_FILEPATH + id + "/app/data/book/a.mp3").readBytes())
        // The file whose digest differs is not left on disk.
        assertFalse(File(DTConstantsUtil.EBOOK_FILEPATH + id + "/app/data/book/b.mp3").exists())
    }

    private fun read(get: (DTOnCheckFileListener) -> Unit): Any? {
        // "none" marks no answer yet; success() stores the parsed object and error() stores null,
        // so the wait ends on either.
        var result: Any? = "none"
        get(object : DTOnCheckFileListener {
            override fun success(obj: Any) { result = obj }
            override fun error() { result = null }
        })
        waitUntil("parse") { result != "none" }
        return result
    }

    @Test
    fun pagesConfigGivesPagesAndNicksInReadingOrderFromAnEncryptedFile() {
        val id = freshId("xml")
        // The pages config sits at EBOOK + PAGES_CONFIGPATH under the book's folder and is stored
        // encrypted here.
        local(id, DTConstantsUtil.EBOOK + DTConstantsUtil.PAGES_CONFIGPATH, encrypted(
            """<pages><page xml="pages/p1.xml" nick="封面"/><page xml="pages/p2.xml" nick="1"/></pages>"""))
        // A null first argument is accepted; page paths come back in document order.
        assertEquals(listOf("pages/p1.xml", "pages/p2.xml"), read { DTDomParsingXmlUtil.getAllPage(null, id, it) })
        assertEquals(listOf("封面", "1"), read { DTDomParsingXmlUtil.getPageNick(null, id, it) })
    }

    @Test
    fun aBrokenPagesConfigIsAnError() {
        val id = freshId("bad")
        // The XML is cut off after "<page", so parsing fails and read returns null.
        local(id, DTConstantsUtil.EBOOK + DTConstantsUtil.PAGES_CONFIGPATH, "<pages><page".toByteArray())
        assertEquals(null, read { DTDomParsingXmlUtil.getAllPage(null, id, it) })
    }

    @Test
    fun decryptionUndoesTheSdksCipherAndLeavesPlainFilesAlone() {
        val id = freshId("dec")
        val text = "第一页 ".repeat(100)
        // The decrypted text must equal the original, Chinese characters included.
        val sealed = local(id, "/s.xml", encrypted(text))
        assertEquals(text, String(DTDecryptUtil().decryptOrReturnFileForByte(sealed.path)))
        // A file that begins with "DTENC" but was not made by encrypted() must come back byte for
        // byte unchanged.
        val plain = "DTENC".toByteArray() + ByteArray(40)
        assertArrayEquals(plain, DTDecryptUtil().decryptOrReturnFileForByte(local(id, "/p.bin", plain).path))
    }
}
