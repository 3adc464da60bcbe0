package com.dorlavio.dtedu.util

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.dorlavio.dtedu.callback.DTOnCheckFileIsExistListener
import com.dorlavio.dtedu.callback.DTOnCheckFileListener
import org.w3c.dom.Document
import org.w3c.dom.Element
import java.io.ByteArrayInputStream
import javax.xml.parsers.DocumentBuilderFactory

/**
 * Reads a page-reader book's XML files with DOM, downloading a missing file first through
 * DTCheckFileUtil. The pages config lists the pages in reading order:
 * <pages><page xml="pages/p1.xml" nick="1"/>...</pages>, paths relative to DTConstantsUtil.EBOOK.
 * Results reach the listener on the main thread; removeListener drops the one still pending.
 */
object DTDomParsingXmlUtil {

    private val mainHandler = Handler(Looper.getMainLooper())
    private var pendingListener: DTOnCheckFileListener? = null

    /** The page XML of every page, a List<String>. */
    @JvmStatic
    fun getAllPage(activity: Activity?, bookId: String, listener: DTOnCheckFileListener) {
        readPages(bookId, "xml", listener)
    }

    /** The nickname (printed page number) of every page, a List<String>. */
    @JvmStatic
    fun getPageNick(activity: Activity?, bookId: String, listener: DTOnCheckFileListener) {
        readPages(bookId, "nick", listener)
    }

    /** The local path of a picture of the book, url "/app/data/book/...". */
    @JvmStatic
    fun getPicFile(activity: Activity?, bookId: String, url: String, listener: DTOnCheckFileListener) {
        checkFile(bookId, url, listener) { it }
    }

    /**
     * The local path of a sound (or video) of the book: a hotspot names a resource id of the
     * book's config, whose url the database holds, or else a path under DTConstantsUtil.EBOOK.
     */
    @JvmStatic
    fun getBookAudioFromVersionXml(activity: Activity?, bookId: String, audio: String, listener: DTOnCheckFileListener) {
        val url = DTDbUtil.queryIdsUrlsByJsonId(audio)?.firstOrNull { it.ebook_id == bookId }?.jsonUrl
            ?: (DTConstantsUtil.EBOOK + audio)
        checkFile(bookId, url, listener) { it }
    }

    @JvmStatic
    fun removeListener() {
        pendingListener = null
    }

    /** A (possibly encrypted) XML file of a book, or null when it cannot be read. */
    @JvmStatic
    fun parse(path: String): Document? = try {
        DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(ByteArrayInputStream(DTDecryptUtil().decryptOrReturnFileForByte(path)))
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    private fun readPages(bookId: String, attribute: String, listener: DTOnCheckFileListener) {
        checkFile(bookId, DTConstantsUtil.EBOOK + DTConstantsUtil.PAGES_CONFIGPATH, listener) { path ->
            val pages = parse(path)!!.getElementsByTagName("page")
            (0 until pages.length).map { (pages.item(it) as Element).getAttribute(attribute) }
        }
    }

    private fun checkFile(bookId: String, url: String, listener: DTOnCheckFileListener, read: (String) -> Any) {
        pendingListener = listener
        DTCheckFileUtil.getInstance()!!.checkTheFileIsExist(bookId, url, object : DTOnCheckFileIsExistListener {
            override fun exist() {
                val result = try {
                    read(DTConstantsUtil.EBOOK_FILEPATH + bookId + url)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                mainHandler.post {
                    if (pendingListener === listener) {
                        pendingListener = null
                        if (result != null) listener.success(result) else listener.error()
                    }
                }
            }

            override fun downloadError() {
                mainHandler.post {
                    if (pendingListener === listener) {
                        pendingListener = null
                        listener.error()
                    }
                }
            }
        })
    }
}
