package com.dorlavio.dtedu.util

import com.blankj.utilcode.util.FileUtils

object DTUtils {

    /**
     * Creates the SDK's folders on external storage.
     */
    @JvmStatic
    fun initAppFile() {
        FileUtils.createOrExistsDir(DTConstantsUtil.getAPK_FILEPATH())
        FileUtils.createOrExistsDir(DTConstantsUtil.EBOOK_FILEPATH)
        FileUtils.createOrExistsDir(DTConstantsUtil.EBOOK_FILEPATH_UPDATA)
        FileUtils.createOrExistsDir(DTConstantsUtil.CACHE_PATH)
    }

    /**
     * Address of a file of a book from its url in the book ("/app/data/book/..."): the files sit
     * beside the book's download_path. Null for a book not in the database.
     */
    @JvmStatic
    fun bookFileUrl(ebookId: String?, url: String): String? {
        val path = DTDbUtil.queryEbookById(ebookId)?.download_path ?: return null
        return path.substring(0, path.lastIndexOf("/") + 1) + url.removePrefix("/")
    }
}
