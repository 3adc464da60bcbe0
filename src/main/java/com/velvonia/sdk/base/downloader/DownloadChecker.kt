/*
 * Checks whether a course's textbook PDF and resource package are already on disk and, if not,
 * downloads them with RxDownload and unzips the package into the course directory. download()
 * finds the stored relation row and returns at once when it is marked DONE. Otherwise it calls
 * either downloadPdfAndPackage, which fetches the PDF and then chains into downloadPackage, or
 * downloadPackage alone, depending on whether the PDF file exists. Progress and RefreshEvent
 * objects go out on the event bus tagged with the course code, with PDF and package sizes merged
 * into one figure. courseId, bookRelation, findBookRelation, the mobile-data tip flag and the
 * retry counter live on the instance and are shared by both transfer steps, so download() must run
 * before either.
 */
package com.velvonia.sdk.base.downloader

import android.annotation.SuppressLint

import com.android.base.kotlin.ifNonNull
import com.android.base.rx.subscribeIgnoreError
import com.android.base.utils.ResourceUtils
import com.android.network.gson.GsonUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ZipUtils
import com.velvonia.book.RefreshEvent
import com.velvonia.book.bean.BookRelation
import com.velvonia.sdk.base.AppContext
import com.velvonia.sdk.base.R
import com.velvonia.sdk.base.config.DirectoryManager
import com.velvonia.sdk.base.data.DataContext
import com.velvonia.sdk.base.db.table.Course
import com.velvonia.sdk.base.db.table.TBBookRelation
import com.velvonia.sdk.base.mvp.EventBusManager
import com.velvonia.sdk.base.utils.AppUtils
import com.velvonia.sdk.base.utils.BookUtils
import com.velvonia.sdk.base.widget.TipsManager

import io.reactivex.android.schedulers.AndroidSchedulers

import java.io.IOException

import timber.log.Timber

import zlc.season.rxdownload3.RxDownload
import zlc.season.rxdownload3.core.Deleted
import zlc.season.rxdownload3.core.Downloading
import zlc.season.rxdownload3.core.Failed
import zlc.season.rxdownload3.core.Mission
import zlc.season.rxdownload3.core.Succeed
import zlc.season.rxdownload3.core.Suspend
import zlc.season.rxdownload3.core.Waiting

/**
 * Subclasses learn the outcome through onCheckEnd. The course is looked up from activateCode only
 * while the object is built, so assigning activateCode afterwards does not change which course is
 * downloaded.
 */
abstract class DownloadChecker(var activateCode: String = "") {

    /**
     * Stored relation row for the course. After the package arrives, its downloadStatus is changed
     * to DONE or INVALIDATE and written back.
     */
    private var findBookRelation: TBBookRelation? = null

    /**
     * Parsed from the row's relationJson and supplies the URLs and sizes. Its sizes are read with
     * !!, so download() expects a stored row whose relationJson is non-blank and holds both sizes.
     */
    var bookRelation: BookRelation? = null

    /**
     * Copied from course in download(); both transfer steps use it for the save directory and for
     * cache deletion.
     */
    var courseId: Long = 0

    /**
     * Evaluated once at construction; null when no course matches the code, which makes download()
     * end at once.
     */
    var course: Course? = BookUtils.findCourseByCode(activateCode)

    @SuppressLint("CheckResult")
    @Throws(IOException::class)
    fun download() {
        // A missing course ends the check with true and posts no event.
        if (course == null) {
            Timber.d("course == null")
            onCheckEnd(true)
            return
        }
        this.courseId = course?.courseId ?: 0
        // Looked up by courseId, which comes from course, so it needs course to be non-null as
        // checked above.
        findBookRelation = BookUtils.findBookRelation(courseId)
        // A finished download is not fetched again: posting 100 of 100 lets listeners show the
        // course as complete.
        if (findBookRelation != null && findBookRelation?.downloadStatus == DownloadStatus.DONE.code) {
            // cache exist and complete
            onCheckEnd(true)
            Timber.d("之前已经下载完成")
            EventBusManager.getInstance().post(Progress(100, 100, code = course?.code ?: ""))
            return
        }

        // With no row or blank JSON, bookRelation keeps whatever value it already had, which is
        // null on a first call.
        if (!findBookRelation?.relationJson.isNullOrBlank()) {
            bookRelation = GsonUtils.gson().fromJson<BookRelation>(
                findBookRelation?.relationJson,
                BookRelation::class.java
            )
        }
        // 先下载pdf，再下载压缩包
        val pdfName = FileUtils.getFileName(bookRelation?.textbookUrl)
        // Which step to run depends only on whether the PDF file, named from the textbook URL,
        // exists in the course's book path.
        val pdfExists =
            FileUtils.isFileExists(DirectoryManager.createBookPath(course?.courseId, pdfName))
        if (!pdfExists) {
            // Bytes already saved per URL are read back so the first progress event reflects a
            // resumed download. For example, 3 MB of PDF saved, no package bytes, a 10 MB package
            // and a 5 MB textbook give 3 of 15.
            val readPdfCurrSize =
                DataContext.getInstance().downloadSQLiteActor.readCurrSize(course?.textbookUrl ?: "")
            val readPackageCurrSize =
                DataContext.getInstance().downloadSQLiteActor.readCurrSize(course?.packageResUrl ?: "")
            // 进度是根据pdf下载进度和压缩包共同计算而来的
            EventBusManager.getInstance()
                .post(
                    Progress(
                        readPdfCurrSize + readPackageCurrSize,
                        bookRelation?.packageSize!! + bookRelation?.textbookSize!!,
                        code = course?.code ?: ""
                    )
                )
            downloadPdfAndPackage()
        } else {
            // 之前已经存在pdf，直接下载压缩包、
            val readPackageCurrSize =
                DataContext.getInstance().downloadSQLiteActor.readCurrSize(course?.packageResUrl ?: "")
            // With the PDF already present, the total counts only the package, so the bar covers
            // package bytes alone.
            EventBusManager.getInstance()
                .post(
                    Progress(
                        readPackageCurrSize,
                        bookRelation?.packageSize!!,
                        code = course?.code ?: ""
                    )
                )

            // download package resource
            downloadPackage()
        }
    }

    /**
     * Hook with an empty default, called with true on every end path shown, including failures,
     * except a failed unzip, which calls it with false.
     */
    open fun onCheckEnd(success: Boolean) {
    }

    /**
     * 这里设计用到
     * 1. RxJava
     * 2. RxDownload
     */
    @SuppressLint("CheckResult")
    internal fun downloadPdfAndPackage() {
        // The mission fetches the CDN form of the textbook URL into the course directory, with the
        // original URL passed as its last argument.
        val fileName = FileUtils.getFileName(bookRelation?.textbookUrl)
        val saveDirPath = DirectoryManager.createBookDir(courseId)
        val cdnUrl = AppUtils.getCDNUrl(bookRelation?.textbookUrl)
        val mission = Mission(cdnUrl, fileName, saveDirPath, null, bookRelation?.textbookUrl ?: "")

        // The existence result is only logged and does not affect what happens next.
        RxDownload.isExists(mission)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isExist ->
                Timber.d("mission ${bookRelation?.textbookUrl} isExists $isExist")
            }

        RxDownload.create(mission, true) //Start download.
            .observeOn(AndroidSchedulers.mainThread()) //ui thread
            .subscribe { status ->
                if (!showNonWifiTips) {
                    if (NetworkUtils.isMobileData()) {
                        showNonWifiTips = true
                        TipsManager.showMessage(ResourceUtils.getString(R.string.non_wifi_tips))
                    }
                }

                // A failure with a null or blank message is not retried: it clears the mission,
                // posts an ERROR event and ends the check.
                if (status is Failed) {
                    Timber.e("下载错误 " + status.throwable.message)
                    val message = status.throwable.message
                    if (message.isNullOrBlank()) {
                        RxDownload.clear(mission).subscribeIgnoreError { }
                        EventBusManager.getInstance()
                            .post(RefreshEvent(DownloadStatus.ERROR.code, course?.code ?: ""))
                        onCheckEnd(success = true)
                        return@subscribe
                    }
                    // After the mission is cleared, the download restarts after a one-second pause
                    // while the network stays connected, at most MAX_RETRY times for the checker.
                    // Thread.sleep blocks whichever thread delivers the clear result.
                    RxDownload.clear(mission)
                        .subscribeIgnoreError {
                            Timber.d("下载错误")
                            Thread.sleep(1000)
                            // retryCount++ compares the old value, so with MAX_RETRY 3 a restart
                            // happens when the count was 0, 1 or 2. The fourth failure, counting
                            // the PDF and the package together, ends the check.
                            if (NetworkUtils.isConnected() && retryCount++ < MAX_RETRY) {
                                Timber.d("下载网络还连接")
                                // A restart builds a fresh mission from the same fields, so the
                                // whole PDF step, including its status handling, runs again.
                                downloadPdfAndPackage()
                            } else {
                                Timber.e("下载网络无连接")
                                TipsManager.showMessage(ResourceUtils.getString(R.string.error_net_error))
                                EventBusManager.getInstance()
                                    .post(RefreshEvent(DownloadStatus.ERROR.code, course?.code ?: ""))
                                onCheckEnd(success = true)
                            }
                        }
                } else if (status is Succeed) {
                    // The PDF's final size is posted against the combined total, for example 5 of
                    // 15, and the package step then takes over.
                    EventBusManager.getInstance()
                        .post(
                            Progress(
                                status.downloadSize,
                                bookRelation?.textbookSize!! + bookRelation?.packageSize!!,
                                code = course?.code ?: ""
                            )
                        )
                    // do download for package
                    downloadPackage()
                } else if (status is Downloading) {
                    // While the PDF downloads, the numerator holds PDF bytes only, and the
                    // denominator is the combined size.
                    EventBusManager.getInstance()
                        .post(
                            Progress(
                                status.downloadSize,
                                bookRelation?.textbookSize!! + bookRelation?.packageSize!!,
                                code = course?.code ?: ""
                            )
                        )
                } else if (status is Suspend) {
                    Timber.d("Suspend")
                    // A suspended PDF transfer is started again at once, so a pause does not stop
                    // the check.
                    RxDownload.start(mission)
                }
            }
    }

    @SuppressLint("CheckResult")
    private fun downloadPackage() {
        // A missing zip URL becomes an empty string, which also yields the file name and CDN URL
        // used below.
        val zipUrl = bookRelation?.zipUrl ?: ""
        val packageFileName = FileUtils.getFileName(zipUrl)
        val packageFilePath = DirectoryManager.createBookDir(courseId)
        val cdnUrl = AppUtils.getCDNUrl(zipUrl)
        val mission = Mission(
            cdnUrl,
            packageFileName,
            packageFilePath,
            null,
            zipUrl
        )

        RxDownload.isExists(mission)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isExist ->
                Timber.d("mission $zipUrl isExists $isExist")
            })

        RxDownload.create(mission, true)   // Start download and receive status.
            .observeOn(AndroidSchedulers.mainThread()) //ui thread
            .subscribe { status ->
                if (!showNonWifiTips) {
                    if (NetworkUtils.isMobileData()) {
                        showNonWifiTips = true
                        TipsManager.showMessage(ResourceUtils.getString(R.string.non_wifi_tips))
                    }
                }

                // Package progress adds textbookSize to both numbers so the bar continues past the
                // PDF: 2 of 10 MB of package with a 5 MB textbook gives 7 of 15.
                if (status is Downloading) {
                    // package download
                    EventBusManager.getInstance().post(
                        Progress(
                            status.downloadSize + bookRelation?.textbookSize!!,
                            status.totalSize + bookRelation?.textbookSize!!,
                            code = course?.code ?: ""
                        )
                    )
                } else if (status is Failed) {
                    Timber.e("下载错误 " + status.throwable.message)
                    val message = status.throwable.message
                    if (message.isNullOrBlank()) {
                        // Unlike the PDF step, this step clears the mission by its original URL.
                        RxDownload.clear(zipUrl).subscribe { }
                        EventBusManager.getInstance()
                            .post(RefreshEvent(DownloadStatus.ERROR.code, course?.code ?: ""))
                        onCheckEnd(success = true)
                        return@subscribe
                    }
                    RxDownload.clear(zipUrl)
                        .subscribe {
                            Timber.d("下载错误")
                            Thread.sleep(1000)
                            if (NetworkUtils.isConnected() && retryCount++ < MAX_RETRY) {
                                Timber.d("下载网络还连接")
                                downloadPackage()
                            } else {
                                Timber.e("下载网络无连接")
                                TipsManager.showMessage(ResourceUtils.getString(R.string.error_net_error))
                                EventBusManager.getInstance()
                                    .post(RefreshEvent(DownloadStatus.ERROR.code, course?.code ?: ""))
                                onCheckEnd(success = true)
                            }
                        }
                } else if (status is Succeed) {
                    // The row is marked DONE before unzipping; a failed unzip below overwrites
                    // this with INVALIDATE.
                    ifNonNull(findBookRelation) {
                        downloadStatus = DownloadStatus.DONE.code
                        BookUtils.updateBookRelation(this)
                    }
                    //  unzip package
                    val packageLocalPath = packageFilePath + packageFileName
                    try {
                        // The package is unpacked into the same course directory, then the zip and
                        // the saved download entries for both URLs are removed.
                        ZipUtils.unzipFile(packageLocalPath, packageFilePath)
                        FileUtils.delete(packageLocalPath)
                        BookUtils.deleteDownloadCache(courseId, bookRelation?.textbookUrl ?: "")
                        Timber.d("删除pdf成功")
                        BookUtils.deleteDownloadCache(courseId, zipUrl)
                        Timber.d("删除zip成功")
                    } catch (e: Exception) {
                        // A failed unzip marks the row INVALIDATE, so a later download() does not
                        // short-circuit on it and fetches again.
                        ifNonNull(findBookRelation) {
                            downloadStatus = DownloadStatus.INVALIDATE.code
                            BookUtils.updateBookRelation(this)
                        }
                        Timber.e("解压失败 ${e.message}")
                        // isDelDown = true is passed only after a failed unzip.
                        BookUtils.deleteDownloadCache(courseId, zipUrl, isDelDown = true)
                        e.printStackTrace()
                        EventBusManager.getInstance()
                            .post(RefreshEvent(DownloadStatus.ERROR.code, course?.code ?: ""))
                        onCheckEnd(false)
                        return@subscribe
                    }
                    // The last event uses the package's own sizes, so downloadSize equals
                    // totalSize and listeners see the download as complete.
                    EventBusManager.getInstance().post(
                        Progress(
                            status.downloadSize,
                            status.totalSize,
                            code = course?.code ?: ""
                        )
                    )
                    // Only this success path reports true after the package was unpacked.
                    onCheckEnd(true)
                } else if (status is Suspend) {
                    Timber.d("Suspend")
                    // A suspended package transfer is restarted the same way as in the PDF step.
                    RxDownload.start(mission)
                } else if (status is Deleted) {
                    // Deleted, Waiting and any other status are only logged and change no state.
                    Timber.d("Deleted status")
                } else if (status is Waiting) {
                    Timber.d("Waiting status")
                } else {
                    Timber.d("other status")
                }
            }
    }

    /**
     * Hands the runnable to the IO scheduler from the app's scheduler provider and keeps no handle
     * to cancel it.
     */
    private fun runOnIO(runnable: Runnable) {
        AppContext.schedulerProvider()
            .io()
            .scheduleDirect(runnable)
    }

    /**
     * Only ever set to true in this class, so once the tip has appeared, it stays off for the rest
     * of this checker's life.
     */
    var showNonWifiTips = false

    /** Restarts after failed transfers so far, of the PDF and the package together. */
    private var retryCount = 0
}

/** Failed transfers restarted at most this often per checker; after that the download stops with ERROR. */
private const val MAX_RETRY = 3
