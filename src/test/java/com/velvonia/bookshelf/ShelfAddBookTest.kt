/*
 * Checks adding a book by activation code through AddBookViewModel, with books and codes placed on
 * the test server first. The helper activate builds a fresh view model for each code and waits for
 * its first state that is neither NONE nor LOADING. The helper book registers a book and a code
 * that allows maxUsers users. Each test logs in and runs initSdk first, and then checks the status
 * alone or the status together with what Room holds.
 */
package com.velvonia.bookshelf

import com.velvonia.sdk.base.BaseHost.fresh
import com.velvonia.bookshelf.ShelfHost.initSdk
import com.velvonia.sdk.base.BaseHost.login
import com.velvonia.bookshelf.ShelfHost.repository
import com.velvonia.bookshelf.ShelfHost.server
import com.velvonia.sdk.base.BaseHost.until
import com.velvonia.bookshelf.ui.addBook.AddBookViewModel
import com.velvonia.bookshelf.ui.addBook.AddBookViewModel.ActivationStatus
import com.velvonia.bookshelf.ui.addBook.AddBookViewModel.ActivationStatus.FAIL
import com.velvonia.bookshelf.ui.addBook.AddBookViewModel.ActivationStatus.INVALID
import com.velvonia.bookshelf.ui.addBook.AddBookViewModel.ActivationStatus.SUCCESS
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Adding a book by activation code: the book service, then the server, then the shelf in Room. */
@RunWith(RobolectricTestRunner::class)
class ShelfAddBookTest {

    /**
     * Each call gets its own view model, so one code's outcome can never show through in the next
     * call.
     */
    private fun activate(code: String): ActivationStatus {
        val vm = AddBookViewModel(repository())
        vm.activateBook(code)
        // The wait ends on the first state past NONE and LOADING, so the result is SUCCESS,
        // INVALID or FAIL.
        until { vm.uiState.value.let { it != ActivationStatus.NONE && it != ActivationStatus.LOADING } }
        return vm.uiState.value
    }

    private fun book(subject: String, maxUsers: Int): Pair<String, String> {
        val id = "b" + fresh()
        val code = "c" + fresh()
        // Player and page are 8 bytes each under player version "1"; the subject is read back from
        // the stored book.
        server.putH5Book(id, "1", mapOf("player.js" to ByteArray(8)), mapOf("p1.html" to ByteArray(8)), "p1.html")
            .addProperty("subject_name", subject)
        server.putBookCode(code, id, maxUsers)
        return id to code
    }

    @Test
    fun activatingACodeSavesTheBookOnTheUsersShelf() {
        val user = login()
        initSdk()
        // A code for one user, so this user is the only one it admits.
        val (id, code) = book("数学", 1)
        assertEquals(SUCCESS, activate(code))
        val book = runBlocking { repository().getAllBooks() }.single { it.bookId == id }
        // The code, subject and owner are compared in one list, so a failure shows all three
        // fields at once.
        assertEquals(listOf(code, "数学", user.userId), listOf(book.code, book.subjectName, book.userId))
        // the same code again is this user's already: it still succeeds
        assertEquals(SUCCESS, activate(code))
    }

    @Test
    fun codesTheServicesRefuseAddNothing() {
        login()
        initSdk()
        // A code the server has never seen.
        assertEquals(INVALID, activate("nosuch" + fresh()))
        // A code allowing zero users exists but admits nobody, which gives FAIL, not INVALID.
        assertEquals(FAIL, activate(book("英语", 0).second))
        val (id, code) = book("英语", 1)
        // The service answers with a notice until the finally block restarts it, so later calls
        // and tests find it running.
        server.stopService("维护中")
        try {
            assertEquals(FAIL, activate(code))
        } finally {
            server.stopService(null)
        }
        // After the refused activation, Room has no row for the book.
        assertEquals(emptyList<Any>(), runBlocking { repository().getAllBooks() }.filter { it.bookId == id })
    }
}
