/*
 * Passes only the onLoading flag of each global UI state to the downstream collector and drops
 * every other field.
 */
package com.velvonia.bookshelf.ui.bookshelf

import com.velvonia.bookshelf.ui.UiFlowBus
import kotlinx.coroutines.flow.FlowCollector

internal class OnLoadingMapCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<UiFlowBus.GlobalUiState> {
    override suspend fun emit(state: UiFlowBus.GlobalUiState) {
        downstream.emit(state.onLoading)
    }
}
