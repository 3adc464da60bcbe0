/*
 * Turns the SDK's activation callback, a JSON string, into a Result that resumes a suspended
 * coroutine. It logs the raw callback with the code and user id, reads the status, message and
 * data object, and then chooses success, InvalidCodeException or a plain Exception from them.
 */
package com.velvonia.bookshelf.bookSDK

import com.velvonia.bookshelf.bookSDK.bean.ActivateBookRes
import com.velvonia.bookshelf.utils.LogUtil
import com.velvonia.sdk.base.utils.JsonUtils
import com.google.gson.JsonObject
import com.dorlavio.dtedu.callback.DTListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * The code is used only in the log line, and the continuation is resumed once on each path through
 * onResult.
 */
class ActivateBookListener(private val code: String, private val continuation: Continuation<Result<ActivateBookRes>>) : DTListener {
    override fun onResult(callback: String) {
        LogUtil.e(
            BookSdkManager.TAG,
            "upload to bugly",
            uploadString = "sdk activateBook, code:$code; userId:${BookSdkManager.userId}; callback: $callback"
        )
        val json = JsonUtils.fromJson(callback, JsonObject::class.java)
        val status = json["ok"].asInt
        val msg = json["msg"].asString
        // A missing data key gives null directly, and a value that is not an object throws inside
        // getAsJsonObject, so both cases end as null.
        val data = try {
            json.getAsJsonObject("data")
        } catch (e: Exception) {
            null
        }
        // status 0 is a success; status 2 counts as one only when data is not empty; status 3 means an invalid code
        if (data != null) {
            when (status) {
                0 -> {
                    continuation.resume(Result.success(JsonUtils.fromJson(data.toString(), ActivateBookRes::class.java)))
                }
                2 -> {
                    // For example, ok 2 with data {} fails with msg, while ok 2 with data holding
                    // one field is decoded into an ActivateBookRes.
                    if (data.size() > 0) {
                        continuation.resume(Result.success(JsonUtils.fromJson(data.toString(), ActivateBookRes::class.java)))
                    } else {
                        continuation.resume(Result.failure(Exception(msg)))
                    }
                }
                3 -> {
                    continuation.resume(Result.failure(BookSdkManager.InvalidCodeException(msg)))
                }
                else -> {
                    continuation.resume(Result.failure(Exception(msg)))
                }
            }
        } else {
            // Status 3 maps to InvalidCodeException whether or not data is present.
            if (status == 3) {
                continuation.resume(Result.failure(BookSdkManager.InvalidCodeException(msg)))
            } else {
                continuation.resume(Result.failure(Exception(msg)))
            }
        }
    }
}
