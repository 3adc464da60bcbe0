/*
 * Publishes a loaded list of courses to the model's _book as a success Resource.
 */
package com.velvonia.book

import com.android.base.data.Resource
import com.velvonia.sdk.base.db.table.Course

internal class CourseListSuccess(private val model:BookViewModel) {
    suspend operator fun invoke(list:List<Course>){
        model._book.postValue(Resource.success(list))
    }
}
