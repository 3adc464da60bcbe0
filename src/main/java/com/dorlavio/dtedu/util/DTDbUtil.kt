/*
 * Static facade over one shared DTDatabaseHelper for e-book download rows, e-book config rows and
 * ids-url rows, plus cleanup of an e-book's folders and SPUtils preference entries. initDatabase
 * must run first, because until then the helper is null and every database call throws a
 * NullPointerException at the !! operator. Most methods pass their arguments straight to the
 * helper, while delEbookSoDelAllDb chains the three delete calls with file and preference removal
 * to wipe a book completely.
 */
package com.dorlavio.dtedu.util

import android.content.Context
import com.dorlavio.dtedu.bean.DTEBookConfigBean
import com.dorlavio.dtedu.bean.DTEbookDownLoadBean
import com.dorlavio.dtedu.bean.DTEbookIdsUrlBean
import com.dorlavio.dtedu.db.DTDatabaseHelper
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SPUtils

class DTDbUtil {
    companion object {
        /**
         * Set only by initDatabase, and a second call replaces it with a new helper built from the
         * given context.
         */
        private var mDatabaseHelper: DTDatabaseHelper? = null

        @JvmStatic
        fun insertEbook(bean: DTEbookDownLoadBean) {
            mDatabaseHelper!!.insertEbookDownload(bean)
        }

        @JvmStatic
        fun updateEbook(bean: DTEbookDownLoadBean?) {
            mDatabaseHelper!!.updateEbookDownload(bean)
        }

        @JvmStatic
        fun queryEbookByStatus(status: Int): List<DTEbookDownLoadBean>? {
            // The list comes back exactly as the helper returns it, so callers must handle null.
            return mDatabaseHelper!!.getEbookDownloadByStatus(status)
        }

        @JvmStatic
        fun queryEbookById(ebook_id: String?): DTEbookDownLoadBean? {
            return mDatabaseHelper!!.getEbookDownloadById(ebook_id)
        }

        @JvmStatic
        fun queryAllEbook(): List<DTEbookDownLoadBean>? {
            return mDatabaseHelper!!.allEbookDownload
        }

        @JvmStatic
        fun deleteEbook(ebook_id: String?) {
            mDatabaseHelper!!.deleteEbookDownload(ebook_id)
        }

        @JvmStatic
        fun deleteEbookConfigWithEbookIdAndUrl(ebook_id: String?, url: String?) {
            mDatabaseHelper!!.deleteEBookConfigByEbookIdAndUrl(ebook_id, url)
        }

        @JvmStatic
        fun deleteEbookConfig(ebook_id: String?) {
            mDatabaseHelper!!.deleteEBookConfigByEbookId(ebook_id)
        }

        /**
         * 利用sp存储数据
         * 包括：页面添加索引记录
         * @param ebook_id
         */
        @JvmStatic
        fun delEbookDb(ebook_id: String) {
            // Removes only these two preference entries and touches no database row; for id "42"
            // the keys are "42_dt_ebook_cache_pagepos" and "dt_sp_ebook_last_item_index_42".
            SPUtils.getInstance().remove("${ebook_id}_dt_ebook_cache_pagepos")
            SPUtils.getInstance().remove("dt_sp_ebook_last_item_index_" + ebook_id)
        }

        /**
         * 删除电子书时，调用该方法，清除与电子书相关的所有db、sp，删除书籍文件夹、压缩包
         * @param ebook_id
         */
        @JvmStatic
        fun delEbookSoDelAllDb(ebook_id: String): Boolean {
            // The result reflects only the delete of the EBOOK_FILEPATH_UPDATA folder; the
            // outcomes of the other two folder deletes are ignored.
            var rv = false
            try {
                // Database rows go first, then folders, then preferences; an exception at any step
                // skips every later step, and the catch returns false.
                deleteEbook(ebook_id)
                deleteEbookConfig(ebook_id)
                delAllIdsUrl(ebook_id)
                FileUtils.delete(DTConstantsUtil.EBOOK_FILEPATH + ebook_id)
                rv = FileUtils.delete(DTConstantsUtil.EBOOK_FILEPATH_UPDATA + ebook_id)
                FileUtils.delete(DTConstantsUtil.H5BOOK_DATA_FILEPATH + "/" + ebook_id)
                // Besides the two keys delEbookDb removes, this also clears the entry stored under
                // the bare id and the "<id>_dt_book_dir_size" entry.
                SPUtils.getInstance().remove(ebook_id)
                SPUtils.getInstance().remove("${ebook_id}_dt_ebook_cache_pagepos")
                SPUtils.getInstance().remove("dt_sp_ebook_last_item_index_" + ebook_id)
                SPUtils.getInstance().remove(ebook_id + "_dt_book_dir_size")
            } catch (e: Exception) {
                e.printStackTrace()
                rv = false
            }
            return rv
        }

        @JvmStatic
        fun initDatabase(context: Context?) {
            mDatabaseHelper = DTDatabaseHelper(context)
        }

        @JvmStatic
        fun delAllIdsUrl(ebook_id: String?) {
            mDatabaseHelper!!.deleteEbookIdsUrlByEbookId(ebook_id)
        }

        @JvmStatic
        fun insertIdsUrl(list: List<DTEbookIdsUrlBean>?) {
            mDatabaseHelper!!.addEbookIdsUrl(list)
        }

        @JvmStatic
        fun queryIdsUrlsByJsonId(jsonId: String?): List<DTEbookIdsUrlBean>? {
            return mDatabaseHelper!!.getEbookIdsUrlByJsonId(jsonId)
        }

        @JvmStatic
        fun queryAllIdsUrl(ebook_id: String?): List<DTEbookIdsUrlBean>? {
            return mDatabaseHelper!!.getEbookIdsUrlByEbookId(ebook_id)
        }

        @JvmStatic
        fun insertEbookConfigBean(bean: DTEBookConfigBean) {
            mDatabaseHelper!!.addEBookConfig(bean)
        }

        @JvmStatic
        fun queryEbookConfig(ebook_id: String?, url: String?): DTEBookConfigBean? {
            return mDatabaseHelper!!.getEBookConfigByEbookIdAndUrl(ebook_id, url)
        }
    }
}
