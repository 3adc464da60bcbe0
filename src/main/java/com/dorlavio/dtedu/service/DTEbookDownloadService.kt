/*
 * Works through a queue of urls for each request: downloadAny stores the listener and builds an
 * ArrayDeque, downloadNext takes its head, checks that the save path stays inside the book's
 * folder and enqueues an OkHttp call. Only a file that is saved and passes matchesConfig starts
 * the next url, so files arrive in order, one after another. report posts to the main thread and
 * reads the listener when the post runs, so removeOnCheckFileListener also silences results
 * already in flight. A second downloadAny replaces the listener that an earlier queue still
 * reports to.
 */
package com.dorlavio.dtedu.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.blankj.utilcode.util.FileUtils
import com.dorlavio.dtedu.callback.DTOnCheckFileListener
import com.dorlavio.dtedu.util.DTConstantsUtil
import com.dorlavio.dtedu.util.DTDbUtil
import com.dorlavio.dtedu.util.DTFileSHA256Util
import com.dorlavio.dtedu.util.DTUtils
import java.io.File
import java.io.IOException
import java.util.ArrayDeque
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Fetches single files of a page-reader book, one at a time, into EBOOK_FILEPATH + ebookId + url
 * from beside the book's download_path. A file whose config names a SHA-256 must match it. Each
 * saved file reports "url&&ebookId" to the listener, a failure reports error() and ends the
 * request; both on the main thread. DTCheckFileUtil starts it in the foreground and binds it.
 */
class DTEbookDownloadService : Service() {

    /**
     * One client for every call, so cancelAll in downloadOrUpdatePause reaches every request this
     * service started.
     */
    private val client = OkHttpClient()
    /**
     * OkHttp runs its callbacks on worker threads; results go through this handler to the main
     * thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val downloadBinder = DownloadBinder()
    private var onCheckFileListener: DTOnCheckFileListener? = null

    inner class DownloadBinder : Binder() {
        fun getDownloadService(): DTEbookDownloadService = this@DTEbookDownloadService
    }

    override fun onBind(intent: Intent): IBinder = downloadBinder

    /**
     * From Android O a service started in the foreground must call startForeground soon after
     * starting; creating an existing channel again changes nothing. START_NOT_STICKY keeps the
     * system from restarting it after a kill.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java)
                .createNotificationChannel(NotificationChannel(CHANNEL, "书籍下载", NotificationManager.IMPORTANCE_LOW))
            startForeground(
                DTConstantsUtil.DOWNLOADSERVICE_STARTFOREGROUND_ID,
                Notification.Builder(this, CHANNEL).setSmallIcon(android.R.drawable.stat_sys_download).build()
            )
        }
        return START_NOT_STICKY
    }

    /**
     * urlList wins when both are given; with url "/a.xml" and no list the queue is ["/a.xml"]; a
     * null url with no list gives an empty queue, and nothing is downloaded or reported.
     */
    fun downloadAny(ebookId: String, url: String?, urlList: MutableList<String>?, listener: DTOnCheckFileListener?) {
        onCheckFileListener = listener
        downloadNext(ebookId, ArrayDeque(urlList ?: listOfNotNull(url)))
    }

    /**
     * An empty queue ends quietly, so the last file's success is the only sign that all are done.
     */
    private fun downloadNext(ebookId: String, queue: ArrayDeque<String>) {
        val url = queue.pollFirst() ?: return
        val fileUrl = DTUtils.bookFileUrl(ebookId, url)
        val savePath = DTConstantsUtil.EBOOK_FILEPATH + ebookId + url
        // Canonical paths resolve "..", so a url such as "/../x" that would land outside the
        // book's folder fails; the separator keeps folder "b1" from matching "b10".
        val bookDir = File(DTConstantsUtil.EBOOK_FILEPATH + ebookId).canonicalPath + File.separator
        // A null fileUrl means the book has no row in the database.
        if (fileUrl == null || !File(savePath).canonicalPath.startsWith(bookDir)) {
            report(null)
            return
        }
        client.newCall(Request.Builder().url(fileUrl).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // A cancelled call stays silent, so a pause does not reach the listener as an
                // error.
                if (!call.isCanceled()) report(null)
            }

            override fun onResponse(call: Call, response: Response) {
                if (save(response, savePath) && matchesConfig(ebookId, url, savePath)) {
                    report("$url&&$ebookId")
                    downloadNext(ebookId, queue)
                } else if (!call.isCanceled()) {
                    report(null)
                }
            }
        })
    }

    /**
     * A non-2xx response is closed and fails without writing; a failed write deletes the partial
     * file so no truncated file stays on disk.
     */
    private fun save(response: Response, savePath: String): Boolean {
        if (!response.isSuccessful()) {
            response.close()
            return false
        }
        return try {
            FileUtils.createOrExistsDir(FileUtils.getDirName(savePath))
            response.body()!!.byteStream().use { input -> File(savePath).outputStream().use { input.copyTo(it) } }
            true
        } catch (e: Exception) {
            FileUtils.delete(savePath)
            false
        }
    }

    /** A file the config gives a SHA-256 for is kept only if it matches. */
    private fun matchesConfig(ebookId: String, url: String, savePath: String): Boolean {
        // Without a config row or a sha256 the file is accepted; the comparison ignores case, so
        // upper- and lower-case hex match.
        val sha256 = DTDbUtil.queryEbookConfig(ebookId, url)?.sha256 ?: return true
        if (sha256.equals(DTFileSHA256Util.newInstance().getFileSHA256(File(savePath)), true)) return true
        FileUtils.delete(savePath)
        return false
    }

    private fun report(result: String?) {
        mainHandler.post {
            val listener = onCheckFileListener ?: return@post
            if (result != null) listener.success(result) else listener.error()
        }
    }

    /**
     * Cancelling stops every queue as well, since a cancelled call never calls downloadNext.
     */
    fun downloadOrUpdatePause() {
        client.dispatcher().cancelAll()
    }

    fun removeOnCheckFileListener() {
        onCheckFileListener = null
    }

    companion object {
        private const val CHANNEL = "dt_book_download"
    }
}
