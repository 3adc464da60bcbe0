/*
 * Resumes a waiting coroutine with the SDK's delete-cache callback string, passing it through
 * without parsing.
 */
package com.velvonia.bookshelf.bookSDK

import com.dorlavio.dtedu.callback.DTListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class DeleteCacheBookListener(private val continuation: Continuation<String>) : DTListener {
    override fun onResult(callback: String) {
        continuation.resume(callback)
    }
}
