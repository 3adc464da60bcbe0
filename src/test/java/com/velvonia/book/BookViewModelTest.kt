package com.velvonia.book

import com.android.network.exception.TipsException
import com.velvonia.book.BookStand.api
import com.velvonia.book.BookStand.book
import com.velvonia.book.BookStand.login
import com.velvonia.book.BookStand.result
import com.velvonia.book.BookStand.server
import com.velvonia.book.BookStand.viewModel
import com.velvonia.sdk.base.db.DbUtil
import com.velvonia.sdk.base.db.table.Course
import com.velvonia.sdk.base.utils.BookUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The course list's jobs through BookViewModel and BookRepository against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class BookViewModelTest {

    /**
     * JUnit makes a new instance for each test, so every test gets a view model with empty
     * LiveData.
     */
    private val model = viewModel()

    @Suppress("UNCHECKED_CAST")
    private fun list(action: () -> Unit) = result(model.book, action).data() as List<Course>

    @Test
    fun activationIsRefusedForUnknownCodesAndBooksAlreadyOnTheDevice() {
        BookStand.guest()
        val (_, code) = book()
        // nextId makes the unknown code unique so it cannot match a code another test created.
        val unknown = result(model.book) { model.activeCourse("NOPE" + BookStand.nextId()) }.error()
        assertTrue(unknown is TipsException && unknown.message == "激活码不存在")

        result(model.book) { model.activeCourse(code) }
        val again = result(model.book) { model.activeCourse(code) }.error()
        assertTrue(again is TipsException && again.message == "本地已有该课本")

        // Flagging the local course removed must change the refusal to a different message than
        // the duplicate case.
        BookUtils.findCourseByCode(code)!!.apply { userDelFlag = 1 }.let(BookUtils::update)
        val removed = result(model.book) { model.activeCourse(code) }.error()
        assertTrue(removed is TipsException && removed.message != again.message)
    }

    @Test
    fun listSyncsTheGuestShelfThenMergesTheServerShelf() {
        val guest = BookStand.guest()
        val (guestBook, guestCode) = book("访客课本")
        result(model.book) { model.activeCourse(guestCode) }
        val user = login(visitor = guest)
        val (otherBook, otherCode) = book("另一台设备的课本")
        // Activated for the user straight through the API, as another device would, so this course
        // exists only on the server.
        runBlocking { api().activate(ActivateParam(ClientInfo(1), otherCode, user)) }

        val list = list { model.courseList(BookFragment.BOOK_SHELL_PAGE, isSync = true, swipeRefresh = false) }

        assertEquals(setOf(guestBook, otherBook), list.map { it.courseId }.toSet())
        assertEquals(setOf(guestBook, otherBook), BookUtils.allLocalCourse().map { it.courseId }.toSet())
        assertTrue(guestBook in runBlocking { api().bookList() }.data.map { it.courseId })
    }

    @Test
    fun historyListsRemovedCoursesAndRestorePutsThemBackOnTheShelf() {
        val user = login()
        val (id, code) = book("历史课本")
        runBlocking { api().activate(ActivateParam(ClientInfo(1), code, user)) }

        // Activating through the API puts the course on the server only, and the history page
        // lists it flagged as removed.
        val removed = list { model.courseList(BookFragment.BOOK_HISTORY_PAGE, isSync = false, swipeRefresh = false) }
            .single { it.courseId == id }
        assertEquals(1, removed.userDelFlag)

        // recovery hands back the very Course object it was given.
        assertSame(removed, result(model.recover) { model.recovery(removed) }.data())
        assertEquals(listOf(id), list { model.loadLocalCourse(BookFragment.BOOK_SHELL_PAGE, false) }.map { it.courseId })
        assertNotNull(BookUtils.findBookRelation(id))
    }

    @Test
    fun shelfSortsByLastCloseTimeAndHistoryByActivationTime() {
        val user = BookStand.guest()
        // Courses go straight into the DAO with fixed timestamps, bypassing the server.
        fun local(closed: String?, activated: String, removed: Int) = Course().apply {
            courseId = BookStand.nextId(); userId = user; code = "L$courseId"
            lastCloseTime = closed; activationTime = activated; userDelFlag = removed
            DbUtil.getDaoSession().courseDao.insert(this)
        }
        val never = local(null, "2024-03-01 08:00:00", 0)
        val old = local("2024-01-01 08:00:00", "2024-02-01 08:00:00", 0)
        val recent = local("2024-05-01 08:00:00", "2024-01-01 08:00:00", 0)
        val gone = local("2024-06-01 08:00:00", "2024-04-01 08:00:00", 1)

        // Shelf leaves out the removed course and sorts by close time, newest first (05-01,
        // 01-01), with the never-closed course last; history holds all four by activation time,
        // newest first (04-01, 03-01, 02-01, 01-01).
        assertEquals(listOf(recent, old, never).map { it.courseId },
            list { model.loadLocalCourse(BookFragment.BOOK_SHELL_PAGE, false) }.map { it.courseId })
        assertEquals(listOf(gone, never, old, recent).map { it.courseId },
            list { model.loadLocalCourse(BookFragment.BOOK_HISTORY_PAGE, false) }.map { it.courseId })
    }

    @Test
    fun failuresReachTheirLiveData() {
        login()
        val (id, code) = book()
        val course = result(model.book) { model.activeCourse(code) }.data() as Course
        // An empty zipUrl on the server makes checkDownload fail with the address error.
        server.putBook(id, "课本", byteArrayOf(1), BookStand.pdf(1), BookStand.zip()).addProperty("zipUrl", "")
        val noPackage = result(model.checkDownload) { model.checkDownload(course) }.error()
        assertTrue(noPackage is TipsException && noPackage.message == "获取课程地址失败")

        // The server refuses calls with this reason until stopService(null); finally clears it
        // because later tests share the server.
        server.stopService("停服维护")
        try {
            val stopped = result(model.book) { model.courseList(BookFragment.BOOK_SHELL_PAGE, false, false) }
            assertTrue(stopped.isError())
        } finally {
            server.stopService(null)
        }
        // The failed list call leaves the local shelf as it was.
        assertEquals(listOf(id), BookUtils.allLocalCourse().map { it.courseId })
    }
}
