/*
 * Keeps three SQLite tables in dt_booksdk.db: one row per book keyed by ebook_id with its metadata
 * and download status, config rows pairing a book and a file url with a SHA-256, and rows mapping
 * a book's json_id to a json_url. Book rows are written whole through values() and read back whole
 * through queryEbooks(), so a column added in onCreate has to be added to both. Config rows stay
 * unique per (ebook_id, url) only because addEBookConfig deletes before it inserts, while the
 * ids-url table keeps every row it is given. Every query closes its cursor through use.
 */
package com.dorlavio.dtedu.db

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.dorlavio.dtedu.bean.DTEBookConfigBean
import com.dorlavio.dtedu.bean.DTEbookDownLoadBean
import com.dorlavio.dtedu.bean.DTEbookIdsUrlBean

/**
 * The SDK's own database: books and their download state, the files of a book's config, and
 * the resource ids of a book with their urls.
 */
class DTDatabaseHelper(context: Context?) : SQLiteOpenHelper(context, "dt_booksdk.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        // ebook_id is the primary key, which lets insertEbookDownload replace a whole row through
        // CONFLICT_REPLACE; app_size, two_page_display, is_extended and status are INTEGER
        // columns.
        db.execSQL(
            "CREATE TABLE $EBOOK (ebook_id TEXT PRIMARY KEY, name TEXT, thumb TEXT, subject TEXT, school_stage TEXT, " +
                    "source TEXT, download_path TEXT, cdn_host TEXT, app_size INTEGER, player_version TEXT, " +
                    "two_page_display INTEGER, is_extended INTEGER, extended_isbn TEXT, isbn TEXT, " +
                    "drawing_review_code TEXT, pop_name TEXT, status INTEGER)"
        )
        // No key or unique index here; one row per (ebook_id, url) holds only through
        // addEBookConfig.
        db.execSQL("CREATE TABLE $CONFIG (ebook_id TEXT, url TEXT, sha256 TEXT)")
        // One book can have many json_id rows and one json_id can appear under several books, so
        // lookups by either column return lists.
        db.execSQL("CREATE TABLE $IDS_URL (ebook_id TEXT, json_id TEXT, json_url TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /**
     * CONFLICT_REPLACE removes an existing row with the same ebook_id and inserts the new one, so
     * inserting a known book overwrites every column, status included, instead of failing.
     */
    fun insertEbookDownload(bean: DTEbookDownLoadBean) {
        writableDatabase.insertWithOnConflict(EBOOK, null, values(bean), SQLiteDatabase.CONFLICT_REPLACE)
    }

    /**
     * A null bean is ignored; a bean whose ebook_id has no row changes nothing and inserts
     * nothing, unlike insertEbookDownload.
     */
    fun updateEbookDownload(bean: DTEbookDownLoadBean?) {
        if (bean == null) return
        writableDatabase.update(EBOOK, values(bean), "ebook_id = ?", arrayOf(bean.ebook_id))
    }

    /**
     * The status is bound as text, and SQLite's INTEGER affinity on the column converts "2" to 2
     * before comparing, so the match still works.
     */
    fun getEbookDownloadByStatus(status: Int): List<DTEbookDownLoadBean> =
        queryEbooks("status = ?", arrayOf(status.toString()))

    /**
     * A null id returns null without a query; the primary key allows at most one row.
     */
    fun getEbookDownloadById(ebookId: String?): DTEbookDownLoadBean? =
        if (ebookId == null) null else queryEbooks("ebook_id = ?", arrayOf(ebookId)).firstOrNull()

    /**
     * Runs a fresh query of the whole table on each read.
     */
    val allEbookDownload: List<DTEbookDownLoadBean>
        get() = queryEbooks(null, null)

    /**
     * Deletes only the book row; its config and ids-url rows stay until their own delete methods
     * run.
     */
    fun deleteEbookDownload(ebookId: String?) {
        writableDatabase.delete(EBOOK, "ebook_id = ?", arrayOf(ebookId))
    }

    fun deleteEBookConfigByEbookIdAndUrl(ebookId: String?, url: String?) {
        writableDatabase.delete(CONFIG, "ebook_id = ? AND url = ?", arrayOf(ebookId, url))
    }

    fun deleteEBookConfigByEbookId(ebookId: String?) {
        writableDatabase.delete(CONFIG, "ebook_id = ?", arrayOf(ebookId))
    }

    /**
     * Delete-then-insert keeps one row per (ebook_id, url), so adding a pair again with a new
     * sha256 replaces the old hash; the two steps are not in one transaction.
     */
    fun addEBookConfig(bean: DTEBookConfigBean) {
        deleteEBookConfigByEbookIdAndUrl(bean.ebook_id, bean.url)
        writableDatabase.insert(CONFIG, null, ContentValues().apply {
            put("ebook_id", bean.ebook_id)
            put("url", bean.url)
            put("sha256", bean.sha256)
        })
    }

    /**
     * Returns the first matching row, or null when there is none.
     */
    fun getEBookConfigByEbookIdAndUrl(ebookId: String?, url: String?): DTEBookConfigBean? =
        readableDatabase.query(CONFIG, null, "ebook_id = ? AND url = ?", arrayOf(ebookId, url), null, null, null).use {
            if (!it.moveToFirst()) null else DTEBookConfigBean().apply {
                ebook_id = it.str("ebook_id")
                this.url = it.str("url")
                sha256 = it.str("sha256")
            }
        }

    fun deleteEbookIdsUrlByEbookId(ebookId: String?) {
        writableDatabase.delete(IDS_URL, "ebook_id = ?", arrayOf(ebookId))
    }

    /**
     * One transaction for the whole list: if anything throws, endTransaction runs without
     * setTransactionSuccessful and every row of the list is rolled back; a null list commits
     * nothing. Adding the same list twice stores it twice unless deleteEbookIdsUrlByEbookId runs
     * first.
     */
    fun addEbookIdsUrl(list: List<DTEbookIdsUrlBean>?) {
        val db = writableDatabase
        db.beginTransaction()
        try {
            list?.forEach {
                db.insert(IDS_URL, null, ContentValues().apply {
                    put("ebook_id", it.ebook_id)
                    put("json_id", it.jsonId)
                    put("json_url", it.jsonUrl)
                })
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    fun getEbookIdsUrlByJsonId(jsonId: String?): List<DTEbookIdsUrlBean> = queryIdsUrl("json_id = ?", jsonId)

    fun getEbookIdsUrlByEbookId(ebookId: String?): List<DTEbookIdsUrlBean> = queryIdsUrl("ebook_id = ?", ebookId)

    /**
     * Rows come back in table order, and the list is empty when none match.
     */
    private fun queryIdsUrl(selection: String, arg: String?): List<DTEbookIdsUrlBean> =
        readableDatabase.query(IDS_URL, null, selection, arrayOf(arg), null, null, null).use {
            val list = ArrayList<DTEbookIdsUrlBean>()
            while (it.moveToNext()) {
                list.add(DTEbookIdsUrlBean().apply {
                    ebook_id = it.str("ebook_id")
                    jsonId = it.str("json_id")
                    jsonUrl = it.str("json_url")
                })
            }
            list
        }

    /**
     * A null selection with null args returns the whole table.
     */
    private fun queryEbooks(selection: String?, args: Array<String>?): List<DTEbookDownLoadBean> =
        readableDatabase.query(EBOOK, null, selection, args, null, null, null).use {
            val list = ArrayList<DTEbookDownLoadBean>()
            while (it.moveToNext()) {
                list.add(DTEbookDownLoadBean().apply {
                    ebook_id = it.str("ebook_id")
                    name = it.str("name")
                    thumb = it.str("thumb")
                    subject = it.str("subject")
                    school_stage = it.str("school_stage")
                    source = it.str("source")
                    download_path = it.str("download_path")
                    cdn_host = it.str("cdn_host")
                    // A missing size stays null instead of being read as 0, which the int columns
                    // below do not get.
                    app_size = if (it.isNull(it.getColumnIndexOrThrow("app_size"))) null else it.getLong(it.getColumnIndexOrThrow("app_size"))
                    player_version = it.str("player_version")
                    two_page_display = it.getInt(it.getColumnIndexOrThrow("two_page_display"))
                    is_extended = it.getInt(it.getColumnIndexOrThrow("is_extended"))
                    extended_isbn = it.str("extended_isbn")
                    isbn = it.str("isbn")
                    drawing_review_code = it.str("drawing_review_code")
                    pop_name = it.str("pop_name")
                    status = it.getInt(it.getColumnIndexOrThrow("status"))
                })
            }
            list
        }

    /**
     * Every column is written, ebook_id too, so an update rewrites the key with the same value,
     * and a field left null in the bean stores NULL over the old value.
     */
    private fun values(bean: DTEbookDownLoadBean) = ContentValues().apply {
        put("ebook_id", bean.ebook_id)
        put("name", bean.name)
        put("thumb", bean.thumb)
        put("subject", bean.subject)
        put("school_stage", bean.school_stage)
        put("source", bean.source)
        put("download_path", bean.download_path)
        put("cdn_host", bean.cdn_host)
        put("app_size", bean.app_size)
        put("player_version", bean.player_version)
        put("two_page_display", bean.two_page_display)
        put("is_extended", bean.is_extended)
        put("extended_isbn", bean.extended_isbn)
        put("isbn", bean.isbn)
        put("drawing_review_code", bean.drawing_review_code)
        put("pop_name", bean.pop_name)
        put("status", bean.status)
    }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException for an unknown column, so a name that
     * differs from the schema fails at once instead of reading a wrong column.
     */
    private fun Cursor.str(column: String): String? = getString(getColumnIndexOrThrow(column))

    companion object {
        private const val EBOOK = "dt_ebook_download"
        private const val CONFIG = "dt_ebook_config"
        private const val IDS_URL = "dt_ebook_ids_url"
    }
}
