/*
 * Marks a course sync as started with a loading Resource on _book that carries no tip text.
 */
package com.velvonia.book

import com.android.base.data.Resource

suspend fun BookViewModel.syncCourseLoading() {
    _book.postValue(Resource.loading())
}
