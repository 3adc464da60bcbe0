/*
 * Shows one web page in a WebView set up from the fragment arguments, with a progress bar, an
 * error layout and an optional title bar. onCreateView stores the binding, and onViewCreated wires
 * the settings, clients and JsBridgeHandler before it loads the URL. onDestroyView releases the
 * dialog and the WebView, then clears the binding. The loading dialog is created once and reused.
 */
package com.velvonia.sdk.base.web

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment

import com.velvonia.sdk.base.databinding.AppBaseWebFragmentBinding
import com.velvonia.sdk.base.utils.AppUtils
import com.velvonia.sdk.base.widget.Dialogs

/**
 * 内置浏览器页面。Arguments use the browser route's extras: url_key, show_header, web_title,
 * cache_enable and IS_LOGIN_PAGE. Pages call native code through JsBridgeHandler.
 */
open class BaseWebFragment : Fragment() {

    /**
     * This is non-null only between onCreateView and onDestroyView, and the listeners set in
     * onViewCreated rely on that.
     */
    private var binding: AppBaseWebFragmentBinding? = null
    private var loadingDialog: Dialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        AppBaseWebFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fragment created without arguments still runs with the defaults: header shown, cache
        // off and no login-page flag.
        val args = arguments ?: Bundle.EMPTY
        val binding = binding!!
        // This is written on each view creation, so the most recently opened page sets the shared
        // flag.
        AppUtils.isLoginPage = args.getBoolean(KEY_IS_LOGIN_PAGE)
        binding.yjWebRulesTitle.visibility = if (args.getBoolean(KEY_SHOW_HEADER, true)) View.VISIBLE else View.GONE
        binding.yjWebRulesTitle.title = args.getString(KEY_WEB_TITLE)
        binding.yjWebRulesTitle.setOnNavigationOnClickListener { exit() }
        binding.layoutError.baseBackBtn.setOnClickListener { exit() }
        binding.layoutError.baseRetryBtn.setOnClickListener {
            binding.layoutError.root.visibility = View.GONE
            binding.webView.reload()
        }
        binding.webView.run {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // The cache is off unless cache_enable is true, and LOAD_NO_CACHE fetches each
            // resource from the network.
            settings.cacheMode = if (args.getBoolean(KEY_CACHE_ENABLE)) WebSettings.LOAD_DEFAULT else WebSettings.LOAD_NO_CACHE
            addJavascriptInterface(JsBridgeHandler(this@BaseWebFragment, this), JsBridgeHandler.NAME)
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    binding.webPb.progress = newProgress
                    binding.webPb.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
                }
            }
            webViewClient = object : WebViewClient() {
                override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                    // Only main-frame failures show the error layout, so a failed image or script
                    // inside a loaded page leaves the page visible. Retry hides the layout and
                    // reloads.
                    if (request.isForMainFrame) {
                        binding.layoutError.root.visibility = View.VISIBLE
                    }
                }
            }
            loadUrl(args.getString(KEY_URL).orEmpty())
        }
    }

    fun showLoadingDialog() {
        // The dialog is created on the first call and kept, so repeated calls show the same
        // dialog.
        val dialog = loadingDialog ?: Dialogs.createLoadingDialog(requireContext()).also { loadingDialog = it }
        dialog.show()
    }

    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    /** 关闭网页所在页面 */
    fun exit() {
        activity?.finish()
    }

    override fun onDestroyView() {
        loadingDialog?.dismiss()
        loadingDialog = null
        // The WebView is destroyed together with the view. The binding is cleared afterwards so
        // that no later call reaches released views.
        binding?.webView?.destroy()
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val KEY_URL = "url_key"
        const val KEY_SHOW_HEADER = "show_header"
        const val KEY_WEB_TITLE = "web_title"
        const val KEY_CACHE_ENABLE = "cache_enable"
        const val KEY_IS_LOGIN_PAGE = "IS_LOGIN_PAGE"
    }
}
