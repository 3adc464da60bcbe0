/*
 * Changes the account's phone number on the server, then rewrites the locally stored user to match
 * before emitting the response. The request is the same as bindPhoneNumFlow's, SMSCODE_BIND scene
 * included; the difference is that the existing stored user is kept and only its phoneNumber is
 * replaced.
 */
package com.melvinor.language.data

import com.android.base.kotlin.ifNonNull
import com.velvonia.sdk.base.AppContext
import com.velvonia.sdk.base.data.api.HttpResult
import com.velvonia.sdk.base.models.enum_.SmsCodeEnum
import com.velvonia.sdk.base.models.User
import com.melvinor.language.requestbean.ChangePhoneRequestBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * 更改手机号
 * **/
suspend fun MainRepository.changePhoneNumFlow(
    collector: FlowCollector<HttpResult<Any>>,
    phoneNum: String,
    code: String
) {
    var changePhoneRequestBean = ChangePhoneRequestBean()
    changePhoneRequestBean.phoneNumber = phoneNum
    changePhoneRequestBean.code = code
    changePhoneRequestBean.captchaScene = SmsCodeEnum.SMSCODE_BIND.value()
    val handleChangePhoneNum = mainApi.changePhoneNum(changePhoneRequestBean)
    parseHttpResult(handleChangePhoneNum)
    handleChangePhoneNum.ifNonNull {
        val user = AppContext.appDataSource().user()
        // A fresh User copies each stored field by hand.
        val newUser = User()
        newUser.realName = user.realName
        newUser.visitorUserId = user.visitorUserId
        newUser.isVisitor = user.isVisitor
        newUser.userId = user.userId
        newUser.phoneNumber = phoneNum
        newUser.accessToken = user.accessToken
        newUser.gdtextbookId = user.gdtextbookId
        newUser.avatar = user.avatar
        // Only the eight fields set above carry over, and any other User field keeps its User()
        // default. The save comes before emit, so collectors run after it.
        AppContext.appDataSource().saveUser(newUser)
    }
    collector.emit(handleChangePhoneNum)
}
