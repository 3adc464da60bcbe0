/*
 * Turns each global UI state into a (needToDelete, needToArrange) pair and passes it to the
 * wrapped downstream collector.
 */
package com.velvonia.bookshelf.ui.bookshelf

import com.velvonia.bookshelf.ui.UiFlowBus
import kotlinx.coroutines.flow.FlowCollector

internal class GlobalUiStateToPairCollector(
    private val downstream: FlowCollector<Pair<Boolean, Boolean>>
) : FlowCollector<UiFlowBus.GlobalUiState> {
    override suspend fun emit(state: UiFlowBus.GlobalUiState) {
        downstream.emit(state.needToDelete to state.needToArrange)
    }
}
