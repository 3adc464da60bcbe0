/*
 * Publishes a loaded course to the model's _book as a success Resource.
 */
package com.velvonia.book

import com.android.base.data.Resource
import com.velvonia.sdk.base.db.table.Course

internal class ActiveCourseSuccess(private val model:BookViewModel){
    suspend operator fun invoke(course: Course){
        model._book.postValue(Resource.success(course))
    }
}
