/*
 * Holds storage paths, preference keys, download status codes and action strings for the book SDK,
 * as constants and singleton fields. The path fields are computed once in init from the app
 * package name and the external storage directory, in dependency order. The setters reassign only
 * their own field, so paths derived from it in init keep their first values. DTCheckFileUtil reads
 * EBOOK_FILEPATH and DOWNLOAD_PAUSE from here.
 */
package com.dorlavio.dtedu.util

import android.os.Environment
import com.blankj.utilcode.util.AppUtils

object DTConstantsUtil {

    fun getAPK_FILEPATH(): String {
        return APK_FILEPATH
    }

    fun getH5BOOK_DATA_FILEPATH(): String {
        return H5BOOK_DATA_FILEPATH
    }

    fun getH5BOOK_PLAYER_FILEPATH(): String {
        return H5BOOK_PLAYER_FILEPATH
    }

    fun getH5BOOK_UPDATE_FILEPATH(): String {
        return H5BOOK_UPDATE_FILEPATH
    }

    fun getPACKAGE(): String {
        return PACKAGE
    }

    /**
     * Only APK_FILEPATH changes here; H5BOOK_*, DTCD_FILEPATH, CACHE_PATH and EBOOK_FILEPATH built
     * from it in init are not recomputed.
     */
    fun setAPK_FILEPATH(APK_FILEPATH: String) {
        DTConstantsUtil.APK_FILEPATH = APK_FILEPATH
    }

    fun setH5BOOK_DATA_FILEPATH(H5BOOK_DATA_FILEPATH: String) {
        DTConstantsUtil.H5BOOK_DATA_FILEPATH = H5BOOK_DATA_FILEPATH
    }

    fun setH5BOOK_PLAYER_FILEPATH(H5BOOK_PLAYER_FILEPATH: String) {
        DTConstantsUtil.H5BOOK_PLAYER_FILEPATH = H5BOOK_PLAYER_FILEPATH
    }

    fun setH5BOOK_UPDATE_FILEPATH(H5BOOK_UPDATE_FILEPATH: String) {
        DTConstantsUtil.H5BOOK_UPDATE_FILEPATH = H5BOOK_UPDATE_FILEPATH
    }

    fun setPACKAGE(PACKAGE: String) {
        DTConstantsUtil.PACKAGE = PACKAGE
    }

    const val ANIMATION = "/app/animation/"

    const val AUDIO_TREE_CLICK = "audio_tree_click"

    const val BOOK_DIR_SIZE = "_dt_book_dir_size"

    const val CACHE_FILE = "/cache/"

    const val DATA = "/app/data/"

    /**
     * Integer download states stored in an ebook's status; each value is distinct, and
     * DOWNLOAD_PAUSE is what DTCheckFileUtil.pauseDownload writes.
     */
    const val DOWNLOAD_ADD = 11

    const val DOWNLOAD_HISTORY_FILEPATH = "download_history/"

    const val DOWNLOAD_PAUSE = 3

    const val DOWNLOAD_SUCCESS = 4

    const val DOWNLOAD_UPDATA = 7

    const val DT_HOST_ENV = "prod"
    const val DT_HOST = "https://api.ebook-service.example/"

    /** The book service host the SDK calls: DT_HOST unless a run or test points it elsewhere. */
    @JvmField
    var dtHost: String = DT_HOST

    const val DOWNLOADING = 1

    const val EBOOK = "/app/data/book/"

    const val EBOOK_CACHE_PAGEPOS = "_dt_ebook_cache_pagepos"

    const val EBOOK_FILE = "/ebook_file/"

    const val EBOOK_FILE_UPDATA = "/ebook_file_updata/"

    const val EBOOK_NEW_VERSION = "_dt_ebook_new_version"

    const val EXPERIMENT = "/app/experiment/"

    const val HOTMENU_AUDIO = "audio"

    const val HOTMENU_PICTURE = "picture"

    const val HOTMENU_TEXTRECORDING = "textRecording"

    const val HOTMENU_VIDEO = "video"

    const val HOTSPOT = "hotspot"
    const val IMG = "/img/"
    const val NOW_DOWNLOAD_EBOOK_ID = "dt_now_download_ebook_id"

    const val OPERATION_TYPE = "type"

    const val PAUSE = "pause"

    const val QUESTION_FILEPATH = "/app/question/"

    const val REDOWNLOAD = "reDownload"

    @JvmField
    var lastClickTime: Long = 0

    const val RECORDING = "/app/recording/"

    const val SP_BOOK_IS_EXTENDED = "sp_book_is_extended_"

    const val SP_EBOOK_LAST_ITEM_INDEX = "dt_sp_ebook_last_item_index_"

    const val SP_EBOOK_NAV_COLOR = "sp_ebook_nav_color"

    const val SP_ISREQUESTRECORD = "sp_isrequestrecord"

    const val SP_ISTRANSPARENTSTATUSBAR = "sp_istransparentstatusbar"

    const val SP_QUESTION_ANSWER = "dt_sp_question_answer_"

    const val SP_VIDEO_LAST_TIME_ = "dt_sp_video_last_time_"

    const val STR_M3U8_URL = "dt_m3u8_url"

    const val UPDATA_FAILED = 8

    const val USER_ID = "dt_user_id"

    const val VFS_SERVICE_PORT = "dt_vfs_service_port"

    const val VIDEO = "/app/video/"

    const val WEIKE = "/app/weike/"

    const val HOTMENU_TURN_PAGE = "turnPage"
    const val HOTSPOT_MENU = "hotspotMenu"

    const val SP_BOOK_POP_NAME = "sp_book_pop_name_"

    /**
     * 书本版本内容
     */
    const val SP_BOOK_VERSION_DIALOG_CONTENT = "sp_book_version_dialog_content_"

    const val SP_BOOK_VERSION_DIALOG_CONTENT_TOP = "sp_book_version_dialog_content_top_"

    const val DOWNLOADSERVICE_STARTFOREGROUND_ID = 3788

    const val ACTION_BOOKSDK_TRACKING = "com.booksdk.tracking"

    const val ACTION_DOWNLOADOPERATION = "downloadOperation"

    /**
     * Every lateinit field here is assigned in init, so none can be read before it is set; the
     * private and internal ones are reached from outside only through the getters and setters
     * above.
     */
    private lateinit var PACKAGE: String
    private lateinit var APK_FILEPATH: String
    internal lateinit var H5BOOK_DATA_FILEPATH: String
    internal lateinit var H5BOOK_PLAYER_FILEPATH: String
    private lateinit var H5BOOK_UPDATE_FILEPATH: String
    lateinit var PAGES_CONFIGPATH: String
    lateinit var MENU_CONFIG: String
    lateinit var CATALOGUE: String
    lateinit var DTCD_FILEPATH: String
    lateinit var CACHE_PATH: String

    /**
     * This is the root that DTCheckFileUtil joins with ebook_id and a relative path to test
     * whether a file exists.
     */
    lateinit var EBOOK_FILEPATH: String
    lateinit var EBOOK_FILEPATH_UPDATA: String
    lateinit var LOCAL_SERVER_PATH: String

    lateinit var JWT_KEY: String
    lateinit var JWT_SECRET: String

    /**
     * Nine color resources; the last two are the same resource, hx_bottom.
     */
    @JvmField
    val COLORARRAY = intArrayOf(
        com.dtedu.booksdk.R.color.yw_bottom,
        com.dtedu.booksdk.R.color.sx_bottom,
        com.dtedu.booksdk.R.color.yy_bottom,
        com.dtedu.booksdk.R.color.sw_bottom,
        com.dtedu.booksdk.R.color.ls_bottom,
        com.dtedu.booksdk.R.color.wl_bottom,
        com.dtedu.booksdk.R.color.dl_bottom,
        com.dtedu.booksdk.R.color.hx_bottom,
        com.dtedu.booksdk.R.color.hx_bottom
    )

    /**
     * Runs once, on first access to the object, and PACKAGE must be set first: for package
     * "com.x.app", APK_FILEPATH is <external storage>/Android/data/com.x.app/dtedu and
     * EBOOK_FILEPATH is that plus "/ebook_file/".
     */
    init {
        PACKAGE = AppUtils.getAppPackageName()
        APK_FILEPATH = Environment.getExternalStorageDirectory().toString() + "/Android/data/" + PACKAGE + "/dtedu"
        H5BOOK_DATA_FILEPATH = APK_FILEPATH + "/h5"
        H5BOOK_PLAYER_FILEPATH = APK_FILEPATH + "/player"
        H5BOOK_UPDATE_FILEPATH = APK_FILEPATH + "/h5_update"

        // These config paths are relative and are not placed under APK_FILEPATH.
        PAGES_CONFIGPATH = "configs/pagesConfig.xml"
        MENU_CONFIG = "configs/menuConfig.xml"
        CATALOGUE = "configs/contents/catalogue.xml"

        DTCD_FILEPATH = APK_FILEPATH + IMG
        CACHE_PATH = APK_FILEPATH + CACHE_FILE

        EBOOK_FILEPATH = APK_FILEPATH + EBOOK_FILE
        EBOOK_FILEPATH_UPDATA = APK_FILEPATH + EBOOK_FILE_UPDATA
        // This is EBOOK_FILEPATH without the external storage root, so it is relative to that root
        // and has no trailing prefix of its own.
        LOCAL_SERVER_PATH = "/Android/data/" + PACKAGE + "/dtedu" + EBOOK_FILE

        JWT_KEY = "dt_jwt_key"
        JWT_SECRET = "dt_jwt_secret"


    }


}
