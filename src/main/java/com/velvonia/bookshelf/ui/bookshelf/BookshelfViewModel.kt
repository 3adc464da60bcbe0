/*
 * Holds the bookshelf screen's state in one StateFlow and routes the user's download, selection,
 * delete and open actions to the SDK and the repository. The shelf list, the global UI flags and
 * the SDK's download queue are collected in coroutines started in init, and each runs until
 * viewModelScope is cleared. Every update publishes a deepCopy of the current state with a few
 * fields changed, so collectors get a new object rather than a change made in place. Download
 * actions ask BookSdkManager to do the work and save the book's new status through the repository.
 */
package com.velvonia.bookshelf.ui.bookshelf

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.android.base.mvvm.BaseViewModel
import com.velvonia.bookshelf.bookSDK.BookSdkManager
import com.velvonia.bookshelf.data.BookShelfRepository
import com.velvonia.bookshelf.data.bean.Subject
import com.velvonia.bookshelf.database.entities.Book
import com.velvonia.bookshelf.database.entities.DownloadStatus
import com.velvonia.bookshelf.ui.UiFlowBus
import com.velvonia.bookshelf.utils.LogUtil
import com.velvonia.bookshelf.utils.deepCopy
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class BookshelfViewModel @Inject constructor(
    internal val bookShelfRepository: BookShelfRepository
) : BaseViewModel() {

    internal val TAG = "BookshelfViewModel"
    /**
     * Starts with an empty shelf and with both arranging and deleting off.
     */
    internal val _uiState = MutableStateFlow(BookshelfUiState(emptyList(), false, false))
    val uiState: StateFlow<BookshelfUiState> get() = _uiState
    internal var currentTab = Subject.ALL.subjectName
    /**
     * Blocks repeated openBook calls until quitBook clears it.
     */
    var isClickOpenBook = false
    /**
     * Always replaced by a new list, never changed in place; onControlDownload and deleteBooks
     * read it.
     */
    internal var waitingBookIds = listOf<String>()

    /**
     * The fields are var so that the copy made by deepCopy can be changed inside apply before it
     * is published.
     */
    data class BookshelfUiState(
        var bookList: List<Book>,
        var needToArrange: Boolean,
        var needToDelete: Boolean,
        var errorMsg: String? = null,
        var downloadingBookId: String? = null,
        var currentDownloadedSize: Long = 0,
        var currentTotalSize: Long = 0,
        var isTabVisible: Boolean = true,
        var onLoading: Boolean = false
    )

    /**
     * Each launch below collects its own source, so they run side by side and none waits for
     * another.
     */
    init {
        getWaitingBooks()
        getBookList()
        initBooksForUser()
        viewModelScope.launch {
            // Loading and the arrangement flags come from the global state; tab visibility follows
            // the book list (BookListCollector).
            OnLoadingFlow(bookShelfRepository.globalUiState).distinctUntilChanged()
                .collect(OnLoadingCollector(this@BookshelfViewModel))
        }
        viewModelScope.launch {
            GlobalUiStateToPairFlow(bookShelfRepository.globalUiState).distinctUntilChanged()
                .collect(PairStateCollector(this@BookshelfViewModel))
        }
        viewModelScope.launch {
            // Download progress comes from the SDK's queue state.
            BookSdkManager.etBookState.collect {
                // Only the three progress fields come from the SDK state; the list and flags stay
                // as they were.
                _uiState.value = _uiState.value.deepCopy().apply {
                    this.downloadingBookId = it.downloadingBookId
                    this.currentDownloadedSize = it.currentDownloadedSize
                    this.currentTotalSize = it.currentTotalSize
                }
            }
        }
    }

    private fun getWaitingBooks() {
        viewModelScope.launch {
            WaitingBooksFlow(BookSdkManager.etBookState).collect(WaitingBookIdsCollector(this@BookshelfViewModel))
        }
    }

    private fun initBooksForUser() {
        viewModelScope.launch {
            // Logged out or SDK not ready: the shelf is emptied.
            InitBooksPairFlow(UiFlowBus.globalUiState).distinctUntilChanged()
                .collect(InitBooksCollector(this@BookshelfViewModel))
        }
        viewModelScope.launch {
            // map { it } passes each value through unchanged; distinctUntilChanged then drops
            // repeats, so the current tab reloads once per new state that has refresh enabled
            // while logged in.
            UiFlowBus.globalUiState.map { it }.distinctUntilChanged().collect {
                if (it.enableToRefreshBooks && it.isLogin) {
                    getBooksBySubject(currentTab)
                }
            }
        }
    }

    private fun getBookList() {
        viewModelScope.launch {
            bookShelfRepository.getAllBooksOnFlow().collect(BookListCollector(this@BookshelfViewModel))
        }
    }

    fun refreshBooks() {
        UiFlowBus.refreshBooks(true)
    }

    /**
     * currentTab is set before the query, so a later refresh reloads this subject. When logged out
     * the list is empty. isTabVisible is only ever set to true here, and only for a non-empty
     * logged-in list.
     */
    fun getBooksBySubject(subjectName: String = Subject.ALL.subjectName) {
        viewModelScope.launch {
            currentTab = subjectName
            val isLogin = bookShelfRepository.isLogin()
            val list = if (isLogin) bookShelfRepository.getAllBooks(
                subjectName
            ) else listOf()
            LogUtil.e(TAG, "getBooksBySubject list: ${list}")
            _uiState.value = _uiState.value.deepCopy().apply {
                this.bookList = list
                if (isLogin && list.isNotEmpty()) {
                    this.isTabVisible = true
                }
            }
        }
    }

    fun onControlDownload(book: Book) {
        // Precondition: the book must be in the shown list, because first throws
        // NoSuchElementException otherwise.
        val realBookState = _uiState.value.bookList.first {
            it.bookId == book.bookId
        }
        val realBook = realBookState.deepCopy()
        LogUtil.e(TAG, "onControlDownload $realBook")
        // Downloading cancels the task. Waiting cancels it, leaves the queue and is saved as NONE.
        // Complete downloads again only when not the latest. Any other status enqueues a download.
        when (realBook.downloadStatus) {
            DownloadStatus.DOWNLOADING.statusCode -> {
                BookSdkManager.cancelTasks(realBook)
            }

            DownloadStatus.WAITING.statusCode -> {
                BookSdkManager.cancelTasks(realBook)
                viewModelScope.launch {
                    // A book missing from waitingBookIds gives -1, so only its status is reset and
                    // saved.
                    val position = waitingBookIds.indexOf(realBook.bookId)
                    if (position >= 0) {
                        // 等待列表中移除
                        waitingBookIds = waitingBookIds.toMutableList().apply {
                            removeAt(position)
                        }
                        LogUtil.e(TAG, "onControlDownload 等待下载列表${waitingBookIds}")
                    }
                    realBook.downloadStatus = DownloadStatus.NONE.statusCode
                    bookShelfRepository.saveBooks(realBook)
                }
            }

            DownloadStatus.COMPLETE.statusCode -> {
                if (!realBook.isLatest) {
                    BookSdkManager.enqueueDownloadTask(realBook)
                }
            }

            else -> {
                BookSdkManager.enqueueDownloadTask(realBook)
            }
        }
    }

    fun waitDownload(bookId: String) {
        viewModelScope.launch {
            // Nothing is saved when the book is not in the shown list.
            val realBookState = _uiState.value.bookList.firstOrNull {
                it.bookId == bookId
            } ?: return@launch
            realBookState.deepCopy().let {
                it.downloadStatus = DownloadStatus.WAITING.statusCode
                bookShelfRepository.saveBooks(it)
            }
        }
    }

    /**
     * Works like waitDownload but saves DOWNLOADING; the shown list is not changed here.
     */
    fun startDownload(bookId: String) {
        viewModelScope.launch {
            val realBookState = _uiState.value.bookList.firstOrNull {
                it.bookId == bookId
            } ?: return@launch
            realBookState.deepCopy().let {
                it.downloadStatus = DownloadStatus.DOWNLOADING.statusCode
                bookShelfRepository.saveBooks(it)
            }
        }
    }

    fun finishDownload(book: Book, msg: String?) {
        viewModelScope.launch {
            LogUtil.e(TAG, "finishDownload $book $msg")
            // indexOfFirst returns -1 for an unknown book, which then is only saved.
            val bookList = _uiState.value.bookList.toMutableList()
            val position = bookList.indexOfFirst {
                it.bookId == book.bookId
            }
            if (position >= 0) {
                // Replacing the book at its index keeps the shelf order.
                bookList[position] = book.deepCopy()
            }
            _uiState.value = _uiState.value.deepCopy().apply {
                this.bookList = bookList
            }
            bookShelfRepository.saveBooks(book.deepCopy())
            // Also called with a null msg, which still sends the set-then-clear pair of updates.
            setErrorMsg(msg)
        }
    }

    fun checkLogin(): Boolean {
        return bookShelfRepository.isLogin()
    }

    /**
     * Sends the opposite of the current arranging flag as the new intent, and clears every
     * selection in the published copy.
     */
    fun onArrangementChanged() {
        bookShelfRepository.setBookshelfIntent(!_uiState.value.needToArrange)
        _uiState.value = _uiState.value.deepCopy().apply {
            bookList.forEach {
                it.isSelected = false
            }
        }
    }

    /**
     * Precondition: the book must be in the list, because removeAt(-1) throws otherwise.
     */
    fun onBookChecked(book: Book) {
        val position = _uiState.value.bookList.indexOfFirst {
            it.bookId == book.bookId
        }
        val list = _uiState.value.bookList.toMutableList()
        list.removeAt(position)
        // The book's flag is flipped in place, so the old and new lists may compare equal.
        // StateFlow ignores a value equal to its current one, so the empty list is published first
        // to make sure the new list is emitted.
        book.isSelected = !book.isSelected
        list.add(position, book)
        _uiState.value = _uiState.value.deepCopy().apply {
            bookList = listOf()
        }
        _uiState.value = _uiState.value.deepCopy().apply {
            bookList = list
        }
    }

    fun enableToDelete(isEnabled: Boolean) {
        // Passes only the currently selected books along with the delete intent.
        bookShelfRepository.setBookshelfIntent(enableToDelete = isEnabled, books = _uiState.value.bookList.filter { it.isSelected })
    }

    fun deleteBooks() {
        viewModelScope.launch {
            // The map is keyed by bookId, so a duplicated id keeps only its last copy.
            val deleteBookList = mutableMapOf<String, Book>()
            _uiState.value.bookList.filter {
                it.isSelected
            }.forEach {
                val key = it.bookId
                val value = it.deepCopy().apply {
                    downloadedSize = 0
                }.apply {
                    // 如果不在等待列表，状态变为未开始下载
                    if (waitingBookIds.none { id -> bookId == id }) {
                        downloadStatus = DownloadStatus.NONE.statusCode
                    }
                }
                deleteBookList[key] = value
            }
            // Only after the SDK removes the cached files are the reset books saved and arranging
            // turned off again. On failure the delete intent is cleared and the user is told to
            // try again once the download has finished.
            BookSdkManager.deleteCacheBook(*deleteBookList.keys.toTypedArray()).onSuccess {
                bookShelfRepository.saveBooks(*deleteBookList.values.toTypedArray())
                bookShelfRepository.setBookshelfIntent(toDelete = false)
                onArrangementChanged()
            }.onFailure {
                bookShelfRepository.setBookshelfIntent(toDelete = false)
                setErrorMsg("删除失败，请下载完成后再试")
            }
        }
    }

    fun openBook(book: Book, context: Context) {
        if (isClickOpenBook) return
        // The flag is set before the launch, so a second tap is ignored even before runOpenBook
        // starts.
        isClickOpenBook = true
        viewModelScope.launch {
            runOpenBook(book, context)
        }
    }

    fun quitBook() {
        isClickOpenBook = false
        viewModelScope.launch(Dispatchers.IO) {
            // The package-level quitBook is called by its full name because this member function
            // has the same name.
            com.velvonia.bookshelf.ui.bookshelf.quitBook()
        }
    }

    fun recordBookStatisticData(book: Book, actionType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            com.velvonia.bookshelf.ui.bookshelf.recordBookStatisticData(book, actionType)
        }
    }

    /**
     * The message is shown for about 100 ms and then cleared, so the same message can fire again
     * later. Each call runs in its own coroutine.
     */
    internal fun setErrorMsg(msg: String? = null) {
        viewModelScope.launch {
            _uiState.value = _uiState.value.deepCopy().apply {
                errorMsg = msg
            }
            delay(100)
            _uiState.value = _uiState.value.deepCopy().apply {
                errorMsg = null
            }
        }
    }
}
