/*
 * Pairs a code with a phoneNumber; captchaScene defaults to SmsCodeEnum.SMSCODE_BIND's value.
 */
package com.velvonia.bookshelf.data.bean

import com.velvonia.sdk.base.models.enum_.SmsCodeEnum

data class RebindRequest(
    val code: String,
    val phoneNumber: String,
    val captchaScene: Int = SmsCodeEnum.SMSCODE_BIND.value()
)
