/*
 * Has the shape of a flow onStart block: before any course list is collected, the model's _book
 * receives Resource.loading with no data.
 */
package com.velvonia.book

import com.android.base.data.Resource
import com.velvonia.sdk.base.db.table.Course
import kotlinx.coroutines.flow.FlowCollector

internal class CourseListLoadingCollector(private val model: BookViewModel) :
    suspend FlowCollector<List<Course>>.() -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<Course>>) {
        model._book.postValue(Resource.loading())
    }
}
