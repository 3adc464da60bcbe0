package com.dorlavio.dtedu.bean

/**
 * One book in the SDK database: its info from the book service and its local download state.
 * status: 1 downloading, 3 paused or failed, 4 done, 7 updating, 8 update failed, 11 added.
 */
class DTEbookDownLoadBean {
    var ebook_id: String? = null
    var name: String? = null
    var thumb: String? = null
    var subject: String? = null
    var school_stage: String? = null
    /** "platform" for H5 books; the page reader reads the others. */
    var source: String? = null
    /** Address of the book's file list (H5) or config (page reader); its files sit beside it. */
    var download_path: String? = null
    var cdn_host: String? = null
    var app_size: Long? = null
    var player_version: String? = null
    var two_page_display: Int = 0
    var is_extended: Int = 0
    var extended_isbn: String? = null
    var isbn: String? = null
    var drawing_review_code: String? = null
    var pop_name: String? = null
    var status: Int = 0
}
