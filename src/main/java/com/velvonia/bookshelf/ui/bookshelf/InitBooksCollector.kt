/*
 * Empties the book list and hides the tab whenever a (login, book-init) pair arrives with either
 * flag false.
 */
package com.velvonia.bookshelf.ui.bookshelf

import com.velvonia.bookshelf.utils.deepCopy

import kotlinx.coroutines.flow.FlowCollector

internal class InitBooksCollector(private val viewModel: BookshelfViewModel) :
    FlowCollector<Pair<Boolean, Boolean>> {
    override suspend fun emit(value: Pair<Boolean, Boolean>) {
        // Only true/true keeps the list; true/false, false/true and false/false all clear it.
        if (!value.first || !value.second) {
            viewModel._uiState.value = viewModel._uiState.value.deepCopy().apply {
                bookList = emptyList()
                isTabVisible = false
            }
        }
    }
}
