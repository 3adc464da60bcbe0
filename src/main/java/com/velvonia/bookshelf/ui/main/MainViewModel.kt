/*
 * Main-screen view model that merges the repository's global state into one MainUiState flow.
 * Building it starts three coroutines: a first-launch poll, SDK setup followed by login-state
 * collection, and two collectors. The first collector requests user info once the user is logged
 * in and the book SDK is ready. The second reloads the book list whenever refreshing becomes
 * enabled. The loading flag goes through UiFlowBus, while error text lives only briefly in
 * uiState.
 */
package com.velvonia.bookshelf.ui.main

import androidx.lifecycle.viewModelScope
import com.android.base.mvvm.BaseViewModel
import com.android.base.utils.SpCache
import com.velvonia.bookshelf.bookSDK.BookSdkManager
import com.velvonia.bookshelf.data.BookShelfRepository
import com.velvonia.bookshelf.ui.UiFlowBus
import com.velvonia.bookshelf.utils.CrashReportUtil
import com.velvonia.bookshelf.utils.LogUtil
import com.velvonia.bookshelf.utils.deepCopy
import com.velvonia.sdk.base.AppContext
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class MainViewModel @Inject constructor(private val bookShelfRepository: BookShelfRepository) :
    BaseViewModel() {
    /**
     * errorMsg and onLoading are var so that setErrorMsg can change a fresh deep copy. Changing
     * the current value in place would publish an equal object, which StateFlow does not emit.
     */
    data class MainUiState(
        val globalUiState: UiFlowBus.GlobalUiState,
        var errorMsg: String? = null,
        var onLoading: Boolean = false,
    )

    private val _uiState = MutableStateFlow(MainUiState(UiFlowBus.GlobalUiState()))
    val uiState: StateFlow<MainUiState> = _uiState


    /**
     * Reads the first-launch flag from preferences named after the app package, with true passed
     * as the fallback when the key is absent.
     */
    private fun isFirstInApp() : Boolean {
        val sp = SpCache(AppContext.getContext().applicationContext.packageName, false)
        return sp.getBoolean("IS_FIRST_IN_APP", true)
    }

    init {
        // Poll once per second until the first-launch flag has been cleared
        viewModelScope.launch {
            while (isActive) {
                if (isFirstInApp()) {
                    delay(1000)
                } else {
                    UiFlowBus.setIsFirstInApp(false)
                    cancel()
                    break
                }
            }
        }
        getUserInfo()
        initBooks()
    }

    private fun initBooks() {
        viewModelScope.launch {
            // The pair plus distinctUntilChanged means only a change into (true, true) starts a
            // fetch, for example (false, true) becoming (true, true). Unrelated state updates
            // never re-trigger it.
            UiFlowBus.globalUiState.map { it.isLogin to it.isDtBookInit }
                .distinctUntilChanged().collect {
                LogUtil.e("MainViewModel", "globalUiState $it")
                if (it.first && it.second) {
                    setLoading(true)
                    // On failure the loading flag is cleared here. On success it is left on.
                    bookShelfRepository.getUserInfo {
                        if (it) {
                            UiFlowBus.refreshBooks(true)
                        } else {
                            setLoading(false)
                        }
                    }
                }
            }
        }
        viewModelScope.launch {
            // Only a change from false to true reloads, so the flag must drop to false before
            // another reload can happen.
            bookShelfRepository.globalUiState.map { it.enableToRefreshBooks }
                .distinctUntilChanged().collect {
                LogUtil.e("MainViewModel", "globalUiState enableToRefreshBooks collect: $it")
                if (it) {
                    getLatestBooks()
                }
            }
        }
    }

    internal fun getLatestBooks() {
        viewModelScope.launch {
            if (isActive) {
                LogUtil.e("MainViewModel", "getLatestBooks")
                setLoading(true)
                // The callback always clears loading and publishes the failure's message, or null
                // when there is none.
                bookShelfRepository.getBookListFromServer {
                    setLoading(false)
                    setErrorMsg(it?.message)
                }
            }
        }
    }

    /**
     * While the first-launch flag is still set, this reports false without asking the repository.
     */
    fun checkLogin() : Boolean {
        return if (!isFirstInApp()) {
            bookShelfRepository.isLogin()
        } else {
            false
        }
    }

    private fun getUserInfo() {
        viewModelScope.launch {
            BookSdkManager.initSdk()
            checkLogin()
            // This collection never completes, so it runs until viewModelScope ends. Each emission
            // replaces uiState wholesale, discarding any pending errorMsg. A logged-in user with
            // no id is reported as an empty string.
            bookShelfRepository.globalUiState.collect {
                _uiState.value = MainUiState(it)
                if (it.isLogin) {
                    val user = bookShelfRepository.getUser()
                    CrashReportUtil.setUserId(user.userId ?: "")
                }
            }
        }
    }

    fun deleteBooks() {
        bookShelfRepository.setBookshelfIntent(null, true, null, null)
    }

    internal fun setErrorMsg(msg: String? = null) {
        // The message is cleared 100 ms later, so that collectors see it and the same text, when it
        // fails again, counts as a new value.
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
     * MainUiState.onLoading is never set; loading state lives only in UiFlowBus.
     */
    internal fun setLoading(isLoading: Boolean) {
        UiFlowBus.setLoading(isLoading)
    }

    /**
     * 检查隐私政策是否有更新
     */
    suspend fun checkPrivacyUpdate(): Boolean {
        // Before login or during first launch this returns true without a server check.
        return if (!checkLogin()) {
            true
        } else {
            bookShelfRepository.checkPrivacyUpdate()
        }
    }
}
