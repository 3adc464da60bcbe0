/*
 * Reports a failed recovery by posting an error Resource to _recover.
 */
package com.velvonia.book

import com.android.base.data.Resource

suspend fun BookViewModel.recoveryError(error: Throwable) {
    _recover.postValue(Resource.error(error))
}
