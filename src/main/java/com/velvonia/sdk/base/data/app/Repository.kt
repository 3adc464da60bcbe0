/*
 * Gives repositories two shared helpers: one passes a throwable to BaseKit's error classifier, and
 * one throws a RuntimeException with the server message when ApiHelper reports an expired login or
 * non-success code.
 */
package com.velvonia.sdk.base.data.app

import com.android.base.app.BaseKit
import com.velvonia.sdk.base.data.api.ApiHelper
import com.velvonia.sdk.base.data.api.HttpResult

open class Repository {
    fun handlerError(e: Throwable) {
        BaseKit.get().errorClassifier().httpError(e)
    }

    fun parseHttpResult(result: HttpResult<*>) {
        if (ApiHelper.isLoginExpired(result.code)) {
            throw RuntimeException(result.message)
        } else if (!ApiHelper.isSuccess(result.code)) {
            throw RuntimeException(result.message)
        }
    }

}
