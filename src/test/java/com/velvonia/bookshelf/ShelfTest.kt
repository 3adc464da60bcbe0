/*
 * Checks the bookshelf tab's view models against Room and the server: syncing the list, filtering
 * by subject, opening a book, and the launch screen's consent dialog. View models made by hand are
 * kept in a ViewModelStore through kept, and the store is cleared after each test. stray writes a
 * book straight into Room that the server never listed, and shelf reads back one user's stored
 * book ids. Each sync test logs in, adds books through the add-book flow, and then compares the
 * ids in Room or in the view model's state.
 */
package com.velvonia.bookshelf

import com.velvonia.bookshelf.ShelfHost.addBook
import com.velvonia.bookshelf.ShelfHost.app
import com.velvonia.bookshelf.ShelfHost.dao
import com.velvonia.sdk.base.BaseHost.fresh
import com.velvonia.bookshelf.ShelfHost.initSdk
import com.velvonia.sdk.base.BaseHost.login
import com.velvonia.bookshelf.ShelfHost.repository
import com.velvonia.bookshelf.ShelfHost.server
import com.velvonia.bookshelf.ShelfHost.stored
import com.velvonia.sdk.base.BaseHost.until
import com.velvonia.bookshelf.data.bean.Subject
import com.velvonia.bookshelf.database.entities.Book
import com.velvonia.bookshelf.ui.UiFlowBus
import com.velvonia.bookshelf.ui.bookshelf.BookshelfViewModel
import com.velvonia.bookshelf.ui.main.MainViewModel
import com.velvonia.bookshelf.ui.main.MainActivity
import com.velvonia.bookshelf.ui.launch.LaunchActivity
import com.velvonia.sdk.base.R
import android.os.Looper
import android.view.View
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import com.dorlavio.dtedu.main.view.DTH5BookActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The bookshelf tab: the server's list synced into Room, tabs by subject, opening a book. */
@RunWith(RobolectricTestRunner::class)
class ShelfTest {
    private val store = ViewModelStore()

    /** Kept as a screen keeps its view model; cleared after the test, which ends its work. */
    private fun <T : ViewModel> kept(vm: T): T = ViewModelProvider(store, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <V : ViewModel> create(modelClass: Class<V>) = vm as V
    })["${System.identityHashCode(vm)}", vm.javaClass]

    @After
    fun clear() = store.clear()

    /**
     * Saved straight into Room under the given user, so the server's list never holds it.
     */
    private fun stray(userId: String) = Book("gone" + fresh(), "old", "x", "数学", "", "", codeCreatedAt = "", userId = userId)
        .also { runBlocking { dao.saveBooks(it) } }

    /**
     * The ids Room holds for one user, as a set.
     */
    private fun shelf(userId: String) = runBlocking { dao.getAllBooks(userId) }.map { it.bookId }.toSet()

    @Test
    fun refreshKeepsTheServersBooksAndDropsTheOthers() {
        val user = login()
        initSdk()
        val kept = addBook()
        stray(user.userId!!)
        kept(MainViewModel(repository()))
        kept(BookshelfViewModel(repository())).refreshBooks()
        // The refresh removes the stray book and keeps the book the server lists.
        until { shelf(user.userId!!) == setOf(kept) }
        // a user the server lists nothing for keeps nothing
        val other = login()
        stray(other.userId!!)
        // Starts as a non-null value, so the assertion can pass only if the callback ran and
        // passed null.
        var error: Throwable? = Throwable()
        runBlocking { repository().getBookListFromServer { error = it } }
        assertEquals(null to emptySet<String>(), error to shelf(other.userId!!))
    }

    @Test
    fun aFailedSyncLeavesTheShelfAndReportsTheNotice() {
        val user = login()
        initSdk()
        val book = stray(user.userId!!)
        // The service answers with this notice until the finally block restarts it.
        server.stopService("系统维护中")
        var error: Throwable? = null
        try {
            runBlocking { repository().getBookListFromServer { error = it } }
        } finally {
            server.stopService(null)
        }
        // The notice comes back in the error's message, and the shelf in Room is left unchanged.
        assertTrue(error.toString(), error!!.message!!.contains("系统维护中"))
        assertEquals(setOf(book.bookId), shelf(user.userId!!))
    }

    @Test
    fun subjectTabsShowOnlyTheirBooksOfThisUser() {
        login()
        initSdk()
        val maths = setOf(addBook("数学"), addBook("数学"))
        val english = addBook("英语")
        // Another user's book must never show on this user's tabs.
        stray("someone" + fresh())
        // a refresh an earlier test asked for would reload the whole shelf as the view model
        // starts, and that load could land after the tab switch below
        UiFlowBus.refreshBooks(false)
        val vm = kept(BookshelfViewModel(repository()))
        // The ALL view first shows both subjects, then MATH narrows the list, and ALL widens it
        // again.
        until { vm.uiState.value.bookList.map { it.bookId }.toSet() == maths + english }
        vm.getBooksBySubject(Subject.MATH.subjectName)
        until { vm.uiState.value.bookList.map { it.bookId }.toSet() == maths }
        vm.getBooksBySubject(Subject.ALL.subjectName)
        until { vm.uiState.value.bookList.map { it.bookId }.toSet() == maths + english }
    }

    @Test
    fun openingABookStartsTheReaderAndMarksItOpened() {
        login()
        initSdk()
        val id = addBook()
        val vm = kept(BookshelfViewModel(repository()))
        until { vm.uiState.value.bookList.any { it.bookId == id } }
        vm.openBook(vm.uiState.value.bookList.first { it.bookId == id }, app)
        // Opening the book stores a latest open time greater than zero.
        until { stored(id).latestOpenTime > 0 }
        // The reader is the next started activity, and the book id travels in the book_id extra.
        val reader = shadowOf(app).nextStartedActivity
        assertEquals(DTH5BookActivity::class.java.name to id, reader.component!!.className to reader.getStringExtra("book_id"))
    }

    @Test
    fun launchScreenAsksConsentOnceThenOpensMain() {
        val first = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        // Confirming the dialog starts MainActivity and finishes the first launch screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        assertEquals(MainActivity::class.java.name to true, shadowOf(app).nextStartedActivity.component!!.className to first.isFinishing)
        // consented: the next start shows no dialog and opens the main screen after its 2 s
        val dialog = ShadowDialog.getLatestDialog()
        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        // Advances the looper clock by 2 s, so the delayed start of the main screen runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(dialog, ShadowDialog.getLatestDialog())
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
