/*
 * Filters each emitted book list to the logged-in user's books whose subject matches the current
 * tab, sorts them most recently opened first, and writes them into the view model's UI state.
 */
package com.velvonia.bookshelf.ui.bookshelf

import com.velvonia.bookshelf.data.bean.Subject
import com.velvonia.bookshelf.database.entities.Book
import com.velvonia.bookshelf.utils.deepCopy
import kotlinx.coroutines.flow.FlowCollector

internal class BookListCollector(
    private val viewModel: BookshelfViewModel
) : FlowCollector<List<Book>> {

    override suspend fun emit(list: List<Book>) {
        // With no user logged in, the emission is ignored and the UI state keeps its previous book
        // list.
        if (viewModel.bookShelfRepository.isLogin()) {
            // The "all" tab matches every subject via an empty search string.
            val books = list.filter {
                it.userId == viewModel.bookShelfRepository.getUser().userId
                    && it.subjectName.contains(
                    if (viewModel.currentTab == Subject.ALL.subjectName) "" else viewModel.currentTab
                )
            }.sortedWith(BookLatestOpenComparator())

            viewModel._uiState.value = viewModel._uiState.value.deepCopy().apply {
                isTabVisible = books.isNotEmpty()
                bookList = books
            }
        }
    }
}
