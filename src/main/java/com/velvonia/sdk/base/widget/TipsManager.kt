package com.velvonia.sdk.base.widget

import com.blankj.utilcode.util.ToastUtils

object TipsManager {

    /** Shows a short toast; null or empty text shows nothing. Safe from any thread. */
    @JvmStatic
    fun showMessage(message: CharSequence?) {
        if (message.isNullOrEmpty()) return
        ToastUtils.showShort(message)
    }
}
