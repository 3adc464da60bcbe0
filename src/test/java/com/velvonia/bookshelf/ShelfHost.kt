package com.velvonia.bookshelf

import com.dorlavio.dtedu.BookSdkHost
import com.dorlavio.dtedu.base.DtBook
import com.velvonia.bookshelf.bookSDK.BookSdkManager
import com.velvonia.bookshelf.data.BookShelfApi
import com.velvonia.bookshelf.data.BookShelfRepository
import com.velvonia.bookshelf.database.AppDatabase
import com.velvonia.bookshelf.ui.addBook.AddBookViewModel
import com.velvonia.highschool.study.StandInApp
import com.velvonia.sdk.base.AppContext
import com.velvonia.sdk.base.BaseHost.fresh
import com.velvonia.sdk.base.BaseHost.until
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/** What the bookshelf tests share besides BaseHost's: the repository as the modules build it, the book SDK. */
internal object ShelfHost {
    val server get() = StandInApp.server
    val app get() = RuntimeEnvironment.getApplication() as AppContext

    /** The repository the bookshelf modules provide: BookShelfApi from the app's ServiceFactory. */
    fun repository() = BookShelfRepository(app.mServiceFactory.create(BookShelfApi::class.java), AppContext.appDataSource())

    /** The SDK's services bound as Android would bind them, then BookSdkManager.initSdk. */
    fun initSdk() {
        BookSdkHost.bindServices()
        check(runBlocking { BookSdkManager.initSdk() }.isSuccess)
        until { DtBook::class.java.getDeclaredField("downloadService").apply { isAccessible = true }.get(DtBook) != null }
    }

    /**
     * A book of the book service (player and pages of size bytes each, under its own player
     * version) with a code of that status and valid time, added as the add-book screen adds it;
     * returns the book's id.
     */
    fun addBook(subject: String = "语文", pages: Int = 2, size: Int = 4096, status: Int = 0, validTime: String = ""): String {
        val id = "b" + fresh()
        val code = "c" + fresh()
        val files = (1..pages).associate { "p$it.html" to ByteArray(size) { i -> i.toByte() } }
        server.putH5Book(id, id, mapOf("player.js" to ByteArray(size)), files, "p1.html").addProperty("subject_name", subject)
        server.putBookCode(code, id, 1, status, validTime)
        val vm = AddBookViewModel(repository())
        vm.activateBook(code)
        until { vm.uiState.value == AddBookViewModel.ActivationStatus.SUCCESS }
        return id
    }

    val dao get() = AppDatabase.getDatabase(app).bookDao()

    fun stored(id: String) = runBlocking { dao.getBookById(id) }!!
}
