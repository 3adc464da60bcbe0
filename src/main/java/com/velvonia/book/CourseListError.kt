/*
 * Reports a course-list failure as an error Resource on _book, the same field the active-course
 * handlers post to.
 */
package com.velvonia.book

import com.android.base.data.Resource
import com.velvonia.sdk.base.db.table.Course
import kotlinx.coroutines.flow.FlowCollector

internal class CourseListError(private val model:BookViewModel){
    suspend operator fun invoke(collector: FlowCollector<List<Course>>, e: Throwable) {
        model._book.postValue(Resource.error(e))
    }
}
