package com.velvonia.bookshelf.ui.bookshelf

import com.velvonia.bookshelf.database.entities.Book

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect restarts upstream, passing its values through WaitingBooksCollector to collector.
 */
internal class WaitingBooksFlow(
    private val upstream: Flow<*>
) : Flow<List<Book>> {
    override suspend fun collect(collector: FlowCollector<List<Book>>) {
        upstream.collect(WaitingBooksCollector(collector))
    }
}
