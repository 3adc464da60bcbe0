package com.velvonia.sdk.base.utils

import android.os.SystemClock

object ButtonUtils {

    private const val MIN_CLICK_INTERVAL = 500L

    private var lastClickTime = 0L

    /** True when the last accepted click was less than 500 ms ago; such a click is not recorded. */
    @JvmStatic
    fun isFastDoubleClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true
        }
        lastClickTime = now
        return false
    }
}
