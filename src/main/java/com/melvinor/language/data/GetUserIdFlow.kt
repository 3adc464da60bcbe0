/*
 * Requests a new visitor user id from the server. The id is written onto the data source's current
 * user and saved as the stored visitor id, then logged, and the raw result is emitted.
 */
package com.melvinor.language.data

import com.android.base.kotlin.ifNonNull
import com.velvonia.sdk.base.AppContext
import com.velvonia.sdk.base.data.api.HttpResult
import com.velvonia.sdk.base.models.User
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal suspend fun MainRepository.getUserIdFlow(collector: FlowCollector<HttpResult<User>>) {
    val handleGetVisitId = mainApi.getUserId()
    parseHttpResult(handleGetVisitId)
    handleGetVisitId.ifNonNull {
        AppContext.appDataSource().user().userId = data.userId
        // A null id is saved as an empty string. LoginUserIdUpdate later reads this stored value
        // back as visitorUserId.
        AppContext.appDataSource().putVisitorUserId(data.userId ?: "")
        Timber.d("新游客userid=" + AppContext.appDataSource().user().userId)
    }
    collector.emit(handleGetVisitId)
}
