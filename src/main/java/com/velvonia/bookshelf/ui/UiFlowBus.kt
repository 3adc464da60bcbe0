/*
 * Keeps one app-wide UI state in a StateFlow and lets screens change it through small setter
 * functions. Each setter copies the current GlobalUiState with deepCopy, changes only the fields
 * it is given, and assigns the copy back, so collectors of globalUiState see the update. Logging
 * out and losing the DtBook connection also switch off book refreshing, so those setters cause
 * more than one emission.
 */
package com.velvonia.bookshelf.ui

import com.velvonia.bookshelf.database.entities.Book
import com.velvonia.bookshelf.utils.deepCopy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object UiFlowBus {

    data class GlobalUiState(
        var isLogin: Boolean = false,
        var avatar: String = "",
        var nickname: String = "",
        var phoneNum: String = "",
        var needToArrange: Boolean = false,
        var needToDelete: Boolean = false,
        var enableToDelete: Boolean = false,
        var booksToDelete: List<Book> = emptyList(),
        var isDtBookInit: Boolean = false,
        var enableToRefreshBooks: Boolean = false,
        var onLoading: Boolean = false,
        var isFirstInApp: Boolean = true
    )

    private val _globalUiState = MutableStateFlow(GlobalUiState())
    /**
     * Read-only view of the same flow; only this object can write to it.
     */
    val globalUiState: StateFlow<GlobalUiState> = _globalUiState

    fun setBookshelfIntent(
        toArrange: Boolean? = null,
        toDelete: Boolean? = null,
        enableToDelete: Boolean? = null,
        books: List<Book>? = null
    ) {
        // A null argument leaves its field as it is, so setBookshelfIntent(toDelete = true)
        // changes needToDelete alone.
        val state = _globalUiState.value.deepCopy()
        toArrange?.let { state.needToArrange = toArrange }
        toDelete?.let { state.needToDelete = toDelete }
        enableToDelete?.let { state.enableToDelete = enableToDelete }
        books?.let { state.booksToDelete = books }
        // StateFlow drops a value equal to the current one, so a call that changes nothing emits
        // nothing.
        _globalUiState.value = state
    }

    fun refreshBooks(needToRefresh: Boolean) {
        // Reset to false first so an equal follow-up value still reaches collectors
        var state = _globalUiState.value.deepCopy()
        state.enableToRefreshBooks = false
        _globalUiState.value = state
        state = _globalUiState.value.deepCopy()
        state.enableToRefreshBooks = needToRefresh
        _globalUiState.value = state
    }

    fun setLoading(isLoading: Boolean) {
        val state = _globalUiState.value.deepCopy()
        state.onLoading = isLoading
        _globalUiState.value = state
    }

    fun setLogin(isLogin: Boolean) {
        val state = _globalUiState.value.deepCopy()
        state.isLogin = isLogin
        _globalUiState.value = state
        // On logout the avatar is cleared, but nickname and phoneNum keep their old values.
        if (!isLogin) {
            refreshBooks(false)
            setUserInfo(avatar = "")
        }
    }

    fun setUserInfo(avatar: String? = null, nickname: String? = null, phoneNum: String? = null) {
        val state = _globalUiState.value.deepCopy()
        avatar?.let { state.avatar = avatar }
        nickname?.let { state.nickname = nickname }
        phoneNum?.let { state.phoneNum = phoneNum }
        _globalUiState.value = state
    }

    fun onDtBookConnectivityChange(isInit: Boolean) {
        val state = _globalUiState.value.deepCopy()
        state.isDtBookInit = isInit
        _globalUiState.value = state
        // Only a lost connection stops refreshing; reconnecting leaves enableToRefreshBooks as it
        // was.
        if (!isInit) {
            refreshBooks(false)
        }
    }

    fun setIsFirstInApp(isFirst: Boolean) {
        val state = _globalUiState.value.deepCopy()
        state.isFirstInApp = isFirst
        _globalUiState.value = state
    }
}
