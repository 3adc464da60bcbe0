/*
 * Asks the server to send an SMS verification code to a phone number for a given captcha scene,
 * then emits the result to the collector.
 */
package com.melvinor.language.data

import com.velvonia.sdk.base.data.api.HttpResult
import com.melvinor.language.requestbean.SmsCodeRequestBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun MainRepository.smsCodeFlow(
    phoneNum: String,
    captchaScene: Int,
    collector: FlowCollector<HttpResult<Any>>
) {
    val smsCodeRequestBean = SmsCodeRequestBean()
    smsCodeRequestBean.phoneNumber = phoneNum
    // The scene is passed through unchanged. Callers pick it, for example the delete-account value
    // that deleteAccountFlow also uses.
    smsCodeRequestBean.captchaScene = captchaScene
    val handleSmsCode = mainApi.getSmsCode(smsCodeRequestBean)
    parseHttpResult(handleSmsCode)
    collector.emit(handleSmsCode)
}
