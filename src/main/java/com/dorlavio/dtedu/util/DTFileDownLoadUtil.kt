/*
 * Downloads a URL with the rxdownload4 extensions, then moves the file that url.file() points to
 * over to savePath, reporting the outcome to an optional listener on the main thread.
 */
package com.dorlavio.dtedu.util

import com.dorlavio.dtedu.callback.DTOnCheckFileIsExistListener
import com.dorlavio.dtedu.opensourceframework.rxdownload4.download
import com.dorlavio.dtedu.opensourceframework.rxdownload4.file
import com.blankj.utilcode.util.FileUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

/**
 * rxDownload，下载完成后还得自己拷贝到指定文件夹下
 */
object DTFileDownLoadUtil {

    @JvmStatic
    fun downloadFile(url: String, savePath: String, listener: DTOnCheckFileIsExistListener?) {
        val match = url.download()
            .observeOn(AndroidSchedulers.mainThread())
        // Progress emissions are not observed, so only the error or completion reaches the
        // listener.
        match.subscribeBy(onError = {
            listener?.downloadError()
        }, onComplete = {
                if (FileUtils.isFileExists(url.file().getAbsolutePath()) && (FileUtils.getFileLength(url.file().getAbsolutePath()) != 0L)) {
                    if (FileUtils.copy(url.file().getAbsolutePath(), savePath)) {
                        FileUtils.delete(url.file().getAbsolutePath())
                        listener?.exist()
                    } else {
                        // After a failed copy, whatever reached savePath is deleted; the
                        // downloaded file itself is removed only after a successful copy.
                        FileUtils.delete(savePath)
                        listener?.downloadError()
                    }
                } else {
                    listener?.downloadError()
                }
            })
    }
}
