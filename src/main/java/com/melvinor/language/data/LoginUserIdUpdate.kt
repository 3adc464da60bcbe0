/*
 * Function object applied to a login response. It fills the captured User with the returned user
 * id, the stored visitor id and the current app token, then saves the returned release time as the
 * policy time.
 */
package com.melvinor.language.data

import com.velvonia.sdk.base.data.api.HttpResult
import com.velvonia.sdk.base.models.User
import com.melvinor.language.responsebean.MobileLoginResponseBean

internal class LoginUserIdUpdate(
    private val user: User,
    private val repository: MainRepository,
) : (HttpResult<MobileLoginResponseBean>) -> Unit {
    override fun invoke(result: HttpResult<MobileLoginResponseBean>) {
        user.userId = result.data.userId
        user.visitorUserId = repository.appDataSource.getVisitorUserId()
        user.accessToken = repository.appDataSource.appToken()
        repository.appDataSource.putPolicyTime(result.data.releaseTime)
    }
}
