/*
 * Wraps a global UI state flow so that collecting it yields (needToDelete, needToArrange) pairs,
 * collecting the source again on each collect.
 */
package com.velvonia.bookshelf.ui.bookshelf

import com.velvonia.bookshelf.ui.UiFlowBus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GlobalUiStateToPairFlow(
    private val source: Flow<UiFlowBus.GlobalUiState>
) : Flow<Pair<Boolean, Boolean>> {
    override suspend fun collect(collector: FlowCollector<Pair<Boolean, Boolean>>) {
        source.collect(GlobalUiStateToPairCollector(collector))
    }
}
