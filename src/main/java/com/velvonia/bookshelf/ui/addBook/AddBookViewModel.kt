/*
 * Activates a book by code and reports progress through one state flow. activateBook, on the IO
 * dispatcher, asks BookSdkManager to activate the code for the user's phone number, then posts an
 * ActivateCourseRequest built from the returned book info to the repository, then reloads the book
 * list from the server. Each stage's outcome becomes an ActivationStatus.
 */
package com.velvonia.bookshelf.ui.addBook

import androidx.lifecycle.viewModelScope
import com.android.base.mvvm.BaseViewModel
import com.velvonia.bookshelf.bookSDK.BookSdkManager
import com.velvonia.bookshelf.data.BookShelfRepository
import com.velvonia.bookshelf.data.bean.ActivateCourseRequest
import com.velvonia.bookshelf.data.bean.getSubjectCodeByName
import com.velvonia.bookshelf.ui.UiFlowBus
import com.velvonia.bookshelf.utils.LogUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AddBookViewModel @Inject constructor(private val bookShelfRepository: BookShelfRepository) :
    BaseViewModel() {

    /**
     * Only an SDK InvalidCodeException gives INVALID, and that case does not call handlerError.
     */
    enum class ActivationStatus { NONE, LOADING, SUCCESS, FAIL, INVALID }

    private val _uiState = MutableStateFlow(ActivationStatus.NONE)
    val uiState: StateFlow<ActivationStatus> get() = _uiState

    fun activateBook(code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // LOADING is set before any remote call, so observers see the work start even if the
            // SDK fails at once.
            _uiState.value = ActivationStatus.LOADING

            // SDK 激活
            val sdkResult = BookSdkManager.activateBook(
                code,
                bookShelfRepository.getUser().phoneNumber.orEmpty()
            )

            // Exactly one path runs: this branch runs on SDK success, and the exceptionOrNull
            // block below runs only on SDK failure.
            if (sdkResult.isSuccess) {
                val bookInfo = sdkResult.getOrThrow()
                // 构造激活请求，未列出的字段使用默认值
                val request = ActivateCourseRequest(
                    code = code,
                    userId = bookShelfRepository.getUser().userId ?: "",
                    coverImageUrl = bookInfo.coverImageUrl,
                    lastActivationTime = bookInfo.lastActivationTime.toString(),
                    name = bookInfo.name,
                    rjId = bookInfo.bookId,
                    subject = getSubjectCodeByName(bookInfo.subjectName)
                )

                // 调用仓库提交激活码
                val serverResult = bookShelfRepository.postActivateCourse(request)
                if (serverResult.isSuccess) {
                    // SUCCESS is set only in this callback, and it is set even when the list fetch
                    // fails. In that case the failure is logged and UiFlowBus.refreshBooks(true)
                    // is also called.
                    bookShelfRepository.getBookListFromServer(bookInfo.bookId) { throwable ->
                        if (throwable != null) {
                            LogUtil.e(
                                "AddBookViewModel",
                                "getBookListFromServer fail: ${throwable.message}",
                                throwable
                            )
                            UiFlowBus.refreshBooks(true)
                        }
                        _uiState.value = ActivationStatus.SUCCESS
                    }
                }
                // A server rejection after SDK success gives FAIL; on server success the status is
                // left to the callback above.
                serverResult.exceptionOrNull()?.let {
                    _uiState.value = ActivationStatus.FAIL
                    handlerError(it)
                }

            }
            sdkResult.exceptionOrNull()?.let {
                when (it) {
                    is BookSdkManager.InvalidCodeException -> {
                        _uiState.value = ActivationStatus.INVALID
                    }

                    else -> {
                        _uiState.value = ActivationStatus.FAIL
                        handlerError(it)
                    }
                }
            }
        }
    }

    fun resetStatus() {
        // A StateFlow skips values equal to its current one, so returning to NONE lets the next
        // result register as a change.
        _uiState.value = ActivationStatus.NONE
    }
}
