/*
 * Shows a downloaded course PDF as a scrolling list of page images next to a collapsible catalogue
 * of the course's resources. onViewPrepared opens the file with PdfRenderer, which PageAdapter
 * uses to draw each page as it is bound. Catalogue taps turn the page list, and resource taps open
 * a picture dialog or the player. The renderer is shared state: it stays null if opening fails,
 * onStop then saves nothing, and onDestroy closes it.
 */
package com.velvonia.book.read

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.base.app.fragment.exitFragment
import com.android.base.dagger.Injectable
import com.android.base.kotlin.visibleOrGone
import com.android.base.utils.ResourceUtils
import com.android.network.gson.GsonUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvonia.book.CommonParam
import com.velvonia.book.R
import com.velvonia.book.ResourceType
import com.velvonia.book.bean.BookRelation
import com.velvonia.book.bean.BookResource
import com.velvonia.book.bean.DigitalAudio
import com.velvonia.sdk.base.app.InjectorBaseFragment
import com.velvonia.sdk.base.config.DirectoryManager
import com.velvonia.sdk.base.statistic.StatisticTimeTracker
import com.velvonia.sdk.base.utils.AppUtils
import com.velvonia.sdk.base.utils.BookUtils
import com.velvonia.sdk.base.widget.Dialogs
import com.velvonia.sdk.base.widget.YJTitleLayout
import java.io.File
import timber.log.Timber

class PdfReadFragment : InjectorBaseFragment(), Injectable {

    companion object {
        fun getInstance(param: CommonParam?): PdfReadFragment {
            val indexPdfFragment = PdfReadFragment()
            val bundle = Bundle()
            bundle.putParcelable("param", param)
            indexPdfFragment.arguments = bundle
            return indexPdfFragment
        }
    }

    private var param: CommonParam? = null
    private var renderer: PdfRenderer? = null
    private lateinit var pages: RecyclerView
    private lateinit var catalogue: RecyclerView

    override fun provideLayout() = R.layout.read_fragment_pdf

    override fun onViewPrepared(view: View, savedInstanceState: Bundle?) {
        super.onViewPrepared(view, savedInstanceState)
        param = arguments?.getParcelable("param")
        val title = view.findViewById<YJTitleLayout>(R.id.readTitle)
        title.title = param?.courseName
        title.setOnNavigationOnClickListener { exitFragment() }
        pages = view.findViewById(R.id.readPages)
        pages.layoutManager = LinearLayoutManager(context)
        catalogue = view.findViewById(R.id.readCatalogue)
        catalogue.layoutManager = LinearLayoutManager(context)
        view.findViewById<View>(R.id.readCatalogueToggle).setOnClickListener {
            catalogue.visibleOrGone(!catalogue.isVisible)
        }
        // The PDF was downloaded to param.path; the book opens at the page it was closed on.
        var descriptor: ParcelFileDescriptor? = null
        val pdfRenderer = try {
            // Both the missing-file case and an unreadable PDF land in the catch block, which
            // shows an error and leaves the page list empty.
            descriptor = ParcelFileDescriptor.open(File(param?.path.orEmpty()), ParcelFileDescriptor.MODE_READ_ONLY)
            PdfRenderer(descriptor)
        } catch (e: Exception) {
            // The descriptor is closed here only on failure; once PdfRenderer is built it owns the
            // descriptor and closes it with itself.
            descriptor?.close()
            Timber.e(e)
            showMessage(ResourceUtils.getString(R.string.book_open_failed))
            return
        }
        renderer = pdfRenderer
        // One list entry per page index, so a 3-page file gives [0, 1, 2].
        pages.adapter = PageAdapter((0 until pdfRenderer.pageCount).toMutableList())
        pages.scrollToPosition(param?.pageIndex ?: 0)
        showCatalogue()
    }

    /**
     * The catalogue tree of the course's resource package, from the stored course detail.
     */
    private fun showCatalogue() {
        // Without a course id or a stored relation for it, the catalogue gets no adapter and stays
        // empty.
        val courseId = param?.courseId ?: return
        val relationJson = BookUtils.findBookRelation(courseId)?.relationJson ?: return
        val relation = GsonUtils.gson().fromJson(relationJson, BookRelation::class.java)
        // courseId is set on the top-level adapter so nested adapters copy it when they are built.
        catalogue.adapter = PdfResourceAdapter(ArrayList(relation.digitalAudioList),
            { clickCatalogue(it) }, { clickResource(it) }).apply { this.courseId = courseId }
    }

    /**
     * Expands or collapses the node and turns to its page (pageNum counts from 1).
     */
    private fun clickCatalogue(item: DigitalAudio) {
        item.isExpand = !item.isExpand
        catalogue.adapter?.notifyDataSetChanged()
        // pageNum counts from 1 while positions count from 0: pageNum 5 scrolls to position 4, and
        // a pageNum of 0 only toggles the node.
        if (item.pageNum > 0) pages.scrollToPosition(item.pageNum - 1)
        // A non-numeric id is recorded as 0.
        StatisticTimeTracker.recordClickCatalogue(param!!.courseId, param!!.subject, item.id.toLongOrNull() ?: 0L)
    }

    /**
     * A picture opens in the picture dialog, audio and video in the player. The unpacked file in
     * the book directory is used when present, the CDN address otherwise.
     */
    private fun clickResource(item: BookResource) {
        StatisticTimeTracker.recordResourceStatistic(param!!.courseId, param!!.subject, item.id)
        val localPath = DirectoryManager.createBookPath(param!!.courseId, FileUtils.getFileName(item.url))
        val path = if (FileUtils.isFileExists(localPath)) localPath else AppUtils.getCDNUrl(item.url)
        if (item.type == ResourceType.PIC.code) {
            Dialogs.showPicResource(context, path)
        } else {
            appRouter.build("/browser/play").withString("path", path).navigation()
        }
    }

    /**
     * The shelf lists recently closed books first and reopens a book at the page it was closed on.
     */
    override fun onStop() {
        super.onStop()
        // A null renderer means the PDF never opened, so there is no page position worth saving.
        if (renderer == null) return
        val layoutManager = pages.layoutManager as LinearLayoutManager
        // A missing code returns from onStop itself, not just from the let block.
        BookUtils.findCourseByCode(param?.code ?: return)?.let {
            // With no row visible findFirstVisibleItemPosition gives -1, which is stored as page
            // 0.
            it.lastClosePageIndex = layoutManager.findFirstVisibleItemPosition().coerceAtLeast(0)
            it.lastCloseTime = TimeUtils.millis2String(System.currentTimeMillis())
            BookUtils.update(it)
        }
    }

    override fun onDestroy() {
        // Closing the renderer also closes the file descriptor it took over.
        renderer?.close()
        super.onDestroy()
    }

    /**
     * One row per PDF page, rendered at the list's width when bound.
     */
    private inner class PageAdapter(data: MutableList<Int>) :
        BaseQuickAdapter<Int, BaseViewHolder>(R.layout.read_item_pdf_page, data) {

        override fun convert(holder: BaseViewHolder, item: Int) {
            val page = renderer!!.openPage(item)
            // Before layout the list width is 0, so the screen width is used instead.
            val width = pages.width.takeIf { it > 0 } ?: resources.displayMetrics.widthPixels
            // Height keeps the page's aspect ratio: a 600×800 page at width 1080 gives 1080 * 800
            // / 600 = 1440 pixels.
            val bitmap = Bitmap.createBitmap(width, width * page.height / page.width, Bitmap.Config.ARGB_8888)
            // Page content is drawn over this white fill, so transparent areas of the page show
            // white.
            bitmap.eraseColor(Color.WHITE)
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            // PdfRenderer allows only one open page at a time, so the page must be closed before
            // the next row is bound.
            page.close()
            holder.setImageBitmap(R.id.readPageImage, bitmap)
        }
    }
}
