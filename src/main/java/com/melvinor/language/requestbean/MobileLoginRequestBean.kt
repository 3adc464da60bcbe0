/*
 * Carries a phone login request as JSON, with phoneNumber, userId, code, clientType and
 * captchaScene each under its own key.
 */
package com.melvinor.language.requestbean

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the class has a no-argument constructor.
 */
data class MobileLoginRequestBean(
    @Expose
    @SerializedName("phoneNumber")
    var phoneNumber: String? = null,
    @Expose
    @SerializedName("userId")
    var userId: String? = null,
    @Expose
    @SerializedName("code")
    var code: String? = null,
    @Expose
    @SerializedName("clientType")
    var clientType: String? = null,
    @Expose
    @SerializedName("captchaScene")
    var captchaScene: Int? = null
)
