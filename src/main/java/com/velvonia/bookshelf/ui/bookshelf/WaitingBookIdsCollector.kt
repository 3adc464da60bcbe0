/*
 * Replaces the view model's waitingBookIds with the ids of each emitted book list, in list order,
 * then logs them; an empty list sets them to empty.
 */
package com.velvonia.bookshelf.ui.bookshelf

import com.velvonia.bookshelf.database.entities.Book
import com.velvonia.bookshelf.utils.LogUtil
import kotlinx.coroutines.flow.FlowCollector

internal class WaitingBookIdsCollector(
    private val viewModel: BookshelfViewModel
) : FlowCollector<List<Book>> {
    override suspend fun emit(list: List<Book>) {
        viewModel.waitingBookIds = list.map {
            it.bookId
        }
        LogUtil.e(viewModel.TAG, "getWaitingBooks ${viewModel.waitingBookIds}")
    }
}
