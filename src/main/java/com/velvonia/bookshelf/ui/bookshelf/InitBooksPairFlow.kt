/*
 * Cold flow that collects upstream afresh on each collect and maps every value to a login/init
 * pair through InitBooksPairCollector.
 */
package com.velvonia.bookshelf.ui.bookshelf

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InitBooksPairFlow(
    private val upstream: Flow<*>
) : Flow<Pair<Boolean, Boolean>> {
    override suspend fun collect(collector: FlowCollector<Pair<Boolean, Boolean>>) {
        upstream.collect(InitBooksPairCollector(collector))
    }
}
