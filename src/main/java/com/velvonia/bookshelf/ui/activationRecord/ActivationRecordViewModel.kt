/*
 * Builds the activation record screen's state by merging two streams, the repository's book flow
 * and BookSdkManager.etBookState, into one ActivationRecordUiState. Each update copies the current
 * state with deepCopy, edits the copy and assigns it back to the StateFlow. The totalDownloaded
 * field links the two collectors: the book collector sets it, and both add the in-progress size to
 * it. The download methods persist status changes, and the shown list changes only when
 * getAllBooksOnFlow emits again.
 */
package com.velvonia.bookshelf.ui.activationRecord

import androidx.lifecycle.viewModelScope

import com.android.base.mvvm.BaseViewModel
import com.velvonia.bookshelf.bookSDK.BookSdkManager
import com.velvonia.bookshelf.data.BookShelfRepository
import com.velvonia.bookshelf.database.entities.Book
import com.velvonia.bookshelf.database.entities.DownloadStatus
import com.velvonia.bookshelf.utils.LogUtil
import com.velvonia.bookshelf.utils.dateToStamp
import com.velvonia.bookshelf.utils.deepCopy
import com.velvonia.bookshelf.utils.getAvailableExternalMemorySize

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ActivationRecordViewModel @Inject constructor(
    private val bookShelfRepository: BookShelfRepository
) : BaseViewModel() {

    /**
     * Fields are var so a deepCopy can be edited in apply before it is published. StateFlow skips
     * a value equal to the current one, and data class equality decides this.
     */
    data class ActivationRecordUiState(
        var bookList: List<Book>,
        var errorMsg: String? = null,
        var downloadingBookId: String? = null,
        var currentDownloadedSize: Long = 0,
        var currentTotalSize: Long = 0,
        var availableExternalMemorySize: Long = 0,
        var totalDownloadedSize: Long = 0,
        var onLoading: Boolean = false
    )

    private val _uiState =
        MutableStateFlow(ActivationRecordUiState(emptyList()))
    val uiState: StateFlow<ActivationRecordUiState> get() = _uiState

    /**
     * Holds the summed downloadedSize of the filtered books, so the SDK collector can add live
     * progress to it. For example, books at 300 and 200 with 50 in progress give 550.
     */
    private var totalDownloaded = 0L

    init {
        getDownloadingInfo()
        getBookList()
    }

    private fun getBookList() {
        viewModelScope.launch {
            // The list is filtered to the current user's books and sorted newest codeCreatedAt
            // first.
            bookShelfRepository.getAllBooksOnFlow().collect { list ->
                val books = list
                    .filter { it.userId == bookShelfRepository.getUser().userId }
                    .sortedByDescending { dateToStamp(it.codeCreatedAt) }
                totalDownloaded = books.sumOf { it.downloadedSize }

                _uiState.value.deepCopy().apply {
                    // When logged out the list is emptied, but the totals still come from the
                    // filtered books.
                    bookList = if (bookShelfRepository.isLogin()) books else emptyList()
                    totalDownloadedSize = totalDownloaded + currentDownloadedSize
                    availableExternalMemorySize = getAvailableExternalMemorySize()
                }.also {
                    _uiState.value = it
                }
            }
        }
    }

    private fun getDownloadingInfo() {
        viewModelScope.launch {
            BookSdkManager.etBookState.collect { state ->
                _uiState.value.deepCopy().apply {
                    downloadingBookId = state.downloadingBookId
                    currentDownloadedSize = state.currentDownloadedSize
                    currentTotalSize = state.currentTotalSize
                    totalDownloadedSize = totalDownloaded + currentDownloadedSize
                    availableExternalMemorySize = getAvailableExternalMemorySize()
                }.also {
                    _uiState.value = it
                }
            }
        }
    }

    fun onControlDownload(book: Book) {
        // first throws if the book is no longer in the shown list.
        val current = _uiState.value.bookList.first { it.bookId == book.bookId }.deepCopy()
        LogUtil.e("ActivationRecordViewModel", "onControlDownload current: $current")
        // A downloading book is cancelled. A waiting one is cancelled and saved as PAUSE. A
        // complete one is ignored. Any other status sets loading on and enqueues the book.
        when (current.downloadStatus) {
            DownloadStatus.DOWNLOADING.statusCode -> {
                BookSdkManager.cancelTasks(current)
            }
            DownloadStatus.WAITING.statusCode -> {
                viewModelScope.launch {
                    BookSdkManager.cancelTasks(current)
                    current.downloadStatus = DownloadStatus.PAUSE.statusCode
                    bookShelfRepository.saveBooks(current)
                }
            }
            DownloadStatus.COMPLETE.statusCode -> {
            }
            else -> {
                // waitDownload is the only method here that clears this loading flag.
                setLoading(true)
                BookSdkManager.enqueueDownloadTask(current)
            }
        }
    }

    fun waitDownload(bookId: String) {
        viewModelScope.launch {
            val book = _uiState.value.bookList.firstOrNull { it.bookId == bookId }?.deepCopy()
                ?.apply { downloadStatus = DownloadStatus.WAITING.statusCode }
            // If the book is missing, nothing is saved, but loading is still cleared.
            if (book != null) bookShelfRepository.saveBooks(book)
            setLoading(false)
        }
    }

    fun startDownload(bookId: String) {
        viewModelScope.launch {
            val book = _uiState.value.bookList.firstOrNull { it.bookId == bookId }?.deepCopy()
                ?.apply { downloadStatus = DownloadStatus.DOWNLOADING.statusCode } ?: return@launch
            bookShelfRepository.saveBooks(book)
        }
    }

    fun finishDownload(book: Book, msg: String?) {
        LogUtil.e("ActivationRecordViewModel", "Book finish download: $msg $book")
        // The save runs on the IO dispatcher. setErrorMsg then starts its own coroutine in
        // viewModelScope.
        viewModelScope.launch(Dispatchers.IO) {
            bookShelfRepository.saveBooks(book.deepCopy())
            setErrorMsg(msg)
        }
    }

    // Publishes the message, then clears it 100 ms later so it is not shown again.
    private fun setErrorMsg(msg: String? = null) {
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

    /**
     * Updates the state directly on the caller's thread, with no coroutine.
     */
    private fun setLoading(isLoading: Boolean) {
        _uiState.value = _uiState.value.deepCopy().apply {
            onLoading = isLoading
        }
    }
}
