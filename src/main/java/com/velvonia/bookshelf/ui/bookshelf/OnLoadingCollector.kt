/*
 * Logs each loading flag, then sets the view model's UI state to the result of deepCopy with
 * onLoading set to that flag.
 */
package com.velvonia.bookshelf.ui.bookshelf

import com.velvonia.bookshelf.utils.LogUtil
import com.velvonia.bookshelf.utils.deepCopy
import kotlinx.coroutines.flow.FlowCollector

internal class OnLoadingCollector(
    private val viewModel: BookshelfViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(onLoading: Boolean) {
        LogUtil.e(viewModel.TAG, "getGlobalUiState onLoading: $onLoading")
        viewModel._uiState.value = viewModel._uiState.value.deepCopy().apply {
            this.onLoading = onLoading
        }
    }
}
