/*
 * Holds a JSON envelope of code, msg (also read from "message") and data; getResult maps code 200
 * to success with data, otherwise to failure carrying msg.
 */
package com.velvonia.sdk.base.data.api

import com.google.gson.annotations.SerializedName

private const val SUCCESS_CODE = 200

data class BaseResponse<T>(
    val code: Int,
    @SerializedName(value = "msg", alternate = ["message"])
    val msg: String,
    val data: T
) {
    fun getResult(): Result<T> {
        return if (code == SUCCESS_CODE) {
            Result.success(data)
        } else {
            Result.failure(Exception(msg))
        }
    }
}
