/*
 * Maps each untyped upstream value to an (isLogin, isDtBookInit) pair and passes it to the
 * downstream collector.
 */
package com.velvonia.bookshelf.ui.bookshelf

import com.velvonia.bookshelf.ui.UiFlowBus

import kotlinx.coroutines.flow.FlowCollector

internal class InitBooksPairCollector(
    private val downstream: FlowCollector<Pair<Boolean, Boolean>>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any value that is not a GlobalUiState makes this cast throw ClassCastException, ending
        // collection.
        val uiState = value as UiFlowBus.GlobalUiState
        downstream.emit(uiState.isLogin to uiState.isDtBookInit)
    }
}
