package com.velvonia.sdk.base.web

/** Hands a native result back to the page that asked for it. */
fun interface ResultReceiver {
    fun result(result: String)
}
