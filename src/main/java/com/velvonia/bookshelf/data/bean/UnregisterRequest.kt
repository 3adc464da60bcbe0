/*
 * Request body with a verification code and a scene ID that defaults to 3.
 */
package com.velvonia.bookshelf.data.bean

data class UnregisterRequest(
    val code: String,      // 验证码
    val captchaScene: Int = 3  // 场景ID
)
