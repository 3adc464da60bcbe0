/*
 * Renames the user on the server with a ChangeUserNameRequestBean that carries realName, then,
 * inside the ifNonNull block, stores the user again with the new name and emits the server
 * response.
 */
package com.melvinor.language.data

import com.android.base.kotlin.ifNonNull
import com.velvonia.sdk.base.AppContext
import com.velvonia.sdk.base.data.api.HttpResult
import com.velvonia.sdk.base.models.User
import com.melvinor.language.requestbean.ChangeUserNameRequestBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * 更改用户名
 * **/
suspend fun MainRepository.changeUserNameFlow(
    collector: FlowCollector<HttpResult<Any>>,
    newUserName: String
) {
    var changeUserNameRequestBean = ChangeUserNameRequestBean()
    changeUserNameRequestBean.realName = newUserName
    val handleChangeName = mainApi.changeUserName(changeUserNameRequestBean)
    parseHttpResult(handleChangeName)
    handleChangeName.ifNonNull {
        val user = AppContext.appDataSource().user()
        // Rebuilt field by field as in changePhoneNumFlow; only realName changes.
        val newUser = User()
        // The name comes from the argument, not the response, so the stored value is exactly what
        // was sent.
        newUser.realName = newUserName
        newUser.visitorUserId = user.visitorUserId
        newUser.isVisitor = user.isVisitor
        newUser.userId = user.userId
        newUser.phoneNumber = user.phoneNumber
        newUser.accessToken = user.accessToken
        newUser.gdtextbookId = user.gdtextbookId
        newUser.avatar = user.avatar
        // As with the phone change, any field not copied here falls back to its User() default.
        AppContext.appDataSource().saveUser(newUser)
    }
    collector.emit(handleChangeName)
}
