/*
 * Exposes the bookshelf repository's global UI state, login check and logout to the "mine" screen,
 * forwarding each call unchanged.
 */
package com.velvonia.bookshelf.ui.mine

import com.android.base.mvvm.BaseViewModel
import com.velvonia.bookshelf.data.BookShelfRepository
import com.velvonia.bookshelf.ui.UiFlowBus
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class MineViewModel @Inject constructor(
    private val bookShelfRepository: BookShelfRepository
) : BaseViewModel() {

    fun getUiState(): StateFlow<UiFlowBus.GlobalUiState> = bookShelfRepository.globalUiState


    /**
     * Suspends, so callers must invoke it from a coroutine.
     */
    suspend fun logout() = bookShelfRepository.logout()

    fun checkLogin() = bookShelfRepository.isLogin()
}
