/*
 * Posts the throwable from a failed course-list retry to _book as an error Resource, just as
 * CourseListError does.
 */
package com.velvonia.book

import com.android.base.data.Resource
import com.velvonia.sdk.base.db.table.Course
import kotlinx.coroutines.flow.FlowCollector

internal class CourseListRetryError(private val model:BookViewModel){
    suspend operator fun invoke(
        collector: FlowCollector<List<Course>>,
        e: Throwable
    ) {
        model._book.postValue(Resource.error(e))
    }
}
