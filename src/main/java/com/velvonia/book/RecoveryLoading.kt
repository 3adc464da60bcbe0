/*
 * Posts a loading Resource carrying the given tip text to _recover.
 */
package com.velvonia.book

import com.android.base.data.Resource

/**
 * 恢复课程中
 */
suspend fun BookViewModel.recoveryLoading(tipsStr: String) {
    _recover.postValue(Resource.loading(tipsStr))
}
