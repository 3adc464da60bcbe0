/*
 * Applies each pair to the view model's UI state through deepCopy, with the first element going to
 * needToDelete and the second to needToArrange.
 */
package com.velvonia.bookshelf.ui.bookshelf

import com.velvonia.bookshelf.utils.deepCopy
import kotlinx.coroutines.flow.FlowCollector

class PairStateCollector(
    private val viewModel: BookshelfViewModel
) : FlowCollector<Pair<Boolean, Boolean>> {
    override suspend fun emit(it: Pair<Boolean, Boolean>) {
        viewModel._uiState.value = viewModel._uiState.value.deepCopy().apply {
            needToDelete = it.first
            needToArrange = it.second
        }
    }
}
