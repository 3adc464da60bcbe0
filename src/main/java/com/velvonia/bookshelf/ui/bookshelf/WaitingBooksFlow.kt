package com.velvonia.bookshelf.ui.bookshelf

import com.velvonia.bookshelf.bookSDK.BookSdkManager
import com.velvonia.bookshelf.database.entities.Book

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect restarts upstream, passing its values through WaitingListMapCollector to collector.
 */
internal class WaitingBooksFlow(
    private val upstream: Flow<BookSdkManager.EtBookState>
) : Flow<List<Book>> {
    override suspend fun collect(collector: FlowCollector<List<Book>>) {
        upstream.collect(WaitingListMapCollector(collector))
    }
}
