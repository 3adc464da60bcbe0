package com.dorlavio.dtedu.util

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import com.dorlavio.dtedu.callback.DTOnCheckFileIsExistListener
import com.dorlavio.dtedu.callback.DTOnCheckFileListener
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.dorlavio.dtedu.service.DTEbookDownloadService
import java.io.IOException

/**
 * 文件检查管理
 * 包括检查文件是否存在、是否完成
 */
class DTCheckFileUtil {


    /**
     * These fields hold the current request and each check call overwrites them, so only the
     * latest request is matched in onCheckFileListener; after a check, exactly one of url and
     * urlList is non-null.
     */
    var ebook_id: String? = null
    var url: String? = null
    var urlList: MutableList<String>? = null
    var onCheckFileIsExistListener: DTOnCheckFileIsExistListener? = null

    //权限
    var permissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE

    )

    /**
     * Returns mServiceConnection whether or not a bind happened; on API 23 and above the download
     * goes ahead only after the runtime storage permission request succeeds.
     */
    private fun toDownloadFile(): ServiceConnection {
        if (Build.VERSION.SDK_INT >= 23) {
            PermissionUtils.permission(*permissions)
                .callback(object : PermissionUtils.FullCallback {
                    override fun onGranted(permissionsGranted: List<String>) {
                        // A partial grant (fewer than both entries of permissions) falls through
                        // to the toast, so no download starts.
                        if (permissionsGranted.size == permissions.size) {
                            DTUtils.initAppFile()

                            // When the service is not connected yet, downloadAny is deferred to
                            // onServiceConnected, which reads the request fields as they are at
                            // connect time.
                            if (mEbookDownloadService == null) {
                                val serviceIntent = Intent(context, DTEbookDownloadService::class.java)
                                // From API 26 (O), a service started this way must use
                                // startForegroundService.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    context!!.startForegroundService(serviceIntent)
                                } else {
                                    context!!.startService(serviceIntent)
                                }
                                context!!.bindService(
                                    serviceIntent,
                                    mServiceConnection,
                                    Context.BIND_AUTO_CREATE
                                )
                                // isBind lets removeListener unbind only once.
                                isBind = true
                            } else {
                                mEbookDownloadService!!.downloadAny(
                                    ebook_id!!,
                                    url,
                                    urlList,
                                    onCheckFileListener
                                )
                            }
                        } else {
                            ToastUtils.showLong("请允许相关权限后再操作")
                        }
                    }

                    override fun onDenied(
                        permissionsDeniedForever: List<String>,
                        permissionsDenied: List<String>
                    ) {
                        ToastUtils.showLong("请允许相关权限后再操作")
                    }
                }).request()
        } else {
            // Below API 23 there is no runtime permission request, so the service is started or
            // used directly.
            if (mEbookDownloadService == null) {
                val serviceIntent = Intent(context, DTEbookDownloadService::class.java)
                context!!.startService(serviceIntent)
                context!!.bindService(serviceIntent, mServiceConnection, Context.BIND_AUTO_CREATE)
                isBind = true
            } else {
                mEbookDownloadService!!.downloadAny(ebook_id!!, url, urlList, onCheckFileListener)


            }

        }
        return mServiceConnection
    }

    fun checkTheFileIsExist(
        ebook_id: String,
        url: String,
        onCheckFileIsExistListener: DTOnCheckFileIsExistListener
    ) {
        this.ebook_id = ebook_id
        this.url = url

        // Clearing urlList makes success() take the single-url branch.
        this.urlList = null
        this.onCheckFileIsExistListener = onCheckFileIsExistListener
        // The path is plain concatenation with no separator added between ebook_id and url.
        if (!FileUtils.isFileExists(DTConstantsUtil.EBOOK_FILEPATH + ebook_id + url)) {
            toDownloadFile()
        } else {
            try {
                onCheckFileIsExistListener.exist()
            } catch (e: IOException) {
                e.printStackTrace()
                ToastUtils.showLong("程序错误")
            }
        }
    }

    fun checkTheFileIsExist(
        ebook_id: String,
        list: MutableList<String>,
        onCheckFileIsExistListener: DTOnCheckFileIsExistListener
    ) {
        this.ebook_id = ebook_id

        // This variant rewrites entries of the caller's list in place before copying them into
        // urlList.
        this.urlList = ArrayList()
        for (index in 0 until list.size) {
            // Absolute paths are cut down to the part after the book folder, e.g. with ebook_id
            // "42", EBOOK_FILEPATH + "42/a.mp3" becomes "/a.mp3".
            if (list[index].contains(DTConstantsUtil.EBOOK_FILEPATH)) {
                list[index] = list[index].replace(DTConstantsUtil.EBOOK_FILEPATH + ebook_id, "")
            }
        }

        this.urlList!!.addAll(list)
        this.url = null


        this.onCheckFileIsExistListener = onCheckFileIsExistListener
        // Entries already on disk are dropped, so only missing files are sent to the service.
        var iterator = urlList!!.iterator()
        while (iterator.hasNext()) {
            val url = iterator.next()
            if (FileUtils.isFileExists(DTConstantsUtil.EBOOK_FILEPATH + ebook_id + url)) {
                iterator.remove()
            }
        }

        // If urlList is empty, every file is present, so the listener gets exist() at once.
        if (urlList!!.size != 0) {
            toDownloadFile()
        } else {
            try {
                onCheckFileIsExistListener.exist()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }

    }

    var mEbookDownloadService: DTEbookDownloadService? = null
    var mServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // The binder is cast to DownloadBinder; onServiceDisconnected leaves
            // mEbookDownloadService as it was.
            mEbookDownloadService =
                (service as DTEbookDownloadService.DownloadBinder).getDownloadService()
            mEbookDownloadService!!.downloadAny(
                ebook_id!!,
                url,
                urlList,
                onCheckFileListener
            )
        }

        override fun onServiceDisconnected(name: ComponentName) {

        }


    }

    var isBind: Boolean = false

    /**
     * Marks the ebook DOWNLOAD_PAUSE in the database, if a row exists, before telling the service;
     * exceptions from the service call are only printed.
     */
    fun pauseDownload() {
        val queryEbook = DTDbUtil.queryEbookById(ebook_id)
        queryEbook?.let {
            it.status = DTConstantsUtil.DOWNLOAD_PAUSE
            DTDbUtil.updateEbook(it)
        }

        try {
            mEbookDownloadService?.downloadOrUpdatePause()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }


    /**
     * Unlike removeCheckFileListener, this also unbinds the service connection when this instance
     * bound it.
     */
    fun removeListener() {
        mEbookDownloadService?.removeOnCheckFileListener()
        if (isBind) {
            isBind = false
            context!!.unbindService(mServiceConnection)
        }
    }

    /**
     * Drops the listener on both sides but keeps the service bound.
     */
    fun removeCheckFileListener() {
        onCheckFileIsExistListener = null
        mEbookDownloadService?.removeOnCheckFileListener()
    }

    //判断该文件是否存在下载、下载是否完成
    var onCheckFileListener: DTOnCheckFileListener = object : DTOnCheckFileListener {
        override fun success(obj: Any) {

            // The payload is "filePath&&ebookId"; results for another ebook are ignored, and in
            // list mode exist() fires at most once per message, when any entry contains filePath.
            val split = (obj as String).split("&&")
            val filePath = split[0]
            val ebookId = split[1]
            if (ebookId != ebook_id)
                return
            if (url == null) {
                for (item in urlList!!) {
                    if (!item.contains(filePath))
                        continue
                    onCheckFileIsExistListener!!.exist()
                    break
                }
            } else if (url!!.contains(filePath)) {
                onCheckFileIsExistListener!!.exist()
            }
        }

        // Errors are forwarded without checking which ebook they belong to.
        override fun error() {
            onCheckFileIsExistListener!!.downloadError()
        }
    }


    companion object {
        private var context: Context? = null
        private var instance: DTCheckFileUtil? = null

        /**
         * Returns null until init has been called; each init call replaces the instance and its
         * stored request state.
         */
        fun getInstance(): DTCheckFileUtil? = instance

        @JvmStatic
        fun init(ctx: Context) {
            this.context = ctx
            instance = DTCheckFileUtil()
        }
    }
}
