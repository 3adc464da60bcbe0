/*
 * Takes each course list it is given and posts it to the model's _book wrapped as
 * Resource.success.
 */
package com.velvonia.book

import com.android.base.data.Resource
import com.velvonia.sdk.base.db.table.Course

internal class CourseListSuccessCollector(val model: BookViewModel) : suspend (List<Course>) -> Unit {
    override suspend fun invoke(list: List<Course>) {
        model._book.postValue(Resource.success(list))
    }
}
