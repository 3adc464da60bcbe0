/*
 * Reports a failed download check by posting the throwable as an error Resource to the model's
 * _checkDownload.
 */
package com.velvonia.book

import com.android.base.data.Resource
import com.velvonia.sdk.base.db.table.Course
import kotlinx.coroutines.flow.FlowCollector

internal class CheckDownloadError(private val model:BookViewModel){
    suspend operator fun invoke(collector: FlowCollector<Course>, e: Throwable) {
        model._checkDownload.postValue(Resource.error(e))
    }
}
