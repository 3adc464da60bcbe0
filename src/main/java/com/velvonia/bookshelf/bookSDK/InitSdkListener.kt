/*
 * Bridges the SDK's init callback to a suspended coroutine by resuming it with the raw result
 * string, which may be null.
 */
package com.velvonia.bookshelf.bookSDK

import com.dorlavio.dtedu.callback.DTListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class InitSdkListener(private val continuation: Continuation<String?>) : DTListener {
    override fun onResult(callback: String?) {
        continuation.resume(callback)
    }
}
