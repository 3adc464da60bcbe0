/*
 * Builds the agreement and privacy text by scanning a string for two bracketed markers. Each
 * occurrence gets a blue, non-underlined clickable span, and the helpers here supply the URLs
 * those spans open. Clicks go either through ARouter to the in-app browser route or, in the dialog
 * variant, through an ACTION_VIEW intent. Every URL getter picks a test or production address from
 * Debug.isOpenDebug(). Since the spans call the getters inside onClick, the link target follows
 * that flag at click time, not when the text is built.
 */
package com.velvonia.sdk.base.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.velvonia.sdk.base.debug.Debug
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

object UIKit {

    /**
     * Both status-bar helpers are extensions on a nullable Activity and pass the receiver straight
     * to QMUIStatusBarHelper, returning whatever it returns.
     */
    fun Activity?.setStatusBarLightMode() = QMUIStatusBarHelper.setStatusBarLightMode(this)

    fun Activity?.setStatusBarDarkMode() = QMUIStatusBarHelper.setStatusBarDarkMode(this)

    /**
     * Wraps the given text and marks every occurrence of each marker; clicks open the matching
     * page on the in-app browser route with the header and cache enabled.
     */
    fun providePrivatePolicy(context: String): SpannableString {
        val bottomSpannable = SpannableString(context)
        val userAgree = "《用户协议》"
        // Each occurrence gets a click span and a color span over the same range, and the next
        // search starts at end, so matches never overlap: a marker found at index 3 spans six
        // characters, giving end 9, and scanning resumes from 9 until indexOf returns -1.
        var userAgreementIndex = bottomSpannable.indexOf(userAgree, 0)
        while (userAgreementIndex != -1) {
            val end: Int = userAgreementIndex + userAgree.length
            val clickSpan1: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ARouter.getInstance()
                        .build("/example_browser/browser")
                        .withString("url_key", getAgreementUrl())
                        .withBoolean("show_header", true)
                        .withString("web_title", "用户协议")
                        .withBoolean("cache_enable", true)
                        .navigation()
                }

                // super is not called, so no underline is drawn and the paint color is left for
                // the ForegroundColorSpan to set.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }
            // EXCLUSIVE_INCLUSIVE means text inserted right after the marker would join the link,
            // while text inserted before it would not.
            bottomSpannable.setSpan(
                clickSpan1,
                userAgreementIndex,
                end,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            val colorSpan = ForegroundColorSpan(Color.parseColor("#0066ff"))
            bottomSpannable.setSpan(colorSpan, userAgreementIndex, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            userAgreementIndex = bottomSpannable.indexOf(userAgree, end)
        }

        // The second marker gets the same treatment in its own pass over the already spanned
        // string, differing only in the URL and title sent to the browser route.
        val privacy = "《隐私政策》"
        var privacyIndex = bottomSpannable.indexOf(privacy, 0)
        while (privacyIndex != -1) {
            val end = privacyIndex + privacy.length
            val clickSpan1: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ARouter.getInstance()
                        .build("/example_browser/browser")
                        .withString("url_key", getPolicyUrl())
                        .withBoolean("show_header", true)
                        .withString("web_title", "隐私政策")
                        .withBoolean("cache_enable", true)
                        .navigation()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }
            bottomSpannable.setSpan(clickSpan1, privacyIndex, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            val colorSpan = ForegroundColorSpan(Color.parseColor("#0066ff"))
            bottomSpannable.setSpan(colorSpan, privacyIndex, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

            privacyIndex = bottomSpannable.indexOf(privacy, end)
        }
        return bottomSpannable
    }


    /**
     * Same marking as providePrivatePolicy, but clicks leave the app through browserLoadUrl with
     * the captured context, which the spans keep for as long as the string lives.
     */
    fun providePrivacyDialog(context: Context, content: String): SpannableString {
        val bottomSpannable = SpannableString(content)
        val userAgree = "《用户协议》"
        var userAgreementIndex = bottomSpannable.indexOf(userAgree, 0)
        while (userAgreementIndex != -1) {
            val end: Int = userAgreementIndex + userAgree.length
            val clickSpan1: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    browserLoadUrl(context, getAgreementUrl())
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }
            bottomSpannable.setSpan(clickSpan1, userAgreementIndex, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            val colorSpan = ForegroundColorSpan(Color.parseColor("#0066FF"))
            bottomSpannable.setSpan(colorSpan, userAgreementIndex, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            userAgreementIndex = bottomSpannable.indexOf(userAgree, end)
        }

        val privacy = "《隐私政策》"
        var privacyIndex = bottomSpannable.indexOf(privacy, 0)
        while (privacyIndex != -1) {
            val end: Int = privacyIndex + privacy.length
            val clickSpan1: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    browserLoadUrl(context, getPolicyUrl())
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }
            bottomSpannable.setSpan(clickSpan1, privacyIndex, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            val colorSpan = ForegroundColorSpan(Color.parseColor("#0066FF"))
            bottomSpannable.setSpan(colorSpan, privacyIndex, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            privacyIndex = bottomSpannable.indexOf(privacy, end)
        }
        return bottomSpannable
    }


    /**
     * Hands the URL to whichever activity handles ACTION_VIEW for it; if none can, startActivity
     * throws ActivityNotFoundException.
     */
    fun browserLoadUrl(context: Context, url: String) {
        val uri = Uri.parse(url)
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = uri
        context.startActivity(intent)
    }

    /**
     * Unlike the span clicks, this always adds IS_LOGIN_PAGE and lets the caller set the header
     * and refuse_enable, while cache_enable stays fixed to true.
     */
    fun startInternalBrowser(url: String, title: String, showHeader: Boolean = true, refuseEnable: Boolean = false) {
        ARouter.getInstance()
            .build("/example_browser/browser")
            .withString("url_key", url)
            .withBoolean("show_header", showHeader)
            .withString("web_title", title)
            .withBoolean("cache_enable", true)
            .withBoolean("IS_LOGIN_PAGE", true)
            .withBoolean("refuse_enable", refuseEnable)
            .navigation()
    }

    /**
     * This and the following getters return the test address when Debug.isOpenDebug() is true and
     * the production one otherwise, reading the flag on every call.
     */
    fun getAgreementUrl(): String {
        return if (Debug.isOpenDebug()) {
            "https://downloads.example/test/protocol/UserAgreement/protocol.html"
        } else {
            "https://downloads.example/prod/protocol/UserAgreement/protocol.html"
        }
    }

    fun getPolicyUrl(): String {
        return if (Debug.isOpenDebug()) {
            "https://downloads.example/test/protocol/PrivacyAgreement/protocol.html"
        } else {
            "https://downloads.example/prod/protocol/PrivacyAgreement/protocol.html"
        }
    }

    fun getHelpCenterUrl(): String {
        return if (Debug.isOpenDebug()) {
            "https://downloads.example/test/protocol/HelpCenter/protocol.html"
        } else {
            "https://downloads.example/prod/protocol/HelpCenter/protocol.html"
        }
    }

    fun getPolicySummaryUrl(): String {
        return if (Debug.isOpenDebug()) {
            "https://downloads.example/test/protocol/privacy_policy_summary/protocol.html"
        } else {
            "https://downloads.example/prod/protocol/privacy_policy_summary/protocol.html"
        }
    }

    /**
     * The only getter on different hosts, pre and www, pointing at a hash route instead of a
     * protocol.html file.
     */
    fun getPolicyHistoryUrl(): String {
        return if (Debug.isOpenDebug()) {
            "https://pre.portal.example/#/privacyHistory"
        } else {
            "https://www.portal.example/#/privacyHistory"
        }
    }

    fun getThirdPartyUrl(): String {
        return if (Debug.isOpenDebug()) {
            "https://downloads.example/test/protocol/third_party_shared_list/protocol.html"
        } else {
            "https://downloads.example/prod/protocol/third_party_shared_list/protocol.html"
        }
    }
}
