package com.velvonia.sdk.base.web

import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebView

import com.velvonia.sdk.base.web.action.doAction

import org.json.JSONArray
import org.json.JSONObject

import timber.log.Timber

/**
 * The object pages reach as window.jsBridge:
 * jsBridge.callNative(method, argsJsonArray, callbackName). The action runs on the UI thread;
 * a result is passed to the page function callbackName as one string argument. Only a page on the
 * host the screen was opened with (url_key) is answered; one reached by a link to another site is not.
 */
class JsBridgeHandler(private val fragment: BaseWebFragment, private val webView: WebView) {

    @JavascriptInterface
    fun callNative(method: String, args: String?, callback: String?) {
        Timber.d("callNative method=$method args=$args")
        webView.post {
            val openedHost = Uri.parse(fragment.arguments?.getString(BaseWebFragment.KEY_URL).orEmpty()).host
            if (Uri.parse(webView.url.orEmpty()).host != openedHost) return@post
            val receiver = if (callback.isNullOrEmpty()) null else ResultReceiver { result ->
                webView.evaluateJavascript("$callback(${JSONObject.quote(result)})", null)
            }
            doAction(method, parseArgs(args), receiver, fragment, this)
        }
    }

    private fun parseArgs(args: String?): Array<String>? {
        if (args.isNullOrEmpty()) return null
        return try {
            val array = JSONArray(args)
            Array(array.length()) { array.optString(it) }
        } catch (e: Exception) {
            Timber.e(e, "bad args: $args")
            null
        }
    }

    companion object {
        const val NAME = "jsBridge"
    }
}
