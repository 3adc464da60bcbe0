/*
 * Provides one lazily created Handler that posts work to the main thread.
 */
package com.velvonia.bookshelf.utils

import android.os.Handler
import android.os.Looper

object ThreadPoolManager {
    /**
     * 获取在主线程中操作的Handler
     */
    val mainThreadHandler by lazy {
        Handler(Looper.getMainLooper())
    }
}
