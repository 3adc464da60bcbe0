/*
 * Reports a failed book update by posting an error Resource to _update.
 */
package com.velvonia.book

import com.android.base.data.Resource

suspend fun BookViewModel.updateBookError(error: Throwable) {
    _update.postValue(Resource.error(error))
}
