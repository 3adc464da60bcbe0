/*
 * Reports a failed active-course load by posting the throwable, wrapped as an error Resource, to
 * the model's _book.
 */
package com.velvonia.book

import com.android.base.data.Resource
import com.velvonia.sdk.base.db.table.Course
import kotlinx.coroutines.flow.FlowCollector

internal class ActiveCourseError(private val model:BookViewModel){
    suspend operator fun invoke(collector: FlowCollector<Course>, e: Throwable) {
        model._book.postValue(Resource.error(e))
    }
}
