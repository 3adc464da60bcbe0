/*
 * Exposes only the onLoading flag of a global UI state flow by collecting the source through
 * OnLoadingMapCollector.
 */
package com.velvonia.bookshelf.ui.bookshelf

import com.velvonia.bookshelf.ui.UiFlowBus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OnLoadingFlow(
    private val source: Flow<UiFlowBus.GlobalUiState>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(OnLoadingMapCollector(collector))
    }
}
