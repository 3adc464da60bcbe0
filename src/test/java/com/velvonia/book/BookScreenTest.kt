package com.velvonia.book

import android.Manifest
import android.app.Dialog
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.google.android.material.tabs.TabLayout
import com.velvonia.book.BookStand.book
import com.velvonia.book.BookStand.result
import com.velvonia.book.BookStand.until
import com.velvonia.book.BookStand.viewModel
import com.velvonia.sdk.base.config.DirectoryManager
import com.velvonia.sdk.base.downloader.DownloadStatus
import com.velvonia.sdk.base.downloader.Progress
import com.velvonia.sdk.base.mvp.EventBusManager
import com.velvonia.sdk.base.utils.BookUtils
import com.velvonia.sdk.base.utils.SequentialUITaskExecutor
import java.io.File
import java.time.Duration
import kotlinx.android.synthetic.main.fragment_book.bookRecyclerView
import kotlinx.android.synthetic.main.fragment_book.imgAddBook
import kotlinx.android.synthetic.main.fragment_book.tvDelete
import kotlinx.android.synthetic.main.fragment_book.yjTitle
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowConnectivityManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast

/** The course list screen (BookActivity with BookFragment): activate, download, pause, resume, delete, read. */
@RunWith(RobolectricTestRunner::class)
class BookScreenTest {

    /**
     * Set by shelf(); stays null in a test that never builds the shelf, which the safe calls in
     * close() allow for.
     */
    private var screen: ActivityController<BookActivity>? = null

    @After
    fun close() {
        // Ends the activity's lifecycle so it does not outlive the test.
        screen?.pause()?.stop()?.destroy()
    }

    /** The active network: Wi-Fi, none (null) or, by default in the host, mobile data. */
    private fun network(type: Int?) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Null clears the active network, so the app sees no connection; any type becomes a
        // connected, available network of that type with subtype 0.
        Shadow.extract<ShadowConnectivityManager>(cm).setActiveNetworkInfo(type?.let {
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, it, 0, true, NetworkInfo.State.CONNECTED)
        })
    }

    /** A guest (or a logged-in user) with the activated courses, on the shelf screen once the list is shown. */
    private fun shelf(vararg codes: String, user: Boolean = false): BookFragment {
        // The stored user is set first because activation runs as whoever is stored.
        if (user) BookStand.login() else BookStand.guest()
        // Each code is activated through a new view model, and result waits until its book
        // LiveData leaves loading, so every course is stored before the activity starts.
        codes.forEach { code -> viewModel().let { m -> result(m.book) { m.activeCourse(code) } } }
        // setup() runs create, start, postCreate, resume and visible, so the fragment is attached
        // and begins loading its list.
        screen = Robolectric.buildActivity(BookActivity::class.java).setup()
        // single() fails the test if the activity holds no BookFragment or more than one.
        val fragment = screen!!.get().supportFragmentManager.fragments.filterIsInstance<BookFragment>().single()
        // The list fills asynchronously; it counts as ready once the adapter holds one row per
        // activated code.
        until("the shelf") { fragment.bookAdapter.data.size == codes.size }
        return fragment
    }

    /**
     * first throws when the code is not in the adapter data, which fails the test.
     */
    private fun BookFragment.row(code: String) = bookAdapter.data.first { it.code == code }

    /** The course's row (or a view in it), as the list shows it now. */
    private fun BookFragment.view(code: String, id: Int = View.NO_ID): View {
        // The position is the row's index in the adapter data, so it follows the current order and
        // tab filter.
        val row = bookRecyclerView.item(bookAdapter.data.indexOf(row(code)))
        return if (id == View.NO_ID) row else row.findViewById(id)
    }

    /** A list's row at the position, laid out as on a 1080×1920 screen. */
    private fun RecyclerView.item(position: Int): View {
        // Measuring and laying out at 1080×1920 makes the list bind holders for the positions that
        // fit; a position outside that area has no holder and the !! below fails.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The text of the latest toast (TipsManager shows its messages in a toast of its own view). */
    private fun toast(): String? {
        // Idling first lets posted toast calls run before the latest one is read.
        shadowOf(Looper.getMainLooper()).idle()
        // A toast with no custom view or no message child gives null rather than failing.
        return ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    private fun BookFragment.click(code: String, id: Int) = view(code, id).performClick()

    /** The Progress events the list receives, as EventBus hands them out. */
    class Progresses {
        // Events arrive on the main thread (ThreadMode.MAIN), so the list is only up to date after
        // the main looper has been idled, as until does.
        val seen = mutableListOf<Progress>()

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun on(progress: Progress) {
            seen += progress
        }
    }

    @Test
    fun activationByCodeAddsTheBookToTheOpenShelf() {
        // The first course only fills the shelf; the second, with subject 2, is the one entered in
        // the add screen.
        val (_, first) = book("语文")
        val (id, code) = book("高中数学", subject = 2)
        val fragment = shelf(first)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        fragment.imgAddBook.performClick()
        // Robolectric does not launch the started activity itself, so the add screen is built by
        // hand from the intent the shelf started.
        val add = Robolectric.buildActivity(AddBookActivity::class.java, app.nextStartedActivity).setup()

        // The code is padded with spaces, so activation only succeeds if the input is trimmed.
        add.get().findViewById<EditText>(R.id.etActivateCode).setText(" $code ")
        add.get().findViewById<View>(R.id.btnAddBook).performClick()
        until("the shelf") { fragment.bookAdapter.data.size == 2 }

        assertTrue(add.get().isFinishing)
        add.pause().stop().destroy()
        // After the add screen finishes, the next started activity carries the activated code and
        // course name under "param".
        val detail = app.nextStartedActivity.getParcelableExtra<AddBookDetailParam>("param")!!
        assertEquals(code to "高中数学", detail.code to detail.courseName)
        assertEquals(2, fragment.row(code).subject)
        // The cover file under the course's book path shows activation also fetched the cover.
        assertTrue(File(DirectoryManager.createBookPath(id, "cover.png")).exists())
    }

    @Test
    fun downloadShowsProgressUntilTheBookIsReadable() {
        network(ConnectivityManager.TYPE_WIFI)
        val pdf = BookStand.pdf(3)
        val (id, code) = book("物理", pdf = pdf)
        val fragment = shelf(code)
        // A newly activated course is INVALIDATE before any download.
        assertEquals(DownloadStatus.INVALIDATE.code, fragment.row(code).downloadStatus)
        // Registered before the click to catch the first event and unregistered once DONE, so
        // events of later tests don't land in it.
        val progress = Progresses().also { EventBusManager.getInstance().register(it) }

        fragment.click(code, R.id.progressBtn)
        until("the download") { fragment.row(code).downloadStatus == DownloadStatus.DONE.code }
        EventBusManager.getInstance().unregister(progress)

        // The first event must be partial and tagged with the course code, and the last one
        // complete.
        assertTrue(progress.seen.first().run { tag == code && downloadSize < totalSize })
        assertTrue(progress.seen.last().run { downloadSize == totalSize })
        assertEquals(View.VISIBLE, fragment.view(code, R.id.buttonRead).visibility)
        assertEquals(DownloadStatus.DONE.code, BookUtils.findBookRelation(id)!!.downloadStatus)
        // The stored PDF must equal the served bytes, and the resource zip must be unpacked so its
        // single entry res/audio.txt lies in the course folder.
        assertArrayEquals(pdf, File(DirectoryManager.createBookPath(id, "$id.pdf")).readBytes())
        assertTrue(File(DirectoryManager.createBookPath(id, "res/audio.txt")).exists())
    }

    @Test
    fun pauseStopsTheTransferAndResumeCompletesIt() {
        network(ConnectivityManager.TYPE_WIFI)
        val (id, code) = book("化学")
        val fragment = shelf(code)
        val pdf = File(DirectoryManager.createBookPath(id, "$id.pdf"))
        // A 1.5 s delay on file responses keeps the transfer RUNNING long enough to pause it;
        // finally resets it because later tests share the server.
        BookStand.server.fileDelayMs = 1500
        try {
            fragment.click(code, R.id.progressBtn)
            until("the transfer") { fragment.row(code).downloadStatus == DownloadStatus.RUNNING.code }
            fragment.click(code, R.id.progressBtn)
            assertEquals(DownloadStatus.PAUSE.code, fragment.row(code).downloadStatus)
            // Pausing must take effect at once in the row and leave the sequential executor with
            // no running task.
            assertFalse(SequentialUITaskExecutor.hasRunningTask())
            // Waiting 2.5 s, past the 1.5 s delay, shows the paused transfer wrote no PDF even
            // after the server could have answered.
            val end = System.currentTimeMillis() + 2500
            until("the delay") { System.currentTimeMillis() > end }
            assertFalse(pdf.exists())
        } finally {
            BookStand.server.fileDelayMs = 0
        }
        // The same button resumes; with the delay back at 0 the download now completes.
        fragment.click(code, R.id.progressBtn)
        until("the download") { fragment.row(code).downloadStatus == DownloadStatus.DONE.code }
        assertTrue(pdf.exists())
    }

    @Test
    fun mobileDataDownloadsOnlyAfterConfirmation() {
        // No network is set here, so the default mobile data connection applies and the download
        // asks first.
        val (id, code) = book("生物")
        val fragment = shelf(code)
        // Each call clicks the download button, waits for a showing dialog with the message view,
        // and checks it shows the non-Wi-Fi notice.
        fun confirmation(): Dialog {
            fragment.click(code, R.id.progressBtn)
            // Gives null while no dialog is showing or the latest lacks the message view, so until
            // keeps polling.
            val message = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(com.velvonia.sdk.base.R.id.tvConfirmDialogMessage) }
            until("the confirmation") { message() != null }
            assertEquals(RuntimeEnvironment.getApplication().getString(com.velvonia.sdk.base.R.string.non_wifi_tips), message()!!.text.toString())
            return ShadowDialog.getLatestDialog()
        }

        confirmation().findViewById<View>(com.velvonia.sdk.base.R.id.tvDialogNegative).performClick()
        // Idling lets the cancel's effects run before checking that no download started.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DownloadStatus.INVALIDATE.code, fragment.row(code).downloadStatus)

        confirmation().findViewById<View>(com.velvonia.sdk.base.R.id.tvDialogPositive).performClick()
        until("the download") { fragment.row(code).downloadStatus == DownloadStatus.DONE.code }
        assertTrue(File(DirectoryManager.createBookPath(id, "$id.pdf")).exists())
    }

    @Test
    fun aDownloadThatFailsOfflineIsPausedAndFreesTheQueue() {
        network(ConnectivityManager.TYPE_WIFI)
        val (id, code) = book("政治")
        BookStand.server.putBook(id, "政治", byteArrayOf(1), BookStand.pdf(1), BookStand.zip())
            .addProperty("textbookUrl", BookStand.server.url("book/missing/$id.pdf"))
        val fragment = shelf(code)

        fragment.click(code, R.id.progressBtn)
        until("the transfer") { fragment.row(code).downloadStatus == DownloadStatus.RUNNING.code }
        // Dropping the network mid-transfer must end in PAUSE, with the queue freed and the
        // network-error toast shown.
        network(null)
        until("the failure") { fragment.row(code).downloadStatus == DownloadStatus.PAUSE.code }

        assertFalse(SequentialUITaskExecutor.hasRunningTask())
        assertEquals(RuntimeEnvironment.getApplication().getString(com.velvonia.sdk.base.R.string.error_net_error), toast())
    }

    @Test
    fun manageModeDeletesTheMarkedCourseHereAndOnTheServer() {
        network(ConnectivityManager.TYPE_WIFI)
        val (gone, goneCode) = book("地理")
        val (_, keptCode) = book("历史")
        val fragment = shelf(goneCode, keptCode, user = true)
        // A PDF is written for the course to be deleted so the test can check that deletion
        // removes the local file.
        val pdf = File(DirectoryManager.createBookPath(gone, "$gone.pdf")).apply { parentFile!!.mkdirs(); writeBytes(BookStand.pdf(1)) }

        // Manage mode is entered through the toolbar menu action, as selecting the menu item
        // would.
        fragment.yjTitle.menu.performIdentifierAction(R.id.book_menu_manage, 0)
        fragment.click(goneCode, R.id.delBtn)
        fragment.tvDelete.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.velvonia.sdk.base.R.id.tvDialogPositive).performClick()

        assertEquals(listOf(keptCode), fragment.bookAdapter.data.map { it.code })
        // Locally the course is kept in the database and only flagged userDelFlag = 1, while its
        // PDF is removed.
        assertEquals(1, BookUtils.findCourseByCode(goneCode)!!.userDelFlag)
        assertFalse(pdf.exists())
        // The server is updated asynchronously, so the book list is fetched again until the course
        // is flagged there too.
        until("the server") { runBlocking { BookStand.api().bookList() }.data.single { it.courseId == gone }.userDelFlag == 1 }
    }

    @Test
    fun subjectTabsFilterTheShelf() {
        val (_, chinese) = book("语文", subject = 1)
        val (_, maths) = book("数学", subject = 2)
        val fragment = shelf(chinese, maths)
        // The tab layout is searched among the toolbar's direct children; single() fails unless
        // there is exactly one.
        val tabs = (0 until fragment.yjTitle.childCount).map { fragment.yjTitle.getChildAt(it) }.filterIsInstance<TabLayout>().single()

        // Selecting a tab refilters the adapter data synchronously, since each check follows its
        // select() with no wait.
        tabs.getTabAt(2)!!.select()
        assertEquals(listOf(maths), fragment.bookAdapter.data.map { it.code })
        tabs.getTabAt(3)!!.select()
        assertTrue(fragment.bookAdapter.data.isEmpty())
        tabs.getTabAt(0)!!.select()
        assertEquals(setOf(chinese, maths), fragment.bookAdapter.data.map { it.code }.toSet())
    }

    /**
     * A downloaded course from the list into the reader (pages sized by the PdfRenderer stand-in):
     * its pages, the catalogue of the stored course detail, a node turning to its page, a picture
     * and an audio resource, the page kept on leaving; a file that is not a PDF fails to open.
     */
    @Test
    fun aDownloadedBookOpensInTheReader() {
        val (id, code) = book("语文")
        // Registered again with subject 1 and one catalogue node at page 2 holding a picture (type
        // 1) and an audio (type 2) resource.
        BookStand.server.putBook(id, "语文", byteArrayOf(1), BookStand.pdf(2), BookStand.zip()).apply {
            addProperty("subject", 1)
            add("digitalAudioList", JsonParser.parseString("""[{"id":"7","name":"第一单元","pageNum":2,"resourceList":[
                {"id":"11","name":"插图","type":1,"url":"res/pic.png"},{"id":"12","name":"朗读","type":2,"url":"res/read.mp3"}]}]"""))
        }
        // Two more courses: one never gets a PDF, the other gets one but is marked unpublished
        // below.
        val (_, missingCode) = book("英语")
        val (_, unpublishedCode) = book("数学")
        val fragment = shelf(code, missingCode, unpublishedCode)
        val pdf = File(DirectoryManager.createBookPath(id, "$id.pdf")).apply { writeBytes(BookStand.pdf(2)) }
        // The row object in the adapter is changed in place, so the shelf sees releaseState 0
        // without reloading; its PDF is copied so a missing file is not what stops it opening.
        fragment.row(unpublishedCode).apply { releaseState = 0; File(DirectoryManager.createBookPath(courseId, "$courseId.pdf")).writeBytes(pdf.readBytes()) }
        val app = shadowOf(RuntimeEnvironment.getApplication())

        fragment.view(missingCode).performClick()
        fragment.view(unpublishedCode).performClick()
        // Neither row opens the reader; only the latest toast can be read, so the message belongs
        // to the second click.
        assertNull(app.nextStartedActivity)
        assertEquals("书籍正在准备中，请稍后重试", toast())

        fragment.view(code).performClick()
        val intent = app.nextStartedActivity
        val param = intent.getParcelableExtra<CommonParam>("param")!!
        // CommonParam is compared with equals, so all six values count: id, PDF path, name,
        // subject 1, code and start page 0.
        assertEquals(CommonParam(id, pdf.path, "语文", 1, code, 0), param)
        val reader = Robolectric.buildActivity(ReadHomeActivity::class.java, intent).setup()
        val screen = reader.get()
        try {
            assertEquals("语文", screen.findViewById<Toolbar>(R.id.readTitle).title)
            val pages = screen.findViewById<RecyclerView>(R.id.readPages)
            assertEquals(2, pages.adapter!!.itemCount)
            screen.findViewById<View>(R.id.readCatalogueToggle).performClick()
            screen.findViewById<RecyclerView>(R.id.readCatalogue).item(0).findViewById<View>(R.id.tvName).performClick()
            // One second of fake time lets the posted scroll to the node's page run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // Catalogue page 2 is position 1 in the zero-based page list.
            assertEquals(1, (pages.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
            val resources = screen.findViewById<RecyclerView>(R.id.readCatalogue).item(0).findViewById<RecyclerView>(R.id.real_resource_rv)
            resources.item(0).findViewById<View>(R.id.tv_resource).performClick()
            assertTrue(ShadowDialog.getLatestDialog().isShowing && ShadowDialog.getLatestDialog().findViewById<View>(com.velvonia.sdk.base.R.id.imageview) != null)
            resources.item(1).findViewById<View>(R.id.tv_resource).performClick()
            val play = app.nextStartedActivity
            // The audio resource starts PlayVideoActivity with its path resolved against the
            // server URL, not the relative res/read.mp3.
            assertEquals(PlayVideoActivity::class.java.name to BookStand.server.url("res/read.mp3"), play.component!!.className to play.getStringExtra("path"))
            // Pausing and stopping the reader saves the current page, 1, and a close time on the
            // stored course.
            reader.pause().stop()
            assertEquals(1, BookUtils.findCourseByCode(code)!!.lastClosePageIndex)
            assertFalse(BookUtils.findCourseByCode(code)!!.lastCloseTime.isNullOrEmpty())
        } finally {
            // destroy runs in finally so a failed assert does not leave the reader alive.
            reader.destroy()
        }
        // Overwriting the PDF with text makes the same intent fail to open, and the reader reports
        // it in a toast.
        pdf.writeText("not a pdf")
        Robolectric.buildActivity(ReadHomeActivity::class.java, intent).setup().pause().stop().destroy()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.book_open_failed), toast())
    }
}
