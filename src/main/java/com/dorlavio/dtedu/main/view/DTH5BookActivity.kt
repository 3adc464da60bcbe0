/*
 * Shows a downloaded H5 electronic book in a WebView and answers every page resource from local
 * storage, or downloads it on first use and then serves the stored copy. onCreate loads the book
 * record from the local database using the "book_id" extra. A background thread then fetches the
 * book's file list JSON, fills the two path sets from it, and loads the mobile index page.
 * shouldInterceptRequest uses htmlUrl and those sets to map each request URL to a local file under
 * the player-version directory or the book directory. The page talks to the activity through the
 * "app" JavaScript object and gets its answers back through mobileInit and similar page functions.
 */
package com.dorlavio.dtedu.main.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.MimeTypeMap
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.dtedu.booksdk.R
import com.dorlavio.dtedu.base.DTBaseActivity
import com.dorlavio.dtedu.bean.DTEbookDownLoadBean
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.dorlavio.dtedu.util.DTConstantsUtil
import com.dorlavio.dtedu.util.DTDbUtil
import com.dorlavio.dtedu.util.DTDecryptUtil
import com.dorlavio.dtedu.util.DTProgressUtil
import com.dorlavio.dtedu.util.DTScreenOrientationHelper
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder
import java.util.Locale

class DTH5BookActivity : DTBaseActivity() {

    /**
     * The book record's download_path, which points at the file list JSON; the index page URL is
     * built from its directory.
     */
    private var h5Path: String? = null
    var webview: WebView? = null
    /**
     * Set when the file list fails or the WebView reports any resource error; while true, Back
     * uses default handling instead of the page's appGoBack.
     */
    private var isWebError = false

    /**
     * While false, on Android 10 or later, each progress update below 100 pushes the current night
     * mode to the page.
     */
    private var isWebMode = false

    /**
     * Directory prefix of download_path, including the trailing slash: "a/b/list.json" gives
     * "a/b/", and a path with no slash gives "".
     */
    var allFileUrlFirst: String = ""
    var playerCode: String = "v1"
    var bookId: String = ""
    /**
     * Time of the last RECORD_AUDIO request made while the permission was missing, or 0; used to
     * spot a denial that arrives without a dialog.
     */
    private var curTime: Long = 0

    // 标记H5电子书需要解密M3U8文件
    var web2NeedDecryptM3u8 = false
    /**
     * Record loaded in onCreate; most methods dereference it with !!, so it must be set before the
     * page or the WebView clients use it.
     */
    var ebookDownLoadBean: DTEbookDownLoadBean? = null
    /**
     * Full URL of the book's index page; shouldInterceptRequest strips its directory part from
     * request URLs.
     */
    var htmlUrl = ""
    /**
     * Relative paths of the book files with non-zero size from the file list, kept in insertion
     * order.
     */
    var sourcesSet: MutableSet<String> = LinkedHashSet()
    /**
     * Relative paths of the player files with non-zero size; a request whose path is in this set
     * is served from the player-version directory.
     */
    var playerFilesSet: MutableSet<String> = LinkedHashSet()
    private var mActivity: Activity? = null

    /**
     * Copied from the record; 1 enables the tablet orientation listener and selects screenMode(2)
     * in landscape.
     */
    var twoPageDisplay = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dt_activity_h5book)
        webview = findViewById(R.id.webview)
        // Pushes the WebView below the status bar; web2Orientation removes this margin in
        // landscape and adds it back in portrait.
        BarUtils.addMarginTopEqualStatusBarHeight(webview!!)
        mActivity = this
        // A missing extra becomes the text "null" here, because toString is called on a nullable
        // String.
        bookId = intent.getStringExtra("book_id").toString()
        val bookId = intent.getStringExtra("book_id")
        ebookDownLoadBean = DTDbUtil.queryEbookById(bookId)
        // Keeps everything up to and including the last slash of the download path.
        allFileUrlFirst =
            ebookDownLoadBean!!.download_path!!.substring(
                0,
                ebookDownLoadBean!!.download_path!!.lastIndexOf("/") + 1
            )
        h5Path = ebookDownLoadBean!!.download_path
        twoPageDisplay = ebookDownLoadBean!!.two_page_display
        // The dialog stays up until initJson fails, a page finishes (plus two seconds), or the
        // page calls web2DismissLoadingView.
        DTProgressUtil.show(this, "正在初始化数据，请稍等...")
        // The WebView clients must be attached before initJson's thread calls loadUrl, or requests
        // would not be intercepted.
        initWebView()
        initJson()
        // When the reader opens, any status other than 4 is rewritten to DOWNLOAD_PAUSE and saved.
        if (ebookDownLoadBean!!.status != 4) {
            ebookDownLoadBean!!.status = DTConstantsUtil.DOWNLOAD_PAUSE
            DTDbUtil.updateEbook(ebookDownLoadBean)
        }
    }

    /**
     * Runs on a new thread because downloadFile blocks on the network; only the loadUrl and dialog
     * calls are posted back to the UI thread.
     */
    fun initJson() {
        Thread {
            kotlin.run {
                try {
                    val filepath =
                        DTConstantsUtil.H5BOOK_DATA_FILEPATH + "/" + ebookDownLoadBean!!.ebook_id + "/filelist.json"
                    // Downloads the file list itself from h5Path. If the response is not 200,
                    // nothing is written and a file list saved earlier is still read below.
                    downloadFile((h5Path)!!, filepath)
                    val isFileExists = FileUtils.isFileExists(filepath)
                    if (isFileExists) {
                        val fileList = JSON.parseObject(FileIOUtils.readFile2String(filepath))
                        // A missing player_version becomes "temp", which shouldInterceptRequest
                        // then uses as the player directory name.
                        val version =
                            if (fileList.getString("player_version") != null) fileList.getString("player_version") else "temp"
                        ebookDownLoadBean!!.player_version = version
                        DTDbUtil.updateEbook(ebookDownLoadBean)
                        // If "files", "player_files" or "mobile_index" is missing or has another
                        // type, the cast throws and the catch block marks the page as failed.
                        val files = fileList["files"] as JSONArray
                        val player_files = fileList["player_files"] as JSONArray
                        for (o in files) {
                            val item = o as JSONObject
                            // Entries with size 0 are left out of the set, so a zero-size player
                            // file is looked up in the book directory instead.
                            if (item.getIntValue("size") == 0) continue
                            val path = item.getString("path")
                            sourcesSet.add(path)
                        }
                        for (o in player_files) {
                            val playerFile = o as JSONObject
                            if (playerFile.getIntValue("size") == 0) continue
                            val playerPath = playerFile.getString("path")
                            playerFilesSet.add(playerPath)
                        }
                        // mobile_index is resolved against the file list's directory: for h5Path
                        // "x/book/list.json" and mobile_index "index.html", htmlUrl becomes
                        // "x/book/index.html".
                        val indexUrl = fileList["mobile_index"] as String
                        htmlUrl = (h5Path)!!.substring(
                            0,
                            h5Path!!.lastIndexOf("/") + 1
                        ) + indexUrl
                        runOnUiThread {
                            webview!!.loadUrl(htmlUrl)
                        }
                    } else {
                        // No file list on disk means nothing can be shown: the activity marks the
                        // error and removes the dialog so Back works normally.
                        isWebError = true
                        runOnUiThread { DTProgressUtil.dismiss() }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    isWebError = true
                    runOnUiThread { DTProgressUtil.dismiss() }
                }
            }
        }.start()
    }

    @SuppressLint("JavascriptInterface")
    private fun initWebView() {
        webview!!.apply {
            val settings = this.settings
            settings?.javaScriptEnabled = true
            settings?.allowFileAccess = true
            settings?.setSupportZoom(true)
            settings?.databaseEnabled = true
            settings?.domStorageEnabled = true
            settings?.mediaPlaybackRequiresUserGesture = false//自动播放音频

            settings?.let {
                it.allowFileAccess = true
                it.allowContentAccess = true
                // Lets pages loaded from file URLs read other file URLs and other origins, and the
                // content access setting allows content URIs.
                it.allowFileAccessFromFileURLs = true
                it.allowUniversalAccessFromFileURLs = true
            }
            // Exposes this activity to page scripts as "app"; on current platforms, only the
            // methods marked @JavascriptInterface are reachable.
            addJavascriptInterface(this@DTH5BookActivity, "app")
            webChromeClient = object : WebChromeClient() {

                // Grants every requested resource on the UI thread; the audio and video branches
                // do nothing, so the grant does not depend on the resource type.
                override fun onPermissionRequest(request: PermissionRequest) {
                    Log.e("======", "onPermissionRequest" + request.resources)
                    runOnUiThread {
                        for (item in request.resources) {
                            Log.e("======", "resource=$item")
                            when (item) {
                                PermissionRequest.RESOURCE_AUDIO_CAPTURE -> {
                                }
                                PermissionRequest.RESOURCE_VIDEO_CAPTURE -> {
                                }

                            }
                        }
                        request.grant(request.resources)
                        Log.e("======", "111111")
                    }

                }

                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // At 100% on a tablet with two-page display, the orientation listener is
                    // registered; isRegister stops it from being registered again on later page
                    // loads.
                    if (newProgress == 100) {
                        if (DeviceUtils.isTablet() && !DTScreenOrientationHelper.isRegister() && twoPageDisplay == 1) {
                            startOrientationEventListener()
                        }
                    } else {
                        // 通知H5当前是否为夜间模式
                        if (!isWebMode && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            val isNightMode = getNightMode()
                            webview!!.loadUrl("javascript:appMode($isNightMode)")
                        }
                    }
                }
            }

            webViewClient = object : WebViewClient() {

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // The two-second wait sleeps on a worker thread and posts the dismiss to the
                    // main looper, so the UI thread never blocks.
                    val handler = Handler(Looper.getMainLooper())
                    Thread {
                        kotlin.run {
                            Thread.sleep(2000)
                            handler.post(Runnable {
                                DTProgressUtil.dismiss()
                            })
                        }
                    }.start()
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // Subresource errors also set the flag, so Back then stops going to the page's
                    // appGoBack.
                    isWebError = true
                }

                // Runs on a WebView worker thread, which is why the blocking download below can be
                // used here. Example: htmlUrl "host/bk/12/index.html" with cdn_host "host" gives
                // the prefix "/bk/12/"; then the request "host/bk/12/img/a%20b.png?v=1" becomes
                // "img/a b.png".
                override fun shouldInterceptRequest(
                    view: WebView?, request: WebResourceRequest?
                ): WebResourceResponse? {
                    val url = request?.url.toString()
                    val stringurl = htmlUrl
                    // The prefix runs from just after cdn_host up to and including the last slash
                    // of htmlUrl, so cdn_host must be non-null.
                    val start = stringurl.indexOf(ebookDownLoadBean!!.cdn_host!!) + ebookDownLoadBean!!.cdn_host!!.length
                    val end = stringurl.lastIndexOf("/") + 1
                    val pre = stringurl.substring(start, end)
                    // When the prefix is not in the URL, only the last path segment is kept; the
                    // query string is always dropped.
                    var filepath = url.substring(if (url.indexOf(pre) != -1) url.indexOf(pre) + pre.length else url.lastIndexOf("/") + 1, if (url.lastIndexOf("?") != -1) url.lastIndexOf("?") else url.length)
                    filepath = URLDecoder.decode(filepath, "UTF-8")
                    // Files listed in playerFilesSet are shared per player version; all other
                    // files live under this book's own directory.
                    val dir = if (playerFilesSet.contains(filepath)) DTConstantsUtil.H5BOOK_PLAYER_FILEPATH + "/" + ebookDownLoadBean!!.player_version else DTConstantsUtil.H5BOOK_DATA_FILEPATH + "/" + ebookDownLoadBean!!.ebook_id
                    val filepath1 = "$dir/$filepath"
                    // Canonical paths are compared, so a decoded path containing ".." that leaves
                    // dir is not served from disk; the WebView handles it instead.
                    if (!isInsideDir(dir, filepath1)) {
                        return super.shouldInterceptRequest(view, request)
                    }
                    val isFileExists = FileUtils.isFileExists(filepath1)
                    if (isFileExists) {
                        var webResourceResponse: WebResourceResponse?
                        try {
                            val decrypt = DTDecryptUtil()
                            // The bytes DTDecryptUtil returns for the local file become the whole
                            // response body, held in memory.
                            val bytes = decrypt.decryptOrReturnFileForByte(filepath1)
                            val inputStream = ByteArrayInputStream(bytes)
                            // The MIME type comes from the local file's extension; a ".wasm"
                            // request with no known type gets "application/wasm".
                            val mimeTypeFromExtension = getMimeType(filepath1)
                            val lastIndex = request!!.url.toString().lastIndexOf(".")
                            val file = if (lastIndex != -1) {
                                val extension = request.url.toString().substring(lastIndex)
                                if (extension == ".wasm" && mimeTypeFromExtension == null) "application/wasm" else mimeTypeFromExtension
                            } else {
                                mimeTypeFromExtension
                            }
                            webResourceResponse = WebResourceResponse(file, "utf-8", inputStream)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // If reading or decrypting fails, the request falls back to the
                            // WebView's own loading.
                            webResourceResponse = super.shouldInterceptRequest(view, request)
                        }
                        return webResourceResponse
                    } else {
                        // A missing file is downloaded from the request URL into its local path,
                        // so later requests find it on disk.
                        val downloadFile = downloadFile(request!!.url.toString(), filepath1)
                        return if (FileUtils.isFileExists(downloadFile)) {
                            val mimeTypeFromExtension = getMimeType(filepath1)
                            val lastIndex = request.url.toString().lastIndexOf(".")
                            val file = if (lastIndex != -1) {
                                val extension = request.url.toString().substring(lastIndex)
                                if (extension == ".wasm" && mimeTypeFromExtension == null) "application/wasm" else mimeTypeFromExtension
                            } else {
                                mimeTypeFromExtension
                            }
                            val decrypt = DTDecryptUtil()
                            val bytes = decrypt.decryptOrReturnFileForByte(filepath1)
                            val inputStream = ByteArrayInputStream(bytes)
                            WebResourceResponse(file, "utf-8", inputStream)
                        } else {
                            // If the download produced no file, the WebView loads the URL itself.
                            super.shouldInterceptRequest(view, request)
                        }

                    }
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?, request: WebResourceRequest?
                ): Boolean {
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is stopped, detached from its chrome client, destroyed and cleared, in that
        // order.
        webview?.let {
            it.stopLoading()
            it.webChromeClient = null
            it.destroy()
            webview = null
        }
        // Tablets are put back in portrait, and the listener registered in onProgressChanged is
        // removed.
        if (DeviceUtils.isTablet()) {
            ScreenUtils.setPortrait(this)
            // 解绑方向监听器
            DTScreenOrientationHelper.unRegister()
        }
    }

    private fun getNightMode(): Boolean {
        // Masks the UI mode down to its night bits, so only an explicit night setting counts as
        // night mode.
        return resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * True only when path resolves strictly below dir. Adding the separator stops "/d/12" from
     * matching "/d/123/x", and any resolution error gives false.
     */
    private fun isInsideDir(dir: String, path: String): Boolean {
        return try {
            val base = File(dir).canonicalPath
            val target = File(path).canonicalPath
            target.startsWith(base + File.separator)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 通过此方法从 url 链接下载文件
     * 参数一：url 是下载文件的地址
     * 参数二：savePath 是文件的保存地址（含文件名），且文件名含扩展名
     *
     * @return 保存的文件，未下载时为 null
     */
    fun downloadFile(url: String, savePath: String): File? {
        // Returns null when the response is not 200 or the copy fails; an existing file at
        // savePath is replaced only after a 200 response.
        var file: File? = null
        try {
            val address: URL = URL(url)
            val connection = address.openConnection() as HttpURLConnection
            // 设定请求方式为GET
            connection.requestMethod = "GET"
            connection.connect()

            if (connection.responseCode == 200) {
                // 创建保存目录
                FileUtils.createOrExistsDir(
                    FileUtils.getDirName(
                        savePath
                    )
                )
                file = File(savePath)
                val input = connection.inputStream
                try {
                    FileOutputStream(file).use { outputStream ->
                        val buffer = ByteArray(4 * 1024)
                        var len = 0
                        while ((input.read(buffer).also { len = it }) != -1) {
                            outputStream.write(buffer, 0, len)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A partly written file is deleted so a later existence check does not treat
                    // it as complete.
                    file?.delete()
                    file = null
                } finally {
                    input.close()
                }
            }
            connection.disconnect()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return file
    }

    fun getMimeType(filePath: String?): String? {
        // The extension is lowercased, so "A.PNG" and "a.png" map to the same type; an unknown or
        // empty extension gives null.
        val extension = MimeTypeMap.getFileExtensionFromUrl(filePath)
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase(Locale.getDefault()))
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Unless an error occurred, Back is handed to the page's appGoBack; the page can then call
        // web2Back to close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isWebError) {
                webview!!.loadUrl("javascript:appGoBack()")
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 101 is the code used by requestRecord. A denial within 400 ms of a request made without
        // permission means no dialog was shown, so app settings open. Example: request at 1000,
        // denial at 1250 gives 250, so settings open; a denial at 1600 gives 600 and is only
        // logged.
        when (requestCode) {
            101 ->
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("requestAudio", "授权成功")
                } else {
                    Log.e("requestAudio", "用户拒绝")
                    val nowTime = System.currentTimeMillis()
                    Log.e("requestAudio", "用户拒绝" + (nowTime - curTime))
                    if (curTime != 0L && nowTime - curTime < 400) {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.data = Uri.fromParts("package", packageName, null)
                        startActivity(intent)
                        curTime = 0;
                    }
                }
        }
    }

    private fun requestAudio() {
        Log.e(
            "requestAudio", "" + shouldShowRequestPermissionRationale(
                Manifest.permission.RECORD_AUDIO
            )
        )
        // The start time is set only while the permission is missing, so a denial that follows a
        // granted state never opens settings.
        when (checkSelfPermission(
            Manifest.permission.RECORD_AUDIO
        )) {
            PackageManager.PERMISSION_GRANTED -> {
                curTime = 0;
                Log.e("requestAudio", "有权限")
            }
            else -> {
                curTime = System.currentTimeMillis();
                Log.e("requestAudio", "无权限")
            }
        }
        // The request is made whether or not the permission is already held.
        requestRecord()
    }

    private fun requestRecord() {
        // The flag is saved before the system request, so it is set even if the user never
        // answers.
        markRecordPermissionRequested()
        requestPermissions(
            arrayOf(
                Manifest.permission.RECORD_AUDIO
            ), 101
        )
    }

    fun wasRecordPermissionRequested(): Boolean {
        // Reads the flag set by markRecordPermissionRequested; it is false until a request has
        // been made.
        return SPUtils.getInstance().getBoolean("sp_isrequestrecord")
    }

    fun markRecordPermissionRequested() {
        SPUtils.getInstance().put("sp_isrequestrecord", true)
    }

    @JavascriptInterface
    fun web2Get(key: String) {
        // Bridge calls arrive on a non-UI thread, so the WebView is only touched inside
        // runOnUiThread. The stored value is JSON-encoded so that it becomes a JavaScript string
        // literal, while the key is put in between single quotes as is.
        runOnUiThread {
            val javascript = "mobileInit('web2Get','$key',${JSON.toJSONString(SPUtils.getInstance().getString(key))})"
            webview!!.evaluateJavascript(javascript, null)
        }
    }

    @JavascriptInterface
    fun web2GetMicrophone() {
        runOnUiThread {
            Log.e("web2GetMicrophone", "---")
            // Only reports the state: '1' when RECORD_AUDIO is granted and '0' otherwise; it never
            // asks the user.
            when (checkSelfPermission(Manifest.permission.RECORD_AUDIO)) {
                PackageManager.PERMISSION_GRANTED -> {
                    Log.e("web2GetMicrophone", "有权限")
                    //有权限
                    val js = "javascript:appPermission('web2GetMicrophone','1')"
                    webview!!.loadUrl(js)
                }
                else -> {
                    Log.e("web2GetMicrophone", "无权限")
                    //无权限
                    val js = "javascript:appPermission('web2GetMicrophone','0')"
                    webview!!.loadUrl(js)
                }
            }
        }
    }

    @JavascriptInterface
    fun web2Microphone() {
        // The permission request has to start from the UI thread; the outcome is handled in
        // onRequestPermissionsResult.
        runOnUiThread {
            requestAudio()
        }

    }

    @JavascriptInterface
    fun webGetAppInfo() {
        runOnUiThread {
            // The fixed object {"system":"Android","env":"prod"} is passed to mobileInit as a
            // single-quoted string.
            val data = JSONObject()
            data["system"] = "Android"
            data["env"] = "prod"
            val callBackName = "webGetAppInfo"
            val js = "javascript:mobileInit('$callBackName','','$data')"
            webview!!.loadUrl(js)
        }
    }

    @JavascriptInterface
    fun web2GetModuleExtended() {//获取电子书的拓展状态
        runOnUiThread {
            // Sends the record's is_extended value as text under the callback name
            // web2GetModuleExtendedStatus.
            val js = "javascript:mobileInit('web2GetModuleExtendedStatus','','${ebookDownLoadBean!!.is_extended}')"
            webview!!.loadUrl(js)
        }
    }

    @JavascriptInterface
    fun web2GetScreen() {
        runOnUiThread {
            // 0 for portrait and 1 for any other orientation.
            val js = "javascript:mobileInit('web2GetScreen','','${if (ScreenUtils.isPortrait()) 0 else 1}')"
            webview!!.loadUrl(js)
        }
    }

    @JavascriptInterface
    fun web2GetEbookVersionInfo() {
        runOnUiThread {
            val versionInfo = JSONObject()
            // Extended books (is_extended == 1) report extended_isbn; all others report isbn.
            // pop_name is added only when it is present.
            versionInfo["isbn"] =
                if (ebookDownLoadBean!!.is_extended == 1) ebookDownLoadBean!!.extended_isbn else ebookDownLoadBean!!.isbn
            versionInfo["drawing_review_code"] = ebookDownLoadBean!!.drawing_review_code
            if (ebookDownLoadBean!!.pop_name != null) {
                versionInfo["pop_name"] = ebookDownLoadBean!!.pop_name
            }
            val js = "javascript:mobileInit('web2GetEbookVersionInfo','','$versionInfo')"
            webview!!.loadUrl(js)
        }
    }

    @JavascriptInterface
    fun web2GetUserId() {
        runOnUiThread {
            // Reads the stored user id from the default preferences and passes it to the page.
            val js = "javascript:mobileInit('web2GetUserId','','${SPUtils.getInstance().getString("dt_user_id")}')"
            webview!!.loadUrl(js)
        }
    }

    @JavascriptInterface
    fun web2Put(key: String, value: String) {
        // Writes straight from the bridge thread; web2Get reads the same preferences back.
        SPUtils.getInstance().put(key, value)
    }

    // isLand 为 true 时切换横屏并全屏，为 false 时切换竖屏并退出全屏，两种情况都隐藏导航栏
    @JavascriptInterface
    fun web2Orientation(isLand: Boolean) {
        if (isLand) {
            runOnUiThread {
                mActivity?.let { ScreenUtils.setLandscape(it) }
                this.window?.let {
                    it.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                }
                // Drops the status bar margin so the fullscreen landscape page fills the window;
                // the portrait branch adds the margin back.
                cancelAddMarginTop(webview!!)
                BarUtils.setNavBarVisibility(this, false)
            }
        } else {
            runOnUiThread {
                this.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                mActivity?.let { ScreenUtils.setPortrait(it) }
                BarUtils.addMarginTopEqualStatusBarHeight(webview!!)
                BarUtils.setNavBarVisibility(this, false)
            }
        }
    }

    /**
     * true lays content out behind the system bars while they stay visible; false hides the
     * navigation and status bars in sticky immersive mode.
     */
    @SuppressLint("ObsoleteSdkInt", "RequiresApi")
    private fun showSystemUI(isShow: Boolean) {
        if (isShow) {
            window?.decorView?.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
        } else {
            window?.decorView?.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN)
        }
    }

    @JavascriptInterface
    fun web2Back() {
        // Returns the book id to the caller with RESULT_OK, then closes the activity.
        val intent = Intent()
        intent.putExtra("ebook_id", ebookDownLoadBean!!.ebook_id)
        setResult(RESULT_OK, intent)
        finish()
    }

    @JavascriptInterface
    fun web2DismissLoadingView() {
        Log.i("h5book", "web调用原生web2DismissLoadingView")
        runOnUiThread {
            DTProgressUtil.dismiss()
        }
    }

    /**
     * @description H5通知原生需要解密M3U8文件
     */
    @JavascriptInterface
    fun web2NeedDecryptM3u8() {
        Log.i("h5book", "web调用原生web2NeedDecryptM3u8")
        web2NeedDecryptM3u8 = true
    }

    fun cancelAddMarginTop(view: View) {
        // Sets only the top margin to zero and keeps left, right and bottom, which undoes the
        // status bar margin from BarUtils.
        val lp: ViewGroup.MarginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        lp.setMargins(
            lp.leftMargin, 0, lp.rightMargin, lp.bottomMargin
        )
        view.setTag(-123, false)
    }

    /**
     * @description 平板上根据设备方向切换横竖屏，并通知H5当前的显示模式
     */
    private fun startOrientationEventListener() {
        // Orientation type 0 switches to portrait and sends screenMode(0). Type 270 switches to
        // landscape and sends screenMode(2) when twoPageDisplay is 1, otherwise screenMode(1).
        // Other types are ignored.
        DTScreenOrientationHelper.init(this, object : DTScreenOrientationHelper.ScreenOrientationChangeListener {
            override fun onChange(orientation: Int) {
                when (orientation) {
                    DTScreenOrientationHelper.ORIENTATION_TYPE_0 -> {
                        ScreenUtils.setPortrait(this@DTH5BookActivity)//竖屏
                        webview!!.loadUrl("javascript:screenMode(0)")
                    }
                    DTScreenOrientationHelper.ORIENTATION_TYPE_270 -> {
                        ScreenUtils.setLandscape(this@DTH5BookActivity)//横屏
                        if (twoPageDisplay == 1) {
                            webview!!.loadUrl("javascript:screenMode(2)")
                        } else {
                            webview!!.loadUrl("javascript:screenMode(1)")
                        }
                    }
                }
            }
        })
    }

}
