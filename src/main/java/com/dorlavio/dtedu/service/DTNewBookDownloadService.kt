/*
 * Downloads H5 e-books inside a bound Android service. downloadBook fetches a book's filelist.json
 * manifest with OkHttp. actionDownloadH5Book turns that manifest into a list of player and book
 * files missing on disk, and downloadH5BookFilesRecursively fetches them one at a time, with each
 * response callback starting the next file. Status changes are written to the database through
 * setDbBean and reported on the main thread to the single registered DTDownloadListener by
 * postEvent. The reTry counter, onPauseBookIdSend and the listener are shared by every book and
 * callback, and pauseDownload cancels in-flight calls through the ebook_id tag on each request.
 */
package com.dorlavio.dtedu.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.text.TextUtils
import android.util.Log
import com.alibaba.fastjson2.JSONObject
import com.dorlavio.dtedu.bean.DTEbookDownLoadBean
import com.dorlavio.dtedu.callback.DTDownloadListener
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.dorlavio.dtedu.util.DTConstantsUtil
import com.dorlavio.dtedu.util.DTDbUtil
import com.dorlavio.dtedu.util.DTDecryptUtil
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class DTNewBookDownloadService : Service() {



    /**
     * Hands out the same client whose requests carry ebook_id tags, so outside code can reach the
     * calls that pauseDownload cancels.
     */
    fun getMOkHttpClient(): OkHttpClient {
        return mOkHttpClient
    }
    private var mDecryptM3u8Util:DTDecryptUtil = DTDecryptUtil()

    private val downloadBinder = DownloadBinder()

    val TAG = "dt_download"

    private val mOkHttpClient: OkHttpClient

    init {
        val builder = OkHttpClient.Builder()
        // The pool keeps zero idle connections with a one-nanosecond keep-alive, so each request
        // opens a fresh connection instead of reusing one.
        builder.connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .connectionPool(ConnectionPool(0, 1, TimeUnit.NANOSECONDS))
        mOkHttpClient = builder.build()
    }
    /**
     * Consecutive failure count shared across all files and books; any successful save resets it
     * to 0, and the fifth failure in a row, which finds it already at 4, pauses the book.
     */
    private var reTry = 0
    /**
     * Ebook id whose pause was last delivered; postEvent sends at most one onPause per id until
     * downloadBook clears this back to empty.
     */
    var onPauseBookIdSend = ""
    /**
     * Only one listener is held; each downloadBook call replaces it, so events for any book go to
     * whichever listener was set last.
     */
    internal var mDTDownloadListener:DTDownloadListener? = null
    /**
     * Lets a client bound in the same process get the service object and call its methods
     * directly.
     */
    inner class DownloadBinder : Binder() {
        fun getServiceBinder(): DTNewBookDownloadService {
            return this@DTNewBookDownloadService
        }
    }


    override fun onBind(intent: Intent): IBinder {
        return downloadBinder
    }


    /**
     * 开始下载
     */
    fun downloadBook(ebookId:String,mDTDownloadListener: DTDownloadListener ){
        // Same as the three-argument form with an empty module string.
        downloadBook(ebookId,"",mDTDownloadListener)
    }
    fun downloadBook(ebookId:String,downloadBookModule:String,mDTDownloadListener: DTDownloadListener ){
        // Returns silently when the book has no database row or when judgeHasDownLoading finds any
        // book at status 1 or 7, so a new book is not started while another is in either state.
        if(DTDbUtil.queryEbookById(ebookId) == null){
            return
        }
        if(judgeHasDownLoading(ebookId)){
            return
        }
        this.mDTDownloadListener = mDTDownloadListener
        onPauseBookIdSend = ""

        val dbBean = DTDbUtil.queryEbookById(ebookId)!!

        // Only books whose source is "platform" are handled; any other source returns with no
        // status change or callback.
        if (dbBean.source == "platform") {
            // 1: 下载中
            setDbBean(dbBean, DTConstantsUtil.DOWNLOADING)
            postEvent(dbBean, DTConstantsUtil.DOWNLOADING)
            // If the manifest is already on disk the network fetch is skipped, so calling
            // downloadBook again after a pause rebuilds the list from the files still missing.
            val initJsonFilePath =
                DTConstantsUtil.H5BOOK_DATA_FILEPATH + "/" + ebookId + "/filelist.json"
            if (FileUtils.isFileExists(initJsonFilePath)) {
                actionDownloadH5Book(initJsonFilePath, ebookId,downloadBookModule)
            } else {
                FileUtils.createOrExistsDir(FileUtils.getDirName(initJsonFilePath))
                // Tagged with ebook_id so pauseDownload can find and cancel this call.
                val request = Request.Builder()
                    .url(dbBean.download_path!!)
                    .tag(dbBean.ebook_id)
                    .build()
                mOkHttpClient.newCall(request)
                    .enqueue(object : Callback {
                        // Unlike the per-file callbacks, this one does not check isCanceled, so a
                        // cancelled manifest fetch also marks the book paused.
                        override fun onFailure(call: Call, e: IOException) {
                            // 3: 下载失败
                            setDbBean(dbBean, DTConstantsUtil.DOWNLOAD_PAUSE)
                            postEvent(dbBean, DTConstantsUtil.DOWNLOAD_PAUSE)

                        }

                        override fun onResponse(call: Call, response: Response) {
                            // downloadSuccessResponse saves the manifest to disk. On failure the
                            // book is paused unless the call was cancelled. On success the retry
                            // count is reset before the saved manifest is parsed.
                            if (!downloadSuccessResponse(call, response, initJsonFilePath, dbBean)) {
                                // 下载失败
                                if (!call.isCanceled()) {
                                    setDbBean(dbBean, DTConstantsUtil.DOWNLOAD_PAUSE)
                                    postEvent(dbBean, DTConstantsUtil.DOWNLOAD_PAUSE)
                                }
                                return
                            } else {
                                // 下载清单文件
                                reTry = 0
                                if(call.isCanceled()) return
                                actionDownloadH5Book(initJsonFilePath, ebookId,downloadBookModule)
                            }
                        }
                    })
            }
        }
    }

    /**
     * Parses the saved manifest and records its player_version on the book row, using "temp" when
     * the field is absent. It then collects every listed player and book file that passes the
     * containment check and is not yet on disk. Each entry gets an is_player flag so the
     * downloader knows which base directory to save it under. An empty list means everything is
     * present, and the book is marked successful at once.
     */
    private fun actionDownloadH5Book(
        initJsonFilePath: String,
        ebookId: String,
        downloadBookModule: String
    ) {
        val dbBean =  DTDbUtil.queryEbookById(ebookId)
        val rootFlist = JSONObject.parseObject(FileIOUtils.readFile2String(initJsonFilePath))
        // A null parse result returns without a status change, leaving the book at DOWNLOADING as
        // set in downloadBook.
        if(rootFlist == null){
            return
        }
            //获取播放器版本号
        var pVersion =  rootFlist.getString("player_version")
        if(pVersion == null){
            pVersion = "temp"
        }
        updatePlayerVersion(dbBean!!, pVersion!!)

        val needDownloadFileList = mutableListOf<JSONObject>()
        //获取播放器文件
        val jsonPlayerFiles = rootFlist.getJSONArray("player_files")
        for(index in 0 until jsonPlayerFiles.size){
            var jsonAnyBean = jsonPlayerFiles.get(index) as JSONObject

            // Player files are stored per player version rather than per book, so a file already
            // fetched for another book with the same version is found on disk and skipped.
            var fileAnyPath =  DTConstantsUtil.H5BOOK_PLAYER_FILEPATH+"/"+pVersion+"/" + jsonAnyBean.getString("path")
            jsonAnyBean.put("is_player",true)
            // The containment check drops any entry whose path resolves outside the version
            // directory, for example through "..".
            if(isPlayerFileInside(pVersion, fileAnyPath) && !FileUtils.isFileExists(fileAnyPath)){
                needDownloadFileList.add(jsonAnyBean)
            }
        }
        //获取书籍文件
        val jsonBookFiles = rootFlist.getJSONArray("files")
        for(index in 0 until jsonBookFiles.size){
            var jsonAnyBean = jsonBookFiles.get(index) as JSONObject
            // Book files are saved under the book's own directory, next to filelist.json.
            var fileAnyPath = DTConstantsUtil.H5BOOK_DATA_FILEPATH+"/"+ebookId+"/" + jsonAnyBean.getString("path")
            jsonAnyBean.put("is_player",false)
            if(isBookFileInside(ebookId, fileAnyPath) && !FileUtils.isFileExists(fileAnyPath)){
                needDownloadFileList.add(jsonAnyBean)
            }
        }

        if(needDownloadFileList.size > 0){

            // Starts the sequential chain; the call returns before any file is written, because
            // each request is enqueued.
            downloadH5BookFilesRecursively(needDownloadFileList,dbBean,pVersion!!,ebookId)
        }else{
            // 全部下载完成
            setDbBean(dbBean, DTConstantsUtil.DOWNLOAD_SUCCESS)
            postEvent(dbBean, DTConstantsUtil.DOWNLOAD_SUCCESS)
        }

    }

    private fun updatePlayerVersion(dbBean: DTEbookDownLoadBean, pVersion: String) {
        dbBean.player_version = pVersion
        DTDbUtil.updateEbook(dbBean)
    }

    /**
     * Downloads the head of the list and calls itself again from the OkHttp callback for the rest,
     * so files are fetched strictly one after another on callback or IO threads. The same list is
     * shared and shortened by those callbacks, and an entry is removed only after its attempt ends
     * or it is skipped. Once the list is empty, the manifest is rescanned and anything still
     * missing is fetched again. Success is declared only when a rescan finds nothing missing.
     */
    public fun downloadH5BookFilesRecursively(
        needDownloadFileList: MutableList<JSONObject>,dbBean: DTEbookDownLoadBean,playerVersion:String,ebookId:String) {
        if(needDownloadFileList.size > 0){
            val jsonAnyBean = needDownloadFileList.get(0)
            // The file URL is the manifest URL with its last segment replaced: download_path
            // "a/b/filelist.json" with path "js/app.js" gives "a/b/js/app.js".
            var realDownloadPath = (dbBean.download_path!!).substring(0,(dbBean.download_path!!).lastIndexOf("/")+1)
            var fileUrl = "$realDownloadPath${jsonAnyBean.getString("path")}"
            val isPlayerFile = jsonAnyBean.getBoolean("is_player")
            val savePath:String
            if(isPlayerFile){
                savePath =  DTConstantsUtil.H5BOOK_PLAYER_FILEPATH+"/"+playerVersion+"/" + jsonAnyBean.getString("path")
            }else{
                savePath = DTConstantsUtil.H5BOOK_DATA_FILEPATH+"/"+ebookId+"/" + jsonAnyBean.getString("path")
            }

            // Checked again because this method is public and may receive a list not built by
            // actionDownloadH5Book; an escaping entry is dropped and the next one is tried without
            // a request.
            val insideBase = if(isPlayerFile) isPlayerFileInside(playerVersion, savePath) else isBookFileInside(ebookId, savePath)
            if(!insideBase){
                needDownloadFileList.removeAt(0)
                downloadH5BookFilesRecursively(needDownloadFileList,dbBean,playerVersion,ebookId)
                return
            }

            FileUtils.createOrExistsDir(FileUtils.getDirName(savePath))
            var request = Request.Builder()
                .url(fileUrl)
                .tag(dbBean.ebook_id)
                .build()
            mOkHttpClient.newCall(request)
                .enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {

                        Log.i(TAG, "下载失败  bookId:${dbBean.ebook_id}")
                        // A call cancelled by pauseDownload returns here without posting anything,
                        // which ends the chain.
                        if(call.isCanceled()) return
                        // With reTry at 0, 1, 2 or 3 the failed entry is dropped and the next file
                        // starts after 500 ms, leaving the final rescan to fetch it again. The
                        // fifth consecutive failure finds reTry at 4, pauses the book and resets
                        // the counter.
                        if(reTry > 3){
                            setDbBean(dbBean, DTConstantsUtil.DOWNLOAD_PAUSE)
                            postEvent(dbBean, DTConstantsUtil.DOWNLOAD_PAUSE)
                            reTry = 0
                            return
                        }
                        reTry ++
                        GlobalScope.launch(Dispatchers.IO) {
                            // Checked again because the coroutine runs later; an empty list here
                            // pauses the book instead of running the rescan.
                            if(needDownloadFileList.size > 0){
                                needDownloadFileList.removeAt(0)
                                delay(500)
                                downloadH5BookFilesRecursively(needDownloadFileList, dbBean,playerVersion,ebookId)
                            }else{
                                setDbBean(dbBean, DTConstantsUtil.DOWNLOAD_PAUSE)
                                postEvent(dbBean, DTConstantsUtil.DOWNLOAD_PAUSE)
                            }

                        }



                    }

                    override fun onResponse(call: Call, response: Response) {
                        var saved = downloadSuccessResponse(call, response, savePath, dbBean)

                        Log.i(TAG, "下载成功  bookId:${dbBean.ebook_id} flag:$saved")
                        // After a save the counter resets and the next entry starts straight away
                        // on this callback thread.
                        if(saved){
                            reTry = 0
                            if(needDownloadFileList.size > 0){
                                needDownloadFileList.removeAt(0)
                            }
                            //下载下一个
                            downloadH5BookFilesRecursively(needDownloadFileList,dbBean,playerVersion,ebookId)
                        }else{

                            // If the call was cancelled, for example mid-read, the chain stops
                            // without a status change.
                            if(call.isCanceled())  return

                            // Same bounded skip-and-continue handling as in onFailure.
                            if(reTry > 3){
                                setDbBean(dbBean, DTConstantsUtil.DOWNLOAD_PAUSE)
                                postEvent(dbBean, DTConstantsUtil.DOWNLOAD_PAUSE)
                                reTry = 0
                                return
                            }
                            reTry ++
                            GlobalScope.launch(Dispatchers.IO) {
                                if(needDownloadFileList.size > 0){
                                    needDownloadFileList.removeAt(0)
                                    delay(500)
                                    downloadH5BookFilesRecursively(needDownloadFileList, dbBean,playerVersion,ebookId)
                                }else{
                                    setDbBean(dbBean, DTConstantsUtil.DOWNLOAD_PAUSE)
                                    postEvent(dbBean, DTConstantsUtil.DOWNLOAD_PAUSE)
                                }

                            }




                        }
                    }
                })

            return
        }

        Log.i(TAG, "全部下载完成 检查缺失文件")
        val initJsonFilePath = DTConstantsUtil.H5BOOK_DATA_FILEPATH+"/"+ebookId+"/filelist.json"
        // Without a manifest on disk nothing is posted, and the book keeps its last stored status.
        if(FileUtils.isFileExists(initJsonFilePath)){
            var needDownloadFileList = mutableListOf<JSONObject>()

            val rootFlist = JSONObject.parseObject(FileIOUtils.readFile2String(initJsonFilePath))
            //获取播放器版本号
            var pVersion =  rootFlist.getString("player_version") ?: "temp"

            val jsonPlayerFiles = rootFlist.getJSONArray("player_files")
            for(index in 0 until jsonPlayerFiles.size){
                var jsonAnyBean = jsonPlayerFiles.get(index) as JSONObject

                var fileAnyPath =  DTConstantsUtil.H5BOOK_PLAYER_FILEPATH+"/"+pVersion +"/"+ jsonAnyBean.getString("path")
                 jsonAnyBean.put("is_player",true)
                if(isPlayerFileInside(pVersion, fileAnyPath) && !FileUtils.isFileExists(fileAnyPath)){
                    needDownloadFileList.add(jsonAnyBean)
                    Log.i(TAG, "缺失文件："+ fileAnyPath)
                }
            }
            //获取书籍文件
            val jsonBookFiles = rootFlist.getJSONArray("files")
            for(index in 0 until jsonBookFiles.size){
                var jsonAnyBean = jsonBookFiles.get(index) as JSONObject
                var fileAnyPath = DTConstantsUtil.H5BOOK_DATA_FILEPATH+"/"+ebookId+"/" + jsonAnyBean.getString("path")
                jsonAnyBean.put("is_player",false)
                if(isBookFileInside(ebookId, fileAnyPath) && !FileUtils.isFileExists(fileAnyPath)){
                    needDownloadFileList.add(jsonAnyBean)
                    Log.i(TAG, "缺失文件："+ fileAnyPath)
                }
            }
            // An empty rescan is the only way the chain reaches DOWNLOAD_SUCCESS; otherwise the
            // missing files start a new pass.
            if(needDownloadFileList.size == 0){
                // 全部下载完成
                setDbBean(dbBean, DTConstantsUtil.DOWNLOAD_SUCCESS)
                postEvent(dbBean, DTConstantsUtil.DOWNLOAD_SUCCESS)
            }else{
                downloadH5BookFilesRecursively(needDownloadFileList,dbBean,pVersion!!,ebookId)
            }
        }

    }




    /**
     * Both paths are canonicalized, and the target must start with the base plus a separator. For
     * base "x/42", the target "x/42/../43/a.js" becomes "x/43/a.js" and fails. The target
     * "x/420/a.js" also fails because of the separator.
     */
    private fun isInsideDir(baseDir: String, targetPath: String): Boolean {
        val base = File(baseDir).canonicalFile.path
        val target = File(targetPath).canonicalFile.path
        return target.startsWith(base + File.separator)
    }

    /**
     * A player file must resolve inside both the player root and its version subdirectory.
     */
    private fun isPlayerFileInside(playerVersion: String?, filePath: String): Boolean {
        return isInsideDir(DTConstantsUtil.H5BOOK_PLAYER_FILEPATH, filePath) &&
                isInsideDir(DTConstantsUtil.H5BOOK_PLAYER_FILEPATH + "/" + playerVersion, filePath)
    }

    private fun isBookFileInside(ebookId: String, filePath: String): Boolean {
        return isInsideDir(DTConstantsUtil.H5BOOK_DATA_FILEPATH + "/" + ebookId, filePath)
    }

    /**
     * Streams a 2xx body to downloadSavePath in 4096-byte chunks and returns true once the file is
     * fully written. Any exception during the write deletes the partial file and returns false.
     */
    fun downloadSuccessResponse(
        call: Call,
        response: Response,
        downloadSavePath: String,
        dbBean: DTEbookDownLoadBean
    ): Boolean {

        if (response.isSuccessful()) {
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                val bufferSize = 4096
                val bytes = ByteArray(bufferSize)
                // A missing body gives a null stream whose first read throws, landing in the catch
                // branch.
                inputStream = response.body()?.byteStream()
                inputStream = BufferedInputStream(inputStream)
                val file = File(downloadSavePath)
                FileUtils.createOrExistsDir(FileUtils.getDirName(downloadSavePath))

                outputStream = FileOutputStream(file)
                var readLength = -1
                while ((inputStream.read(bytes).also { readLength = it }) != -1) {
                    outputStream.write(bytes, 0, readLength)
                }
                // Each saved file posts a DOWNLOADING event, so the listener gets a fresh progress
                // value measured from disk.
                postEvent(dbBean, DTConstantsUtil.DOWNLOADING)
                return true
            } catch (e: Exception) {
                // Removing the partial file means the next manifest scan sees it as missing and
                // fetches it again.
                FileUtils.delete(downloadSavePath)
                Log.i(TAG, "e:" + e.printStackTrace())
                return false
            } finally {
                // Runs on both return paths, so the file and the body stream are closed even after
                // an exception.
                outputStream?.flush()
                outputStream?.close()
                inputStream?.close()
            }
        }
        // A non-2xx response closes the body and deletes any old file at the path before reporting
        // failure.
        response.close()
        FileUtils.delete(downloadSavePath)
        Log.i("dt_download", "response:" + response.isSuccessful())
        return false
    }

    /**
     * Status DOWNLOAD_SUCCESS stores the status and calls onComplete. Status 1 or 7 reports
     * progress, and status 3 or 8 reports a pause; any other status does nothing.
     */
    internal fun postEvent(dbBean: DTEbookDownLoadBean, status: Int) { // 回调到主线程
        GlobalScope.launch(Dispatchers.Main) {
            if(status == DTConstantsUtil.DOWNLOAD_SUCCESS){
                dbBean.status = DTConstantsUtil.DOWNLOAD_SUCCESS
                DTDbUtil.updateEbook(dbBean)
                if(mDTDownloadListener!= null){
                    mDTDownloadListener!!.onComplete(dbBean.ebook_id!!)
                }
                Log.i(TAG, "bookid:"+dbBean.ebook_id+"---回调onComplete")

            }else if(status == 1||status == 7){
                // No progress is reported when app_size is null or zero, which also keeps the
                // division below from dividing by zero.
                if(dbBean.app_size == null){
                    return@launch
                }
                if(dbBean.app_size == 0L){
                    return@launch
                }

                var filePath = DTConstantsUtil.H5BOOK_DATA_FILEPATH+"/"+dbBean.ebook_id+"/"
                var filePath2 = DTConstantsUtil.H5BOOK_PLAYER_FILEPATH+"/"+dbBean.player_version+"/"

                //书籍总大小
                var length = FileUtils.getLength(filePath)+ FileUtils.getLength(filePath2)
                // 异常情况
                if(length > dbBean.app_size!!){
                    length = dbBean.app_size!!
                }
                if(length < 0){
                    length = 0
                }

                // Progress is bytes on disk in the book directory plus the player version
                // directory, clamped to app_size. 1500 + 0 of 2000 gives 75, while 1500 + 700 is
                // clamped to 2000 and gives 100.
                var progress = (100* length /(dbBean.app_size!!)).toInt()
                if(progress > 100){
                    progress = 100
                }
                if(mDTDownloadListener!= null) {
                    mDTDownloadListener!!.onProgress(dbBean.ebook_id,progress,100,length, dbBean.app_size!!)
                }
                Log.i(TAG, "bookid:"+dbBean.ebook_id+"---回调onProgress")

            }else if(status == 3|| status == 8){
                // Repeated pause events for the same book, such as several failing callbacks,
                // produce only one onPause until downloadBook resets onPauseBookIdSend.
                if(onPauseBookIdSend != dbBean.ebook_id) {
                    onPauseBookIdSend = dbBean.ebook_id!!
                    dbBean.status = DTConstantsUtil.DOWNLOAD_PAUSE
                    DTDbUtil.updateEbook(dbBean)
                    // The pause status is stored before the 1500 ms wait; onPause is then
                    // delivered back on the main thread.
                    withContext(Dispatchers.IO) {
                        delay(1500)
                        withContext(Dispatchers.Main) {
                            if (mDTDownloadListener != null) {
                                mDTDownloadListener!!.onPause(dbBean.ebook_id)
                            }
                            Log.i(TAG, "bookid:" + dbBean.ebook_id + "---回调onPause")
                        }
                    }
                }

            }

        }

    }
    /**
     * Stores the status only and triggers no callback, which is why callers follow it with
     * postEvent.
     */
    internal fun setDbBean(dbBean: DTEbookDownLoadBean, status: Int) {
        dbBean.status = status
        DTDbUtil.updateEbook(dbBean)
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * After this, postEvent still updates the database but delivers no callbacks.
     */
    fun removeDownloadListener(){
        mDTDownloadListener = null
    }
    // 是否已有下载中(1)或排队中(7)的书籍
    private fun judgeHasDownLoading(ebookId: String): Boolean {
        // The ebookId argument is not consulted; any book at status 1 or 7, including this one,
        // makes the result true.
        val downloadingList = DTDbUtil.queryEbookByStatus(1)
        val waitList = DTDbUtil.queryEbookByStatus(7)
        return !(downloadingList == null || downloadingList.size == 0) ||
                !(waitList == null || waitList.size == 0)
    }
    /**
     * An empty id cancels every queued and running call. Otherwise only running calls whose tag
     * equals bookId are cancelled, and their per-file callbacks then return without posting
     * events.
     */
    fun pauseDownload(bookId: String) {
        if (TextUtils.isEmpty(bookId)) {
            mOkHttpClient.dispatcher().cancelAll()
        } else {
            for (call in mOkHttpClient.dispatcher().runningCalls()) {
                if (call.request().tag()!! == bookId) {
                    call.cancel()
                }
            }
        }

    }

}
