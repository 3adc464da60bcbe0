package com.velvonia.sdk.base.widget

import com.android.base.utils.ActFragWrapper

/**
 * type 1 shows the success image, type 2 the failure image; the dialog closes by itself after
 * autoDismissMillisecond.
 */
class TipsDialogBuilder(val actFragWrapper: ActFragWrapper) {
    var type: Int = 0
    var message: CharSequence? = null
    var autoDismissMillisecond: Long = 1500L
}
