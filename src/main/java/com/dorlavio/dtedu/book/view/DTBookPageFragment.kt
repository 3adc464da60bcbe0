package com.dorlavio.dtedu.book.view

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.dorlavio.dtedu.callback.DTOnCheckFileIsExistListener
import com.dorlavio.dtedu.util.DTConstantsUtil
import com.dorlavio.dtedu.util.DTDecryptUtil
import com.dorlavio.dtedu.util.DTDomParsingXmlUtil
import com.dorlavio.dtedu.util.DTFileDownLoadUtil
import com.dorlavio.dtedu.util.DTUtils
import org.w3c.dom.Element

/**
 * One page of the page reader. Its page XML (a path under DTConstantsUtil.EBOOK) names the page
 * picture and the hotspots on it, placed in fractions of the page:
 * <page image="pages/p1.jpg"><hotspot type="audio|picture|video|turnPage" x="0.1" y="0.2"
 * w="0.3" h="0.1" value="..."/></page>. A tap on a hotspot goes to the OnPageTurnListener with
 * its value (a turnPage value is a page index). Missing files are downloaded first.
 */
class DTBookPageFragment : Fragment() {

    interface OnPageTurnListener {
        fun openPic(name: String)
        fun turnToAudio(audio: String)
        fun turnToVideo(video: String)
        fun turn(pageIndex: Int)
    }

    private var onPageTurnListener: OnPageTurnListener? = null
    private var nextPageXml: String? = null
    private var pageLayout: FrameLayout? = null

    fun setNextPageXml(pageXml: String?) {
        nextPageXml = pageXml
    }

    fun setOnPageTurnListener(listener: OnPageTurnListener?) {
        onPageTurnListener = listener
    }

    fun clear() {
        pageLayout?.removeAllViews()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).also { pageLayout = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val bookId = args.getString(BOOK_ID)!!
        fetch(bookId, DTConstantsUtil.EBOOK + args.getString(PAGE_INFO)) { path ->
            val page = DTDomParsingXmlUtil.parse(path)?.documentElement ?: return@fetch
            showPage(bookId, page, args.getInt(WIDTH), args.getInt(HEIGHT))
        }
        // The next page's XML is fetched ahead, so turning to it shows at once.
        nextPageXml?.let { fetch(bookId, DTConstantsUtil.EBOOK + it) {} }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        pageLayout = null
    }

    private fun showPage(bookId: String, page: Element, width: Int, height: Int) {
        val layout = pageLayout ?: return
        val image = ImageView(layout.context).apply { scaleType = ImageView.ScaleType.FIT_XY }
        layout.addView(image, FrameLayout.LayoutParams(width, height))
        fetch(bookId, DTConstantsUtil.EBOOK + page.getAttribute("image")) { path ->
            val bytes = DTDecryptUtil().decryptOrReturnFileForByte(path)
            image.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
        }
        val hotspots = page.getElementsByTagName(DTConstantsUtil.HOTSPOT)
        for (i in 0 until hotspots.length) {
            val hotspot = hotspots.item(i) as Element
            val params = FrameLayout.LayoutParams(
                (hotspot.fraction("w") * width).toInt(), (hotspot.fraction("h") * height).toInt()
            )
            params.leftMargin = (hotspot.fraction("x") * width).toInt()
            params.topMargin = (hotspot.fraction("y") * height).toInt()
            val area = View(layout.context)
            area.setOnClickListener { onHotspot(hotspot.getAttribute("type"), hotspot.getAttribute("value")) }
            layout.addView(area, params)
        }
    }

    private fun onHotspot(type: String, value: String) {
        val listener = onPageTurnListener ?: return
        when (type) {
            DTConstantsUtil.HOTMENU_AUDIO -> listener.turnToAudio(value)
            DTConstantsUtil.HOTMENU_PICTURE -> listener.openPic(value)
            DTConstantsUtil.HOTMENU_VIDEO -> listener.turnToVideo(value)
            DTConstantsUtil.HOTMENU_TURN_PAGE -> value.toIntOrNull()?.let { listener.turn(it) }
        }
    }

    private fun Element.fraction(name: String): Float = getAttribute(name).toFloatOrNull() ?: 0f

    /** Runs then with the local path of a book file, once it is on disk and the page still shown. */
    private fun fetch(bookId: String, url: String, then: (String) -> Unit) {
        val path = DTConstantsUtil.EBOOK_FILEPATH + bookId + url
        if (FileUtils.isFileExists(path)) {
            then(path)
            return
        }
        val fileUrl = DTUtils.bookFileUrl(bookId, url) ?: return
        val listener = object : DTOnCheckFileIsExistListener {
            override fun exist() {
                if (pageLayout != null) then(path)
            }

            override fun downloadError() {
                if (pageLayout != null) ToastUtils.showLong("书页加载失败")
            }
        }
        // A file already on its way (the page before fetches this page's XML ahead) is not
        // downloaded twice: both would write the same download file.
        fetching[path]?.let { it += listener; return }
        fetching[path] = mutableListOf(listener)
        DTFileDownLoadUtil.downloadFile(fileUrl, path, object : DTOnCheckFileIsExistListener {
            override fun exist() {
                fetching.remove(path)?.forEach { it.exist() }
            }

            override fun downloadError() {
                fetching.remove(path)?.forEach { it.downloadError() }
            }
        })
    }

    companion object {
        /** Listeners of the files being downloaded, by local path; used on the main thread only. */
        private val fetching = HashMap<String, MutableList<DTOnCheckFileIsExistListener>>()
        private const val BOOK_ID = "book_id"
        private const val PAGE_INFO = "page_info"
        private const val WIDTH = "page_width"
        private const val HEIGHT = "page_height"

        @JvmStatic
        fun newInstance(bookId: String?, pageInfo: String?, pageWidth: Int, pageHeight: Int): DTBookPageFragment =
            DTBookPageFragment().apply {
                arguments = Bundle().apply {
                    putString(BOOK_ID, bookId)
                    putString(PAGE_INFO, pageInfo)
                    putInt(WIDTH, pageWidth)
                    putInt(HEIGHT, pageHeight)
                }
            }
    }
}
