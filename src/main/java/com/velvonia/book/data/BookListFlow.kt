/*
 * Fetches the course list from the book API, runs it through parseHttpResult, then emits its data
 * to the collector.
 */
package com.velvonia.book.data

import com.velvonia.sdk.base.db.table.Course
import kotlinx.coroutines.flow.FlowCollector

suspend fun BookRepository.bookListFlow(flow: FlowCollector<List<Course>>) {
    val list = bookApi.bookList()
    parseHttpResult(list)
    flow.emit(list.data)
}
