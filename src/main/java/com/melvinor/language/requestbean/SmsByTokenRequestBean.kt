/*
 * Sends only captchaScene as JSON, with no phone number in the body.
 */
package com.melvinor.language.requestbean

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SmsByTokenRequestBean(
    @Expose
    @SerializedName("captchaScene")
    var captchaScene: Int? = null
)
