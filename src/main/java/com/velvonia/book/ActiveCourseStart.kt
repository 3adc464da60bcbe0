/*
 * Marks the start of an active-course load by posting a loading Resource to _book; nothing is
 * emitted to the collector.
 */
package com.velvonia.book

import com.android.base.data.Resource
import com.velvonia.sdk.base.db.table.Course
import kotlinx.coroutines.flow.FlowCollector

internal class ActiveCourseStart(private val model:BookViewModel){
    suspend operator fun invoke(collector: FlowCollector<Course>) {
        model._book.postValue(Resource.loading())
    }
}
