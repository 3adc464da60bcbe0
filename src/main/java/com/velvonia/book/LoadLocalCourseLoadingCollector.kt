/*
 * Has the shape of a flow onStart block: the model's _book gets Resource.loading before the first
 * course list is collected.
 */
package com.velvonia.book

import com.android.base.data.Resource
import com.velvonia.sdk.base.db.table.Course
import kotlinx.coroutines.flow.FlowCollector

internal class LoadLocalCourseLoadingCollector(private val model: BookViewModel) :
    suspend FlowCollector<List<Course>>.() -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<Course>>) {
        model._book.postValue(Resource.loading())
    }
}
