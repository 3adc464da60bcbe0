/*
 * Sends the phone number and SMS code to mainApi.changePhoneNum under the SMSCODE_BIND captcha
 * scene, runs the response through parseHttpResult, then emits it unchanged; the stored user is
 * not touched here.
 */
package com.melvinor.language.data

import com.velvonia.sdk.base.data.api.HttpResult
import com.velvonia.sdk.base.models.enum_.SmsCodeEnum
import com.melvinor.language.requestbean.ChangePhoneRequestBean

import kotlinx.coroutines.flow.FlowCollector

/**绑定手机号***/
suspend fun MainRepository.bindPhoneNumFlow(
    collector: FlowCollector<HttpResult<Any>>,
    phoneNum: String,
    code: String
) {
    var changePhoneRequestBean = ChangePhoneRequestBean()
    changePhoneRequestBean.phoneNumber = phoneNum
    changePhoneRequestBean.code = code
    changePhoneRequestBean.captchaScene = SmsCodeEnum.SMSCODE_BIND.value()
    val handleBindPhoneNum = mainApi.changePhoneNum(changePhoneRequestBean)
    parseHttpResult(handleBindPhoneNum)
    collector.emit(handleBindPhoneNum)
}
