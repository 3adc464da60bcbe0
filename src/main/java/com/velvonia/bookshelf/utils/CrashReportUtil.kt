/*
 * Wraps the Bugly CrashReport API. Setup uses the debug switch to choose between the test and
 * release app ids and to set the debug flag. User ids and caught exceptions are passed straight
 * through.
 */
package com.velvonia.bookshelf.utils

import com.velvonia.sdk.base.AppContext
import com.velvonia.sdk.base.debug.Debug
import com.tencent.bugly.crashreport.CrashReport

object CrashReportUtil {
    private const val RELEASE_BUGLY_APP_ID = "YOUR_RELEASE_BUGLY_APP_ID"
    private const val TEST_BUGLY_APP_ID = "YOUR_TEST_BUGLY_APP_ID"

    fun initCrashReporter() {
        CrashReport.initCrashReport(
            AppContext.getContext().applicationContext,
            if (Debug.isOpenDebug()) TEST_BUGLY_APP_ID else RELEASE_BUGLY_APP_ID,
            Debug.isOpenDebug()
        )
    }

    fun setUserId(userId: String) {
        // An empty id is skipped, so whatever id was set earlier stays in place.
        if (userId.isNotEmpty()) {
            CrashReport.setUserId(userId)
        }
    }

    fun reportException(throwable: Throwable) {
        CrashReport.postCatchedException(throwable)
    }
}
