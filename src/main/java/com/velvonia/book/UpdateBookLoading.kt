/*
 * Posts a loading Resource with fixed progress text to _update.
 */
package com.velvonia.book

import com.android.base.data.Resource

suspend fun BookViewModel.updateBookLoading() {
    _update.postValue(Resource.loading("更新中..."))
}
