/*
 * Runs a package download as a UITask: run logs the code, then hands off to an inner
 * DownloadChecker whose completion callback finishes the task.
 */
package com.velvonia.sdk.base.downloader

import com.velvonia.sdk.base.utils.UITask
import java.io.IOException
import timber.log.Timber

class DownloadTask(val code: String, val url: String) : UITask(code, 2, url) {

    private val downloadChecker = PackageDownloadChecker(code)

    @Throws(IOException::class)
    override fun run() {
        Timber.d("DownloadTask code = $code")
        downloadChecker.download()
    }

    private inner class PackageDownloadChecker(code: String = "") :
        DownloadChecker(code) {
        override fun onCheckEnd(success: Boolean) {
            // The success flag is not forwarded; finished always receives true.
            finished(true)
        }
    }
}
