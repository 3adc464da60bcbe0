package com.velvonia.book

import com.android.base.data.Resource

/**
 * Accepts any payload, null included, so _book observers must check its actual type.
 */
suspend fun BookViewModel.syncCourseSuccess(payload: Any?) {
    _book.postValue(Resource.success(payload))
}
