/*
 * Has the shape of a flow catch block: any Throwable becomes Resource.error on the model's _book,
 * and the collector is left unused, so nothing is emitted downstream.
 */
package com.velvonia.book

import com.android.base.data.Resource
import com.velvonia.sdk.base.db.table.Course
import kotlinx.coroutines.flow.FlowCollector

internal class LoadLocalCourseErrorCollector(private val model: BookViewModel) :
    suspend FlowCollector<List<Course>>.(Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<Course>>, e: Throwable) {
        model._book.postValue(Resource.error(e))
    }
}
