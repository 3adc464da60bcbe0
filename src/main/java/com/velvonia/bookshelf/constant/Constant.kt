/*
 * Collects fixed values shared across the app in one object: the app key and secret, the result
 * codes a download task reports back, the database file name and schema version, and two lists.
 * Both lists are built lazily, so their Subject and Book objects are created only on first read
 * and then reused.
 */
package com.velvonia.bookshelf.constant

import com.velvonia.bookshelf.data.bean.Subject
import com.velvonia.bookshelf.database.entities.Book
import com.velvonia.bookshelf.database.entities.DownloadStatus

/**
 * 常量
 */
object Constant {

    // APP KEY
    const val APP_KEY = "YOUR_APP_KEY"

    // APP SECRET
    const val APP_SECRET = "YOUR_APP_SECRET"

    // 下载任务回调返回code
    const val DOWNLOAD_SUCCESS = 101
    /**
     * These codes run consecutively from 101 to 104, so a new code needs a value that does not
     * collide with them.
     */
    const val DOWNLOAD_PAUSE = 102
    const val DOWNLOAD_ERROR = 103
    const val DOWNLOAD_DELETE = 104

    // DataBase Name
    const val DATABASE_NAME = "db_High_School_Study.db"

    // DataBase Version
    const val DATABASE_VERSION = 1

    /**
     * The lazy delegate builds this list once, on first access, and its order is fixed with
     * Subject.ALL first.
     */
    val BOOKSHELF_TAB_LIST by lazy {
        listOf(
            Subject.ALL,
            Subject.POLITICS,
            Subject.CHINESE,
            Subject.HISTORY,
            Subject.MATH,
            Subject.ENGLISH,
            Subject.GEOGRAPHY,
            Subject.PHYSICS,
            Subject.CHEMISTRY,
            Subject.BIOLOGY
        )
    }

    /**
     * Sample rows for the downloading list (DownloadBookActivity): one downloading, one paused.
     */
    val TEST_BOOK_LIST by lazy {
        // The size pairs 2048/1024 and 4096/512 give the two rows different progress ratios, one
        // half and one eighth.
        listOf(
            Book("test_book_1", "测试课本一", "", Subject.CHINESE.subjectName, "高中", "", 2048, 1024,
                DownloadStatus.DOWNLOADING.statusCode, ""),
            Book("test_book_2", "测试课本二", "", Subject.MATH.subjectName, "高中", "", 4096, 512,
                DownloadStatus.PAUSE.statusCode, "")
        )
    }
}
