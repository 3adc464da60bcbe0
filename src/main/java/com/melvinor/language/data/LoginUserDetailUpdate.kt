/*
 * Function object applied to a user-detail response after a mobile login. It copies the profile
 * fields onto the captured User and marks it as a non-visitor. It also carries the login's sync
 * flag into the detail response.
 */
package com.melvinor.language.data

import com.velvonia.sdk.base.data.api.HttpResult
import com.velvonia.sdk.base.models.GetUserDetailResponseBean
import com.velvonia.sdk.base.models.User
import com.melvinor.language.responsebean.MobileLoginResponseBean

internal class LoginUserDetailUpdate(
    private val user: User,
    private val loginResult: HttpResult<MobileLoginResponseBean>,
) : (HttpResult<GetUserDetailResponseBean>) -> Unit {
    override fun invoke(result: HttpResult<GetUserDetailResponseBean>) {
        user.gdtextbookId = result.data.gdtextbookId
        user.phoneNumber = result.data.phoneNumber
        user.realName = result.data.realName
        // A null avatar is stored as an empty string.
        user.avatar = result.data.avatar ?: ""
        user.isVisitor = false
        // This writes to the incoming detail response, not to the user, so later readers of that
        // response see the login's flag.
        result.data.isSyncData = loginResult.data.isSyncData
    }
}
