/*
 * Bridges the SDK's pause-download callback to a suspended coroutine by resuming it with the raw,
 * possibly null, result string.
 */
package com.velvonia.bookshelf.bookSDK

import com.dorlavio.dtedu.callback.DTListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PauseDownloadListener(private val continuation: Continuation<String?>) : DTListener {
    override fun onResult(callback: String?) {
        continuation.resume(callback)
    }
}
