/*
 * Signals that a course-list load has begun by posting a loading Resource with no message to
 * _book.
 */
package com.velvonia.book

import com.android.base.data.Resource
import com.velvonia.sdk.base.db.table.Course
import kotlinx.coroutines.flow.FlowCollector

internal class CourseListStart(private val model:BookViewModel) {
    suspend operator  fun invoke(collector: FlowCollector<List<Course>>){
        model._book.postValue(Resource.loading())
    }
}
