/*
 * Passes only the waiting list of each book SDK state to the downstream collector, without
 * changing it and in the same order.
 */
package com.velvonia.bookshelf.ui.bookshelf

import com.velvonia.bookshelf.bookSDK.BookSdkManager
import com.velvonia.bookshelf.database.entities.Book
import kotlinx.coroutines.flow.FlowCollector

internal class WaitingListMapCollector(
    private val downstream: FlowCollector<List<Book>>
) : FlowCollector<BookSdkManager.EtBookState> {
    override suspend fun emit(state: BookSdkManager.EtBookState) {
        downstream.emit(state.waitingList)
    }
}
