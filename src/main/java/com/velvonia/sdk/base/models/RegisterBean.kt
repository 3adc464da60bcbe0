/*
 * Registration payload whose captchaScene defaults to the register SMS code value, as a string.
 */
package com.velvonia.sdk.base.models

import com.velvonia.sdk.base.models.enum_.SmsCodeEnum

data class RegisterBean(val phoneNumber:String, val password:String,
                        val code:String, val captchaScene:String=SmsCodeEnum.SMSCODE_REGISTER.value().toString())
