package com.velvonia.bookshelf.data

import com.velvonia.bookshelf.utils.LogUtil
import com.google.gson.annotations.SerializedName

private const val SUCCESS_CODE = 200

data class BaseResponse<T>(
    val code: Int,
    // accepts the message under either the "msg" or the "message" json key
    @SerializedName(value = "msg", alternate = ["message"]) val msg: String,
    val data: T
) {
    /**
     * Only code 200 counts as success; any other code is logged and becomes a failure carrying the
     * server message.
     */
    fun getResult(): Result<T> =
        if (code == SUCCESS_CODE) {
            Result.success(data)
        } else {
            LogUtil.e("OkHttp", "fail! $code $msg")
            Result.failure(Exception(msg))
        }
}
