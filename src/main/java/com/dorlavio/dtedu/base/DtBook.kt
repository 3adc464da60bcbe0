package com.dorlavio.dtedu.base

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.dorlavio.dtedu.bean.DTEBookConfigBean
import com.dorlavio.dtedu.bean.DTEbookDownLoadBean
import com.dorlavio.dtedu.callback.DTDownloadListener
import com.dorlavio.dtedu.callback.DTListener
import com.dorlavio.dtedu.main.view.DTBookMainActivity
import com.dorlavio.dtedu.main.view.DTH5BookActivity
import com.dorlavio.dtedu.service.DTNewBookDownloadService
import com.dorlavio.dtedu.util.DTCheckFileUtil
import com.dorlavio.dtedu.util.DTConstantsUtil
import com.dorlavio.dtedu.util.DTDbUtil
import com.dorlavio.dtedu.util.DTDecryptUtil
import com.dorlavio.dtedu.util.DTJWTUtils
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * The SDK's facade for the app. Answers reach a DTListener as JSON {"ok": code, "msg": text,
 * "data": ...}, ok 0 being a success; the book service's own answers are passed on as they are.
 * init comes first.
 */
object DtBook {

    private const val NET_ERROR = "网络异常，请稍后重试"

    private val mainHandler = Handler(Looper.getMainLooper())
    private val client = OkHttpClient()
    private var downloadService: DTNewBookDownloadService? = null
    private val waitingForService = ArrayList<(DTNewBookDownloadService) -> Unit>()
    private var bound = false

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            val service = (binder as? DTNewBookDownloadService.DownloadBinder)?.getServiceBinder() ?: return
            val actions = synchronized(waitingForService) {
                downloadService = service
                waitingForService.toList().also { waitingForService.clear() }
            }
            actions.forEach { it(service) }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            downloadService = null
        }
    }

    /**
     * Keeps the app's key and secret (they sign and encrypt the requests to the book service and
     * decrypt book files), opens the SDK database and binds the download service.
     */
    fun init(context: Context, appKey: String, appSecret: String, listener: DTListener) {
        val app = context.applicationContext as Application
        Utils.init(app)
        SPUtils.getInstance().put(DTConstantsUtil.JWT_KEY, appKey)
        SPUtils.getInstance().put(DTConstantsUtil.JWT_SECRET, appSecret)
        DTDbUtil.initDatabase(app)
        DTCheckFileUtil.init(app)
        // A new process downloads nothing yet: books left downloading or updating are paused.
        for (bean in DTDbUtil.queryEbookByStatus(1).orEmpty() + DTDbUtil.queryEbookByStatus(7).orEmpty()) {
            bean.status = DTConstantsUtil.DOWNLOAD_PAUSE
            DTDbUtil.updateEbook(bean)
        }
        if (!bound) {
            bound = app.bindService(Intent(app, DTNewBookDownloadService::class.java), connection, Context.BIND_AUTO_CREATE)
        }
        listener.onResult(result(0, "success"))
    }

    /** Activates a code for the user; the book it gives is saved in the SDK database. */
    fun activateBook(code: String, userId: String, phone: String, listener: DTListener) {
        post("ebook/activate", mapOf("code" to code, "user_id" to userId, "phone" to phone)) { answer ->
            (answer?.get("data") as? JSONObject)?.let { saveBook(it) }
            listener.onResult(answer?.toJSONString() ?: result(1, NET_ERROR))
        }
    }

    /** The book service's info of the books ({items, total_count}); each book is saved. */
    fun getBookInfo(bookIds: List<String>, userId: String, listener: DTListener) {
        post("ebook/info", mapOf("book_ids" to bookIds.joinToString(","), "user_id" to userId)) { answer ->
            ((answer?.get("data") as? JSONObject)?.get("items") as? JSONArray)?.forEach { item ->
                (item as? JSONObject)?.let { saveBook(it) }
            }
            listener.onResult(answer?.toJSONString() ?: result(1, NET_ERROR))
        }
    }

    /**
     * What the device holds of the books the SDK knows: sizes, download_status (-1 none,
     * 1 paused, 2 downloading, 3 done) and whether no newer version is waiting.
     */
    fun getLocalBookInfo(bookIds: List<String>, userId: String, listener: DTListener) {
        val items = JSONArray()
        for (bean in bookIds.mapNotNull { DTDbUtil.queryEbookById(it) }) {
            items.add(
                JSONObject().fluentPut("book_id", bean.ebook_id).fluentPut("name", bean.name)
                    .fluentPut("subject_name", bean.subject).fluentPut("school_stage_name", bean.school_stage)
                    .fluentPut("thumb", bean.thumb).fluentPut("total_size", bean.app_size ?: 0L)
                    .fluentPut("downloaded_size", downloadedSize(bean))
                    .fluentPut("download_status", when (bean.status) { 4 -> 3; 1, 7 -> 2; 3, 8 -> 1; else -> -1 })
                    .fluentPut("latest_version", SPUtils.getInstance().getString(bean.ebook_id + DTConstantsUtil.EBOOK_NEW_VERSION).isEmpty())
            )
        }
        listener.onResult(result(0, "success", JSONObject().fluentPut("items", items)))
    }

    /**
     * Downloads a book the SDK knows, one book at a time: an H5 book ("platform") through
     * DTNewBookDownloadService, another its config (its pages and media follow as they are read).
     * onStart comes first; a failed download ends in onPause, as the download service reports it.
     */
    fun downloadBook(bookId: String, userId: String, code: String, listener: DTDownloadListener) {
        val bean = DTDbUtil.queryEbookById(bookId) ?: return listener.onError(bookId, "书籍不存在")
        if (isDownloading()) {
            return listener.onError(bookId, "已有书籍正在下载")
        }
        withService { service ->
            listener.onStart(bookId)
            if (bean.source == "platform") service.downloadBook(bookId, listener) else downloadConfig(service, bean, listener)
        }
    }

    /** Replaces a downloaded book by the newer version getBookInfo found, then downloads it. */
    fun bookUpdate(bookId: String, userId: String, code: String, listener: DTDownloadListener) {
        val newPath = SPUtils.getInstance().getString(bookId + DTConstantsUtil.EBOOK_NEW_VERSION)
        val bean = DTDbUtil.queryEbookById(bookId)
        if (isDownloading()) {
            return listener.onError(bookId, "已有书籍正在下载")
        }
        if (bean != null && newPath.isNotEmpty()) {
            FileUtils.delete(DTConstantsUtil.H5BOOK_DATA_FILEPATH + "/" + bookId)
            FileUtils.delete(DTConstantsUtil.EBOOK_FILEPATH + bookId)
            DTDbUtil.delAllIdsUrl(bookId)
            DTDbUtil.delEbookDb(bookId)
            bean.download_path = newPath
            DTDbUtil.updateEbook(bean)
            SPUtils.getInstance().remove(bookId + DTConstantsUtil.EBOOK_NEW_VERSION)
        }
        downloadBook(bookId, userId, code, listener)
    }

    /** Stops the book's download; its download listener hears onPause. */
    fun pauseDownload(bookId: String, userId: String, listener: DTListener) {
        withService { service ->
            service.pauseDownload(bookId)
            DTDbUtil.queryEbookById(bookId)?.takeIf { it.status == 1 || it.status == 7 }?.let {
                service.setDbBean(it, DTConstantsUtil.DOWNLOAD_PAUSE)
                service.postEvent(it, DTConstantsUtil.DOWNLOAD_PAUSE)
            }
            listener.onResult(result(0, "success"))
        }
    }

    /**
     * Opens a book the SDK knows: an H5 book in DTH5BookActivity, another in the page reader.
     * Files still missing download as they are read.
     */
    fun openBook(context: Context, bookId: String, userId: String, code: String, listener: DTListener) {
        val bean = DTDbUtil.queryEbookById(bookId) ?: return listener.onResult(result(1, "书籍不存在"))
        SPUtils.getInstance().put(DTConstantsUtil.USER_ID, userId)
        val intent = if (bean.source == "platform") {
            Intent(context, DTH5BookActivity::class.java)
        } else {
            Intent(context, DTBookMainActivity::class.java).putExtra("code", code).putExtra("schoolstage", bean.school_stage)
        }
        intent.putExtra("book_id", bookId)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        listener.onResult(result(0, "success"))
    }

    /**
     * Deletes what the device holds of the books (files, reading state). The SDK still knows them,
     * so they can download again; a running download of one of them ends in onDelete.
     */
    fun deleteCacheBook(bookIds: List<String>, userId: String, listener: DTListener) {
        for (bookId in bookIds) {
            val bean = DTDbUtil.queryEbookById(bookId) ?: continue
            val service = downloadService
            if (service != null && (bean.status == 1 || bean.status == 7)) {
                service.pauseDownload(bookId)
                service.mDTDownloadListener?.onDelete(bookId)
                service.removeDownloadListener()
            }
            DTDbUtil.delEbookSoDelAllDb(bookId)
            bean.status = DTConstantsUtil.DOWNLOAD_ADD
            DTDbUtil.insertEbook(bean)
        }
        listener.onResult(result(0, "success"))
    }

    /**
     * A request to the book service at DTConstantsUtil.dtHost + path. The params travel encrypted
     * in a JWT signed with the app secret (DTJWTUtils), sent as the form field "token". The answer,
     * or null when the call fails, reaches answer on the main thread.
     */
    internal fun post(path: String, params: Map<String, Any?>, answer: ((JSONObject?) -> Unit)?) {
        val sp = SPUtils.getInstance()
        val token = DTJWTUtils.getJWTToken(
            params + mapOf(
                DTJWTUtils.JWT_KEY to sp.getString(DTConstantsUtil.JWT_KEY),
                DTJWTUtils.JWT_SECRET to sp.getString(DTConstantsUtil.JWT_SECRET)
            )
        )
        val request = Request.Builder().url(DTConstantsUtil.dtHost + path)
            .post(FormBody.Builder().add("token", token).build()).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post { answer?.invoke(null) }
            }

            override fun onResponse(call: Call, response: Response) {
                val json = response.use {
                    if (it.isSuccessful()) runCatching { JSONObject.parseObject(it.body()?.string()) }.getOrNull() else null
                }
                mainHandler.post { answer?.invoke(json) }
            }
        })
    }

    /**
     * A page-reader book's download: its config, kept decrypted for the reader, with the SHA-256
     * of each of its files that names one.
     */
    private fun downloadConfig(service: DTNewBookDownloadService, bean: DTEbookDownLoadBean, listener: DTDownloadListener) {
        val bookId = bean.ebook_id!!
        val configPath = DTConstantsUtil.EBOOK_FILEPATH + bookId + "/config.json"
        service.mDTDownloadListener = listener
        service.onPauseBookIdSend = ""
        service.setDbBean(bean, DTConstantsUtil.DOWNLOADING)
        val request = Request.Builder().url(bean.download_path!!).tag(bookId).build()
        service.getMOkHttpClient().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (!call.isCanceled()) service.postEvent(bean, DTConstantsUtil.DOWNLOAD_PAUSE)
            }

            override fun onResponse(call: Call, response: Response) {
                if (service.downloadSuccessResponse(call, response, configPath, bean) && runCatching { saveConfig(bookId, configPath) }.isSuccess) {
                    service.postEvent(bean, DTConstantsUtil.DOWNLOAD_SUCCESS)
                } else if (!call.isCanceled()) {
                    service.postEvent(bean, DTConstantsUtil.DOWNLOAD_PAUSE)
                }
            }
        })
    }

    private fun saveConfig(bookId: String, configPath: String) {
        val config = String(DTDecryptUtil().decryptOrReturnFileForByte(configPath))
        val files = JSONObject.parseObject(config).getJSONArray("files")
        FileIOUtils.writeFileFromString(DTConstantsUtil.EBOOK_FILEPATH + bookId + "/config_decrypt.json", config)
        DTDbUtil.deleteEbookConfig(bookId)
        files?.forEach { file ->
            val entry = file as? JSONObject ?: return@forEach
            val sha256 = entry.getString("sha256") ?: return@forEach
            DTDbUtil.insertEbookConfigBean(DTEBookConfigBean().apply {
                ebook_id = bookId
                url = entry.getString("abs_url") ?: entry.getString("url")
                this.sha256 = sha256
            })
        }
    }

    /**
     * Saves a book of the book service's answer. A downloaded book keeps its download_path until
     * bookUpdate: a different one is kept aside as its newer version.
     */
    private fun saveBook(item: JSONObject) {
        val bookId = item.getString("book_id") ?: return
        val old = DTDbUtil.queryEbookById(bookId)
        val bean = old ?: DTEbookDownLoadBean().apply {
            ebook_id = bookId
            status = DTConstantsUtil.DOWNLOAD_ADD
        }
        fun text(key: String, value: String?) = item.getString(key) ?: value
        val path = item.getString("download_path")
        if (old != null && old.status == DTConstantsUtil.DOWNLOAD_SUCCESS && path != null && path != old.download_path) {
            SPUtils.getInstance().put(bookId + DTConstantsUtil.EBOOK_NEW_VERSION, path)
        } else {
            bean.download_path = path ?: bean.download_path
        }
        bean.name = text("name", bean.name)
        bean.thumb = text("thumb", bean.thumb)
        bean.subject = text("subject_name", bean.subject)
        bean.school_stage = text("school_stage_name", bean.school_stage)
        bean.source = text("source", bean.source)
        bean.cdn_host = text("cdn_host", bean.cdn_host)
        bean.app_size = item.getLong("app_size") ?: bean.app_size
        bean.two_page_display = item.getInteger("two_page_display") ?: bean.two_page_display
        bean.is_extended = item.getInteger("is_extended") ?: bean.is_extended
        bean.extended_isbn = text("extended_isbn", bean.extended_isbn)
        bean.isbn = text("isbn", bean.isbn)
        bean.drawing_review_code = text("drawing_review_code", bean.drawing_review_code)
        bean.pop_name = text("pop_name", bean.pop_name)
        if (old == null) DTDbUtil.insertEbook(bean) else DTDbUtil.updateEbook(bean)
    }

    private fun downloadedSize(bean: DTEbookDownLoadBean): Long {
        val size = listOf(
            DTConstantsUtil.H5BOOK_DATA_FILEPATH + "/" + bean.ebook_id,
            DTConstantsUtil.H5BOOK_PLAYER_FILEPATH + "/" + bean.player_version,
            DTConstantsUtil.EBOOK_FILEPATH + bean.ebook_id
        ).sumOf { maxOf(FileUtils.getLength(it), 0L) }
        return bean.app_size?.let { minOf(size, it) } ?: size
    }

    /** A book at status 1 or 7 is downloading or queued, and no other may start. */
    private fun isDownloading() =
        DTDbUtil.queryEbookByStatus(1).orEmpty().isNotEmpty() || DTDbUtil.queryEbookByStatus(7).orEmpty().isNotEmpty()

    /** Runs action with the download service, at once or when it is bound. */
    private fun withService(action: (DTNewBookDownloadService) -> Unit) {
        val service = synchronized(waitingForService) {
            if (downloadService == null) waitingForService.add(action)
            downloadService
        }
        service?.let(action)
    }

    private fun result(ok: Int, msg: String, data: Any? = null): String =
        JSONObject().fluentPut("ok", ok).fluentPut("msg", msg).fluentPut("data", data).toJSONString()
}
