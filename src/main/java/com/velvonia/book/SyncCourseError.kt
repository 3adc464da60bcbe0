/*
 * Reports a failed course sync by posting an error Resource to _book.
 */
package com.velvonia.book

import com.android.base.data.Resource

suspend fun BookViewModel.syncCourseError(error: Throwable) {
    _book.postValue(Resource.error(error))
}
