package com.velvonia.book

import com.android.base.data.Resource
import com.velvonia.sdk.base.db.table.Course

/**
 * course may be null, so observers can get a success with no course.
 */
suspend fun BookViewModel.updateBookSuccess(course: Course?) {
    //更新课程
    _update.postValue(Resource.success(course))
}
