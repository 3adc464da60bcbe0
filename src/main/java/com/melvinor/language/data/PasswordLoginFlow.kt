/*
 * Logs in with a phone number and password. The credentials, code and uuid are packed into one
 * bean, serialized to JSON and AES-encrypted. The result is sent as a single string field, and the
 * server result is emitted to the collector.
 */
package com.melvinor.language.data

import com.velvonia.sdk.base.data.api.HttpResult
import com.velvonia.sdk.base.models.PasswordLoginRequestBean
import com.velvonia.sdk.base.utils.JsonUtils
import com.velvonia.sdk.base.utils.encryptAES
import com.velvonia.sdk.base.utils.md5
import com.google.gson.JsonObject
import com.melvinor.language.responsebean.MobileLoginResponseBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun MainRepository.passwordLoginFlow(
    phoneNumber: String,
    password: String,
    code: String,
    uuid: String,
    collector: FlowCollector<HttpResult<MobileLoginResponseBean>>
) {
    // The bean carries the lowercased MD5 digest of the password rather than the password itself.
    val md5pwd = password.md5().lowercase()
    val data =
        PasswordLoginRequestBean(phoneNumber, md5pwd, code, uuid)
    val json = JsonUtils.toJson(data).encryptAES()
    val jsonBody = JsonObject()
    // The encrypted string is the body's only property, under the key loginBody.
    jsonBody.addProperty("loginBody", json)
    val handlePasswordLogin =
        mainApi.passwordLogin(jsonBody)
    parseHttpResult(handlePasswordLogin)
    collector.emit(handlePasswordLogin)
}
