package com.velvonia.bookshelf.constant

import com.velvonia.bookshelf.data.bean.Subject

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
     * The download callback codes run in sequence from 101 to 104 and must stay distinct.
     */
    const val DOWNLOAD_CANCEL = 102
    const val DOWNLOAD_ERROR = 103
    const val DOWNLOAD_DELETE = 104

    // DataBase Name
    const val DATABASE_NAME = "db_High_School_Study.db"

    // DataBase Version
    const val DATABASE_VERSION = 1

    /**
     * Built once, on first read. ALL leads the list, ahead of the single subjects.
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
}
