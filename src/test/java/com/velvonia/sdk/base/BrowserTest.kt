package com.velvonia.sdk.base

import android.os.Looper
import android.webkit.WebView
import com.velvonia.sdk.base.BaseHost.data
import com.velvonia.sdk.base.BaseHost.login
import com.velvonia.sdk.base.utils.AppUtils
import com.velvonia.sdk.base.utils.UIKit
import com.velvonia.sdk.base.web.BaseWebActivity
import com.velvonia.sdk.base.web.JsBridgeHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The internal browser as the help center opens it. The test plays the page's part (no JavaScript
 * runs in this host): it calls jsBridge as a page does.
 */
@RunWith(RobolectricTestRunner::class)
class BrowserTest {

    /** The page sets the process-wide login-page flag; later tests start without it. */
    @After
    fun close() {
        AppUtils.isLoginPage = false
    }

    @Test
    fun thePageOfTheOpenedSiteGetsTheTokenAndAPageReachedByALinkDoesNot() {
        login()
        UIKit.startInternalBrowser(UIKit.getHelpCenterUrl(), "帮助中心")
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val screen = Robolectric.buildActivity(BaseWebActivity::class.java, opened).setup().get()
        val view = screen.findViewById<WebView>(R.id.web_view)
        val web = shadowOf(view)
        assertEquals(UIKit.getHelpCenterUrl(), web.lastLoadedUrl)
        val bridge = web.getJavascriptInterface(JsBridgeHandler.NAME) as JsBridgeHandler
        bridge.callNative("getToken", null, "got")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("got(\"${data.appToken()}\")", web.lastEvaluatedJavascript)
        // a link the page holds leads to another site
        view.loadUrl("https://elsewhere.example/page.html")
        bridge.callNative("getToken", null, "taken")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("got(\"${data.appToken()}\")", web.lastEvaluatedJavascript)
    }
}
