/*
 * Holds the JSON body for a phone number change: phoneNumber, code and captchaScene.
 */
package com.melvinor.language.requestbean

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ChangePhoneRequestBean(
    @Expose
    @SerializedName("phoneNumber")
    var phoneNumber: String? = null,
    @Expose
    @SerializedName("code")
    var code: String? = null,
    @Expose
    @SerializedName("captchaScene")
    var captchaScene: Int? = null
)
