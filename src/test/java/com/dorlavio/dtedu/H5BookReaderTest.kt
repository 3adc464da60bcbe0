/*
 * Checks that a downloaded H5 book is read from the device rather than from the server. The test
 * downloads a book whose index.html is stored encrypted and then changes the server's copy. It
 * opens the book with DtBook.openBook, builds DTH5BookActivity from the intent that call started,
 * and feeds requests straight into its WebViewClient. The answers must be the local decrypted file
 * and the local player file, a missing file fetched on demand, and nothing for a path that climbs
 * out of the book folder.
 */
package com.dorlavio.dtedu

import android.net.Uri
import android.webkit.WebResourceRequest
import com.dorlavio.dtedu.BookSdkHost.encrypted
import com.dorlavio.dtedu.BookSdkHost.freshId
import com.dorlavio.dtedu.BookSdkHost.server
import com.dorlavio.dtedu.BookSdkHost.waitUntil
import com.dorlavio.dtedu.base.DtBook
import com.dorlavio.dtedu.main.view.DTH5BookActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A downloaded H5 book opened by DtBook.openBook: DTH5BookActivity's WebView reads the local, decrypted files. */
@RunWith(RobolectricTestRunner::class)
class H5BookReaderTest {

    /**
     * A minimal main-frame GET with no headers, so shouldInterceptRequest can be called directly
     * without a real page load.
     */
    private class Get(val address: String) : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(address)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun opensTheDownloadedBookFromLocalDecryptedFiles() {
        // start returns the application, which serves both as openBook's context and as the source
        // of the started activity.
        val app = BookSdkHost.start()
        val id = freshId("h5r")
        // Publishes version v3 with js/player.js among the player files and index.html encrypted,
        // so a plain answer proves that the device decrypted it.
        server.putH5Book(id, "v3", mapOf("js/player.js" to "player()".toByteArray()),
            mapOf("index.html" to encrypted("<html>local book</html>")), "index.html")
        // An empty listener is enough here, because the wait below checks the database row
        // instead.
        DtBook.getBookInfo(listOf(id), "u1") {}
        waitUntil("book known") { com.dorlavio.dtedu.util.DTDbUtil.queryEbookById(id) != null }
        val events = BookSdkHost.Events()
        DtBook.downloadBook(id, "u1", "c", events)
        waitUntil("complete") { "complete" in events.list }
        // The server's copy changes: what the reader shows can only come from the device.
        server.putFile("h5/$id/index.html", "<html>server copy</html>".toByteArray())
        server.putFile("h5/$id/later.css", "b{}".toByteArray())

        var result: String? = null
        // result is read as soon as openBook returns, so its listener is expected to have been
        // called before the call returned.
        DtBook.openBook(app, id, "u1", "c") { result = it }
        assertEquals(0, com.alibaba.fastjson2.JSONObject.parseObject(result).getIntValue("ok"))
        // Builds the reader from the intent that openBook started and runs it through setup, so
        // its WebView is created and starts loading.
        val reader = Robolectric.buildActivity(DTH5BookActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val web = shadowOf(reader.webview)
        // The WebView loads the server address of index.html, while the content it gets comes from
        // interception.
        val index = server.url("h5/$id/index.html")
        waitUntil("index loaded") { web.lastLoadedUrl == index }

        // Runs one address through the client's shouldInterceptRequest and reads the body as a
        // string. The result is null when the client returns no response.
        fun page(address: String) =
            web.webViewClient.shouldInterceptRequest(reader.webview, Get(address))?.data?.readBytes()?.let { String(it) }
        assertEquals("<html>local book</html>", page(index))
        assertEquals("player()", page(server.url("h5/$id/js/player.js")))
        // A file not yet on the device is fetched as it is read.
        assertEquals("b{}", page(server.url("h5/$id/later.css?v=2")))
        // Nothing outside the book's folder is served.
        assertNull(page(server.url("h5/$id/../../../../shared_prefs/x.xml")))
    }
}
