package com.velvonia.book

import com.android.base.data.Resource
import com.velvonia.sdk.base.db.table.Course

/**
 * it may be null, so observers can get a success with no course.
 */
suspend fun BookViewModel.updateBookSuccess(it: Course?) {
    //更新课程
    _update.postValue(Resource.success(it))
}
