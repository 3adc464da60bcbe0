/*
 * Gson writes content under the key phoneNumber and also accepts code when parsing; captchaScene
 * defaults to 0.
 */
package com.velvonia.bookshelf.data.bean

import com.google.gson.annotations.SerializedName

data class SMSCodeRequest(
    @SerializedName(value = "phoneNumber", alternate = ["code"])
    val content: String,
    val captchaScene: Int = 0
)
