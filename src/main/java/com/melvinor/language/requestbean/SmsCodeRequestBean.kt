/*
 * Carries phoneNumber and captchaScene as the JSON body of an SMS code request.
 */
package com.melvinor.language.requestbean

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SmsCodeRequestBean(
    @Expose
    @SerializedName("phoneNumber")
    var phoneNumber: String? = null,
    @Expose
    @SerializedName("captchaScene")
    var captchaScene: Int? = null
)
