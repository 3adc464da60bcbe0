/*
 * Deletes the account on the server with an SMS code, then removes the local user and emits the
 * server result to the collector, in that order.
 */
package com.melvinor.language.data

import com.velvonia.sdk.base.AppContext
import com.velvonia.sdk.base.data.api.HttpResult
import com.velvonia.sdk.base.models.enum_.SmsCodeEnum
import com.melvinor.language.requestbean.DeleteUserRequestBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun MainRepository.deleteAccountFlow(code: String, collector: FlowCollector<HttpResult<Any>>) {
    val deleteUserRequestBean = DeleteUserRequestBean()
    deleteUserRequestBean.code = code
    // Tags the request with the delete-account SMS scene value.
    deleteUserRequestBean.captchaScene = SmsCodeEnum.SMSCODE_DELETE.value()
    val handleDeleteAccount = mainApi.deleteAccount(deleteUserRequestBean)
    parseHttpResult(handleDeleteAccount)
    // Local deletion runs only after parseHttpResult returns, so the stored user is kept if that
    // call throws.
    AppContext.appDataSource().deleteUser()
    collector.emit(handleDeleteAccount)
}
