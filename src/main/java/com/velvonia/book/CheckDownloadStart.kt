/*
 * Marks a download check as started by posting to _checkDownload a loading Resource that carries a
 * "downloading" message.
 */
package com.velvonia.book

import com.android.base.data.Resource
import com.velvonia.sdk.base.db.table.Course
import kotlinx.coroutines.flow.FlowCollector

internal class CheckDownloadStart(private val model:BookViewModel){
    suspend operator fun invoke(collector: FlowCollector<Course>) {
        model._checkDownload.postValue(Resource.loading("下载中..."))
    }
}
