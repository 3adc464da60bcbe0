/*
 * Runs after a phone bind, taking the bindPhoneNumFlow result as input: fetches the user detail,
 * builds a fresh User from that response and from appDataSource values, saves it, then emits the
 * detail response.
 */
package com.melvinor.language.data

import com.android.base.kotlin.ifNonNull
import com.velvonia.sdk.base.data.api.HttpResult
import com.velvonia.sdk.base.models.GetUserDetailResponseBean
import com.velvonia.sdk.base.models.User

import kotlinx.coroutines.flow.FlowCollector

/**绑定手机号用户资料获取**/
suspend fun MainRepository.bindPhoneNumUserFlow(
    collector: FlowCollector<HttpResult<GetUserDetailResponseBean>>,
    bindMobileResult: HttpResult<Any>,
    phoneNum: String,
    userId: String
) {
    val handleUserDetail = mainApi.getUserDetail()
    parseHttpResult(handleUserDetail)
    val user = User()
    bindMobileResult.ifNonNull {
        user.phoneNumber = phoneNum
    }
    handleUserDetail.ifNonNull {
        user.gdtextbookId = this.data.gdtextbookId
        user.realName = this.data.realName
        user.accessToken = appDataSource.appToken()
        user.userId = userId
        user.visitorUserId = appDataSource.getVisitorUserId()
        user.isVisitor = false
    }
    // The save sits outside both ifNonNull blocks, so it runs even if neither block did, storing
    // whatever User() defaults remain.
    appDataSource.saveUser(user)
    collector.emit(handleUserDetail)
}
