/*
 * Drives book downloads through the screens' view models and BookSdkManager, then checks the
 * status in Room and the page files on disk. Each screen is built with Robolectric and kept in
 * screens, so close can tear it down. Where a test needs the shown progress, watch collects the
 * states of the bookshelf view model into seen on an unconfined scope. server.fileDelayMs slows
 * each file so a download can be caught halfway. close resets that delay, releases any held task,
 * waits until no task is current, and only then cancels the watchers and destroys the screens.
 */
package com.velvonia.bookshelf

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.dorlavio.dtedu.util.DTConstantsUtil
import com.velvonia.bookshelf.ShelfHost.addBook
import com.velvonia.bookshelf.ShelfHost.app
import com.velvonia.bookshelf.ShelfHost.initSdk
import com.velvonia.sdk.base.BaseHost.login
import com.velvonia.bookshelf.ShelfHost.repository
import com.velvonia.bookshelf.ShelfHost.server
import com.velvonia.bookshelf.ShelfHost.stored
import com.velvonia.sdk.base.BaseHost.until
import com.velvonia.bookshelf.bookSDK.BookSdkManager
import com.velvonia.bookshelf.database.entities.DownloadStatus.COMPLETE
import com.velvonia.bookshelf.database.entities.DownloadStatus.DOWNLOADING
import com.velvonia.bookshelf.database.entities.DownloadStatus.NONE
import com.velvonia.bookshelf.database.entities.DownloadStatus.PAUSE
import com.velvonia.bookshelf.database.entities.DownloadStatus.WAITING
import com.velvonia.bookshelf.ui.activationRecord.ActivationRecordActivity
import com.velvonia.bookshelf.ui.bookshelf.BookshelfFragment
import com.velvonia.bookshelf.ui.bookshelf.BookshelfViewModel
import com.velvonia.bookshelf.ui.UiFlowBus
import com.velvonia.bookshelf.ui.main.MainActivity
import com.velvonia.bookshelf.ui.main.MainViewModel
import com.android.base.utils.SpCache
import com.velvonia.bookshelf.ui.view.ActivationRecordViewHolder
import com.velvonia.bookshelf.ui.downloadBook.DownloadBookActivity
import com.velvonia.bookshelf.databinding.ItemDownloadBookBinding
import com.velvonia.bookshelf.databinding.ItemBookBinding
import com.velvonia.bookshelf.database.entities.Book
import com.velvonia.bookshelf.ui.view.BookshelfItemAdapter
import com.velvonia.bookshelf.ui.view.OnBookshelfItemClickListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The download queue as the bookshelf tab and the activation-record screen drive it (each screen
 * is a task listener of BookSdkManager), against the book SDK's download service and the
 * stand-in's files.
 */
@RunWith(RobolectricTestRunner::class)
class ShelfDownloadTest {
    /** What a screen showed of the current download: book id, bytes done, bytes in all. */
    private data class Shown(val id: String?, val done: Long, val total: Long)

    /**
     * Filled by the collectors that watch starts, and read after the download has ended.
     */
    private val seen = mutableListOf<Shown>()
    private val screens = mutableListOf<ActivityController<*>>()
    /**
     * Unconfined runs each collector at once on the emitting thread, so every state reaches seen;
     * close cancels the whole scope.
     */
    private val watching = CoroutineScope(Dispatchers.Unconfined)

    private fun <T> watch(states: Flow<T>, shown: (T) -> Shown) {
        watching.launch { states.collect { seen += shown(it) } }
    }

    /**
     * The bookshelf tab of the main screen, shown again by the bottom tabs after a visit to 我的
     * when afterMine is set; its view model's states go to seen.
     */
    private fun shelfTab(afterMine: Boolean = false): BookshelfViewModel {
        // setup() takes the activity through create, start and resume, and the controller is kept
        // so close can destroy it.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { screens += it }.get()
        if (afterMine) {
            SpCache(app.packageName, false).putBoolean("IS_FIRST_IN_APP", false) // agreed at the launcher
            // Each tab click is followed by idling the main looper, so its navigation has run
            // before the next click.
            for (tab in listOf(R.id.navigation_mine, R.id.navigation_bookshelf)) {
                assertTrue(main.findViewById<View>(R.id.nav_view).findViewById<View>(tab).performClick())
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        val host = main.supportFragmentManager.fragments.first() as NavHostFragment
        // The primary navigation fragment is the tab now on screen, and a provider scoped to it
        // returns the same view model that the tab uses.
        val vm = ViewModelProvider(host.childFragmentManager.primaryNavigationFragment as BookshelfFragment)[BookshelfViewModel::class.java]
        watch(vm.uiState) { Shown(it.downloadingBookId, it.currentDownloadedSize, it.currentTotalSize) }
        return vm
    }

    /**
     * Looks only at the list the view model shows now, so the result is null until the book
     * appears there or after a subject filter hides it.
     */
    private fun BookshelfViewModel.book(id: String) = uiState.value.bookList.firstOrNull { it.bookId == id }

    private fun BookshelfViewModel.tap(id: String) {
        // Waits for the shown copy, because onControlDownload acts on the copy it is handed.
        until { book(id) != null }
        onControlDownload(book(id)!!)
    }

    /**
     * Page n of a book is stored as p<n>.html in the book's folder under the SDK's data path.
     */
    private fun onDisk(id: String, page: Int = 1) = File(DTConstantsUtil.getH5BOOK_DATA_FILEPATH() + "/$id/p$page.html").exists()

    @After
    fun close() {
        // The delay is cleared first, so a task that resumes below runs to its end at once.
        server.fileDelayMs = 0
        // a test that failed midway leaves no held or running task to the next one
        BookSdkManager.resumeCurrentTask()
        // Waits for the queue to empty before the watchers and screens go away.
        until { BookSdkManager.currentDownloadTask == null }
        watching.cancel()
        screens.forEach { it.pause().stop().destroy() }
    }

    @Test
    fun downloadShowsProgressThenCompletes() {
        login()
        initSdk()
        val id = addBook(pages = 3)
        val shelf = shelfTab()
        // A 50 ms delay per file makes the view model show states where done lies between 1 and
        // total.
        server.fileDelayMs = 50
        shelf.tap(id)
        until { stored(id).downloadStatus == COMPLETE.statusCode }
        assertTrue(seen.any { it.id == id && it.done in 1 until it.total })
        val book = stored(id)
        // The player and three pages of 4096 bytes each make 4 * 4096 = 16384, both as the total
        // and as the amount downloaded.
        assertEquals(4 * 4096L to 4 * 4096L, book.totalSize to book.downloadedSize)
        assertTrue((1..3).all { onDisk(id, it) })
    }

    @Test
    fun pausedDownloadResumesToTheEnd() {
        login()
        initSdk()
        val id = addBook(pages = 6)
        // This book's code has status 1 and a valid time, and the record screen must label its row
        // before the test goes on.
        val expired = addBook(status = 1, validTime = "2025-12-31")
        val screen = Robolectric.buildActivity(ActivationRecordActivity::class.java).setup().also { screens += it }.get()
        val rows = screen.binding.rvRecords
        until { (0 until rows.childCount).map { (rows.getChildViewHolder(rows.getChildAt(it)) as ActivationRecordViewHolder).binding }
            .any { it.tvBookName.text == expired && it.btnProgress.text == "已过期" } }
        val vm = screen.viewModel
        // Waits until the screen lists the book, then hands the screen's copy to
        // onControlDownload.
        val tap = { until { vm.uiState.value.bookList.any { it.bookId == id } }; vm.onControlDownload(vm.uiState.value.bookList.first { it.bookId == id }) }
        // At 300 ms per file, six pages leave enough time to tap again before the download ends.
        server.fileDelayMs = 300
        tap()
        // The second tap happens only once the screen shows DOWNLOADING, so it pauses the download
        // instead of starting it.
        until { vm.uiState.value.bookList.first { it.bookId == id }.downloadStatus == DOWNLOADING.statusCode }
        tap()
        until { stored(id).downloadStatus == PAUSE.statusCode }
        // the next tap acts on the screen's copy, so it resumes only once the screen shows the pause
        until { vm.uiState.value.bookList.first { it.bookId == id }.downloadStatus == PAUSE.statusCode }
        // At least one page is still missing, so the pause came before the end.
        assertFalse((1..6).all { onDisk(id, it) })
        server.fileDelayMs = 0
        tap()
        until { stored(id).downloadStatus == COMPLETE.statusCode }
        assertTrue((1..6).all { onDisk(id, it) })
    }

    @Test
    fun readingABookHoldsTheDownloadUntilTheReaderCloses() {
        login()
        initSdk()
        // Book a is slow with ten pages; b is only opened, never downloaded.
        val (a, b) = listOf(addBook(pages = 10), addBook())
        val shelf = shelfTab()
        server.fileDelayMs = 300
        shelf.tap(a)
        until { stored(a).downloadStatus == DOWNLOADING.statusCode }
        shelf.openBook(shelf.book(b)!!, app)
        // the reader opens once the download is held
        until { generateSequence { shadowOf(app).nextStartedActivity }.any { it.getStringExtra("book_id") == b } }
        val pages = (1..10).count { onDisk(a, it) }
        // With 300 ms per file, about eight more files would arrive in 2.5 s if the download were
        // still running.
        val held = System.currentTimeMillis() + 2500
        until { System.currentTimeMillis() > held }
        // held, not ended: no page more, still the current task
        assertEquals(pages, (1..10).count { onDisk(a, it) })
        assertEquals(a, BookSdkManager.etBookState.value.downloadingBookId)
        server.fileDelayMs = 0
        // quitBook releases the held task, which then finishes with no delay.
        shelf.quitBook()
        until { stored(a).downloadStatus == COMPLETE.statusCode }
    }

    @Test
    fun queueRunsOneBookAtATimeInOrderAndSkipsACancelledOne() {
        login()
        initSdk()
        val (a, b, c) = listOf(addBook(pages = 8), addBook(), addBook())
        val shelf = shelfTab()
        server.fileDelayMs = 200
        // The first tap starts a and the next two queue b and c behind it.
        listOf(a, b, c).forEach { shelf.tap(it) }
        // the current task, sampled as it changes (the tab's downloadingBookId can lag: see README)
        val current = CopyOnWriteArrayList<String>()
        // Runs on IO and samples every 10 ms, adding an id only when it differs from the last one,
        // so each task shows up once per stretch as current.
        watching.launch(Dispatchers.IO) {
            while (true) {
                BookSdkManager.currentDownloadTask?.book?.bookId?.let { if (current.lastOrNull() != it) current += it }
                delay(10)
            }
        }
        // Both queued books must show WAITING before the refresh, otherwise the check below would
        // prove nothing.
        until { shelf.book(b)?.downloadStatus == WAITING.statusCode && shelf.book(c)?.downloadStatus == WAITING.statusCode }
        // a refresh meanwhile keeps the queued books waiting
        val sync = watching.launch(Dispatchers.IO) { repository().getBookListFromServer() }
        // Waits until the server sync has written its list into Room.
        until { sync.isCompleted }
        assertEquals(WAITING.statusCode, stored(c).downloadStatus)
        // Tapping a waiting book takes it off the queue.
        shelf.tap(b)
        until { stored(a).downloadStatus == COMPLETE.statusCode && stored(c).downloadStatus == COMPLETE.statusCode }
        // a to its end, then c
        assertEquals(listOf(a, c), current)
        // The cancelled book goes back to NONE and none of its pages were written.
        assertEquals(NONE.statusCode, stored(b).downloadStatus)
        assertFalse(onDisk(b))
    }

    /** The shelf is a task listener whatever subject it shows; a book of another one still ends stored complete. */
    @Test
    fun aBookOfAnotherSubjectDownloadsWhileTheShelfShowsOne() {
        login()
        initSdk()
        val shown = addBook(subject = "语文")
        val other = addBook(subject = "数学")
        val shelf = shelfTab()
        until { shelf.book(shown) != null }
        // After this filter, the shelf's list holds only books of the given subject.
        shelf.getBooksBySubject("语文")
        until { shelf.book(shown) != null && shelf.book(other) == null }
        // The other book is queued directly on the manager, since the shelf no longer shows it and
        // cannot be tapped.
        BookSdkManager.enqueueDownloadTask(stored(other))
        until { stored(other).downloadStatus == COMPLETE.statusCode }
        assertTrue(onDisk(other))
    }

    @Test
    fun deletingACachedBookRemovesItsFiles() {
        login()
        initSdk()
        val id = addBook()
        // Passes through the other tab first, so the shelf is the one shown again by the bottom
        // tabs.
        val shelf = shelfTab(afterMine = true)
        shelf.tap(id)
        until { shelf.book(id)?.downloadStatus == COMPLETE.statusCode }
        // Puts the shelf into manage mode, which is the mode where books can be checked for
        // deletion.
        shelf.onArrangementChanged()
        // the shelf reads its list again from the database as its mode changes, which drops ticks made before
        repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        shelf.onBookChecked(shelf.book(id)!!)
        val main = screens.last().get() as MainActivity
        // The main view model deletes the checked books; it is taken from the activity with its
        // own factory, so it is the instance the screen shares.
        ViewModelProvider(main, main.viewModelFactory)[MainViewModel::class.java].deleteBooks()
        until { stored(id).downloadStatus == NONE.statusCode }
        // the shelf has left manage mode and stays out once every deletion has come back
        repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertFalse(UiFlowBus.globalUiState.value.needToArrange || shelf.uiState.value.needToArrange)
        // Deletion resets the downloaded size to zero in Room, as well as the status.
        assertEquals(0L, stored(id).downloadedSize)
        assertFalse(onDisk(id))
        // Asks the SDK for its own record of the book, which must also be back to NONE.
        val local = runBlocking { BookSdkManager.query(true, id) }.getOrThrow().items.single()
        assertEquals(NONE.statusCode, local.downloadStatus)
    }

    @Test
    fun downloadingListShowsEachRowsActionAndProgress() {
        val screen = Robolectric.buildActivity(DownloadBookActivity::class.java).setup().also { screens += it }.get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_download_books)
        // Measuring, then laying out to 1080 by 1920, makes the list bind its rows without a real
        // window.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // Rows are read in screen order, and each gives name, action label and progress joined by
        // spaces.
        val rows = (0 until list.childCount).map { ItemDownloadBookBinding.bind(list.getChildAt(it)) }
        assertEquals(listOf("测试课本一 暂停 1024/2048", "测试课本二 继续 512/4096"),
            rows.map { "${it.tvBookName.text} ${it.tvDownloadState.text} ${it.tvProgress.text}" })
    }

    /** A shelf row that its download's progress has refreshed hands on the book as it is now when tapped. */
    @Test
    fun aRowRefreshedByItsDownloadHandsOnItsNewStatus() {
        val tapped = mutableListOf<Book>()
        val adapter = BookshelfItemAdapter(object : OnBookshelfItemClickListener {
            override fun onItemDownload(book: Book) { tapped += book }
            override fun onItemCheck(book: Book) {}
            override fun onItemClick(book: Book) {}
        })
        // The list has a layout manager but is never attached to a window, so each check below
        // measures and lays it out again.
        val list = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app); this.adapter = adapter }
        val book = Book("row1", "课本", "c1", "语文", "高中", "", codeCreatedAt = "")
        for ((status, label) in listOf(NONE to "下载", DOWNLOADING to "暂停")) {
            // The same book is submitted first as NONE and then as DOWNLOADING, and the row must
            // show each label before the next step.
            adapter.submitList(listOf(book.copy(downloadStatus = status.statusCode)), false)
            until { list.measure(0, 0); list.layout(0, 0, 1080, 1920); list.childCount == 1 && ItemBookBinding.bind(list.getChildAt(0)).tvCache.text == label }
        }
        ItemBookBinding.bind(list.getChildAt(0)).tvCache.performClick()
        // The click hands on the DOWNLOADING copy from the second submit, not the NONE copy first
        // bound to the row.
        assertEquals(listOf(DOWNLOADING.statusCode), tapped.map { it.downloadStatus })
    }
}
