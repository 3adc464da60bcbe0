/*
 * Builds a three-page page-reader book on the test server, with an encrypted pages config, an
 * encrypted first page carrying four hotspots, plain later pages, a plain catalogue and an
 * encrypted config.json of resource ids. It then has the SDK fetch and open the book and drives
 * the ElectFragment inside DTBookMainActivity. Every test must call openReader first, since it
 * fills the lateinit fields the test reads. Waits go through waitUntil, which runs the main looper
 * while the network threads work.
 */
package app.book.elect

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.VideoView
import app.wheel.view.WheelView
import app.widget.ChapterDialog
import com.alibaba.fastjson2.JSONObject
import com.dorlavio.dtedu.BookSdkHost
import com.dorlavio.dtedu.BookSdkHost.encrypted
import com.dorlavio.dtedu.BookSdkHost.freshId
import com.dorlavio.dtedu.BookSdkHost.server
import com.dorlavio.dtedu.BookSdkHost.waitUntil
import com.dorlavio.dtedu.base.DtBook
import com.dorlavio.dtedu.book.view.DTBookPageFragment
import com.dorlavio.dtedu.main.view.DTBookMainActivity
import com.dorlavio.dtedu.util.DTConstantsUtil
import com.dorlavio.dtedu.util.DTDbUtil
import com.dtedu.booksdk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * The page reader (DTBookMainActivity, ElectFragment, BookPagerAdapter, DTBookPageFragment) on a
 * page-reader book of the stand-in: its config comes with the download, every other file as it is read.
 */
@RunWith(RobolectricTestRunner::class)
class PageReaderTest {

    /**
     * Set only by openReader, so reading these fields in a test that has not called it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var id: String
    /**
     * The controller is kept so a test can drive the activity through pause, stop and destroy.
     */
    private lateinit var screen: ActivityController<DTBookMainActivity>
    private lateinit var activity: DTBookMainActivity
    private lateinit var reader: ElectFragment

    /**
     * Example: page(2, "") gives <page image="pages/p2.png"></page>, and the hotspot markup goes
     * between the tags.
     */
    private fun page(n: Int, hotspots: String) = "<page image=\"pages/p$n.png\">$hotspots</page>"

    /**
     * Each hotspot spans the full width and a height of 0.2, so page 1's four hotspots sit stacked
     * at y 0, 0.2, 0.4 and 0.6.
     */
    private fun hotspot(type: String, y: Float, value: String) = "<hotspot type=\"$type\" x=\"0\" y=\"$y\" w=\"1\" h=\"0.2\" value=\"$value\"/>"

    /** Downloads the book through DtBook, opens it as the bookshelf does, and waits for its pages. */
    private fun openReader(stage: String) {
        val app = BookSdkHost.start()
        id = freshId("pr")
        // The server path of the book's files; its part after the id matches the
        // "/app/data/book/..." urls in config.json.
        val dir = "pr/$id/app/data/book/"
        val book = server.putH5Book(id, "v1", emptyMap(), emptyMap(), "index.html")
        server.putFile(dir + "configs/pagesConfig.xml", encrypted("<pages><page xml=\"pages/p1.xml\" nick=\"封面\"/>" +
                "<page xml=\"pages/p2.xml\" nick=\"1\"/><page xml=\"pages/p3.xml\" nick=\"2#gd\"/></pages>"))
        // Page 1 holds, in order, audio "a1", picture "img/big.png", video "v1" and a turn to "2";
        // the tests reach them as children 1 to 4 after the page image at child 0.
        server.putFile(dir + "pages/p1.xml", encrypted(page(1, hotspot("audio", 0f, "a1") +
                hotspot("picture", 0.2f, "img/big.png") + hotspot("video", 0.4f, "v1") + hotspot("turnPage", 0.6f, "2"))))
        for (n in 1..3) server.putFile(dir + "pages/p$n.png", ByteArray(8))
        // Pages 2 and 3 are stored unencrypted, next to the encrypted page 1, so the reader has to
        // load both kinds.
        server.putFile(dir + "pages/p2.xml", page(2, "").toByteArray())
        server.putFile(dir + "pages/p3.xml", page(3, "").toByteArray())
        server.putFile(dir + "img/big.png", ByteArray(8))
        server.putFile(dir + "audio/a1.mp3", ByteArray(64))
        server.putFile(dir + "video/v1.mp4", ByteArray(64))
        // One unit on page 1 holding one lesson on page 2; the catalogue wheel test expects these
        // two titles in document order.
        server.putFile(dir + "configs/contents/catalogue.xml",
            "<catalogue><unit title=\"第一章\" page=\"1\"><lesson title=\"第二节\" page=\"2\"/></unit></catalogue>".toByteArray())
        book.addProperty("source", "book")
        // The stage decides what the catalogue button opens: "高中" gives the catalogue dialog, "初中"
        // the nickname wheel.
        book.addProperty("school_stage_name", stage)
        book.addProperty("subject_name", "英语")
        // putFile returns the url the book record needs; of the three ids listed, the one under
        // "pc/" is expected to be left out of the database.
        book.addProperty("download_path", server.putFile("pr/$id/config.json", encrypted("""{"files":[
            {"id":"a1","url":"/app/data/book/audio/a1.mp3"},{"id":"v1","url":"/app/data/book/video/v1.mp4"},{"id":"a1pc","url":"/app/data/book/pc/a1.mp3"}]}""")))
        DtBook.getBookInfo(listOf(id), "u1") {}
        // downloadBook is started only after the database holds the book with source "book",
        // because getBookInfo saves it asynchronously.
        waitUntil("book known") { DTDbUtil.queryEbookById(id)?.source == "book" }
        val events = BookSdkHost.Events()
        DtBook.downloadBook(id, "u1", "c", events)
        // The reader is opened only after "complete", so the config it needs is already on disk.
        waitUntil("config") { "complete" in events.list }

        // openBook starts the activity through the application; Robolectric records that intent,
        // and setup() takes the activity through create, start and resume.
        DtBook.openBook(app, id, "u1", "c") {}
        screen = Robolectric.buildActivity(DTBookMainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        activity = screen.get()
        // The reader fragment sits in R.id.fl_book; the cast fails if another fragment is there.
        reader = activity.supportFragmentManager.findFragmentById(R.id.fl_book) as ElectFragment
        // Three matches the three entries of the pages config.
        waitUntil("pages") { reader.pagerAdapter?.count == 3 }
    }

    /**
     * Returns the root of page n's fragment once its first child, the page image, has a drawable,
     * which means the image was fetched and set.
     */
    private fun shownPage(n: Int): ViewGroup {
        var view: ViewGroup? = null
        waitUntil("page $n shown") {
            // Pages are told apart by their "page_info" argument; while the adapter has not yet
            // built that page's fragment the result is null and the wait keeps polling.
            view = reader.pagerAdapter.fragments.firstOrNull { it.requireArguments().getString("page_info") == "pages/p$n.xml" }
                ?.view as ViewGroup?
            view != null && view!!.childCount > 0 && (view!!.getChildAt(0) as ImageView).drawable != null
        }
        return view!!
    }

    @Test
    fun showsThePagesAndTheirPicturesAndTurnsToAPage() {
        openReader("高中")
        // Nicknames come back in config order and unchanged, "#gd" suffix included.
        assertEquals(listOf("封面", "1", "2#gd"), reader.pageNicks)
        // The config's resource ids are kept for the page hotspots; "pc/" entries are left out.
        assertEquals(listOf("/app/data/book/audio/a1.mp3", "/app/data/book/video/v1.mp4"), DTDbUtil.queryAllIdsUrl(id)!!.map { it.jsonUrl })
        val first = shownPage(1)
        // Five children: the page image plus the four hotspots.
        assertEquals(5, first.childCount)
        assertEquals(View.VISIBLE, reader.versionLayout.visibility)

        // Child 2 is the picture hotspot; its dialog shows an ImageView whose content description
        // is the hotspot's value.
        first.getChildAt(2).performClick()
        waitUntil("picture") {
            val shown = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
            shown is ImageView && shown.contentDescription == "img/big.png"
        }
        first.getChildAt(3).performClick()
        waitUntil("video") {
            val shown = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
            // The video path is the book's folder under EBOOK_FILEPATH plus the url that
            // config.json gives for id "v1".
            shown is VideoView && shadowOf(shown).videoPath == DTConstantsUtil.EBOOK_FILEPATH + id + "/app/data/book/video/v1.mp4"
        }

        // The turn hotspot's value "2" leads to pager index 2, the third page, pages/p3.xml; the
        // version bar, shown on page 1, is hidden there.
        first.getChildAt(4).performClick()
        assertEquals(2, reader.pageViewPager.currentItem)
        assertEquals(View.GONE, reader.versionLayout.visibility)
        shownPage(3)
    }

    @Test
    fun playsAPagesSoundInThePlayerBar() {
        openReader("初中")
        // ShadowMediaPlayer plays only sources it has media info for; a duration of 4000 ms with
        // no preparation delay, shown as "00:00:04".
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(DTConstantsUtil.EBOOK_FILEPATH + id + "/app/data/book/audio/a1.mp3"),
            ShadowMediaPlayer.MediaInfo(4000, 0))
        // Child 1 is the audio hotspot "a1", whose file the config places at
        // /app/data/book/audio/a1.mp3.
        shownPage(1).getChildAt(1).performClick()
        waitUntil("playing") { reader.audioPlayer.isPlaying }
        assertEquals(View.VISIBLE, reader.audioLayout.visibility)
        // Running the looper's pending tasks lets the player bar write its total time.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("00:00:04", reader.allTimeView.text.toString())

        // lastClickTime is zeroed before each button click so each click's handling does not
        // depend on how soon it follows the previous one.
        DTConstantsUtil.lastClickTime = 0
        reader.audioPlayButton.performClick()
        assertTrue(!reader.audioPlayer.isPlaying)
        DTConstantsUtil.lastClickTime = 0
        reader.audioCloseButton.performClick()
        assertEquals(View.GONE, reader.audioLayout.visibility)
    }

    /** A high-school book jumps by its catalogue: printed page 1 is the page nicknamed "1". */
    @Test
    fun jumpsToAChapterOfTheCatalogue() {
        openReader("高中")
        activity.findViewById<View>(R.id.tv_catalogue).performClick()
        waitUntil("catalogue") { ShadowDialog.getLatestDialog() is ChapterDialog && ShadowDialog.getLatestDialog().isShowing }
        // The wheel sits somewhere inside the dialog's window, so the decor view is searched with
        // findWheel.
        val wheel = findWheel(ShadowDialog.getLatestDialog().window!!.decorView)!!
        assertEquals(listOf("第一章", "第二节"), (0 until wheel.adapter.count).map { wheel.adapter.getItem(it) })
        // Position 1 is the lesson "第二节" on page 2, and the pager moves to index 2, the page
        // nicknamed "2#gd".
        wheel.performItemClick(null, 1, 1)
        assertEquals(2, reader.pageViewPager.currentItem)
    }

    /** Other books pick a page from the wheel of page nicknames. */
    @Test
    fun picksAPageByItsNickname() {
        openReader("初中")
        activity.findViewById<View>(R.id.tv_catalogue).performClick()
        // Here the dialog is shown at once on the click, with no wait.
        assertTrue(reader.pageSelectDialog.isShowing)
        // Position 1 of the nickname wheel is "1", the second page, pager index 1.
        reader.pageSelectDialog.wheelView.performItemClick(null, 1, 1)
        assertEquals(1, reader.pageViewPager.currentItem)
        // closing the reader reports how long the book was open
        screen.pause().stop().destroy()
        waitUntil("read time") { server.bookReports().any { it["report"].asString == "readtime" && it["book_id"].asString == id &&
            it["end"].asLong >= it["start"].asLong && it["start"].asLong > 0 } }
    }

    /**
     * Searches depth first and returns the first WheelView met, or null when the tree has none.
     */
    private fun findWheel(view: View): WheelView? = when (view) {
        is WheelView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWheel(view.getChildAt(it)) }
        else -> null
    }
}
