/*
 * Adapts a Result-taking function to a coroutine continuation, so a callback-style book query
 * hands its success or failure straight back to the suspended caller.
 */
package com.velvonia.bookshelf.bookSDK

import com.velvonia.bookshelf.bookSDK.bean.QueryBookRes
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class QueryBookCallback(private val continuation: Continuation<Result<QueryBookRes>>) :
    (Result<QueryBookRes>) -> Unit {
    override fun invoke(result: Result<QueryBookRes>) {
        continuation.resume(result)
    }
}
