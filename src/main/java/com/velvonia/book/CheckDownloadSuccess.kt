/*
 * Publishes the course from a finished download check to _checkDownload as a success Resource.
 */
package com.velvonia.book

import com.android.base.data.Resource
import com.velvonia.sdk.base.db.table.Course

internal class CheckDownloadSuccess(private val model:BookViewModel){
    suspend operator fun invoke(course: Course){
        model._checkDownload.postValue(Resource.success(course))
    }
}
