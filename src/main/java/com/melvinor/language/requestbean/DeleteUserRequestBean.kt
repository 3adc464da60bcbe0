/*
 * Holds the code, phoneNumber and captchaScene sent as the JSON body of a user deletion request.
 */
package com.melvinor.language.requestbean

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Null fields are left out by Gson's default serialization.
 */
data class DeleteUserRequestBean(
    @Expose
    @SerializedName("code")
    var code: String? = null,
    @Expose
    @SerializedName("phoneNumber")
    var phoneNumber: String? = null,
    @Expose
    @SerializedName("captchaScene")
    var captchaScene: Int? = null
)
