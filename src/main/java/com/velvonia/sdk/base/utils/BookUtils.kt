/*
 * Looks up, updates and deletes locally stored Course rows and their TBBookRelation rows through
 * the greenDAO session from DbUtil, and clears a course's download state. Most Course queries
 * filter on the userId read from AppContext at call time, so results follow whichever user is
 * current; findCourseByIdNonUserId, allLocalCourseByUserId and deleteBookByUserId are the
 * exceptions. deleteDownloadCache works from a download tag: it clears RxDownload's record,
 * removes the matching row from the download SQLite store, and can delete the temp, final and
 * shadow files under the course's book directory.
 */
package com.velvonia.sdk.base.utils

import android.annotation.SuppressLint
import com.android.base.rx.subscribeIgnoreError
import com.android.network.gson.GsonUtils
import com.blankj.utilcode.util.FileUtils
import com.velvonia.sdk.base.AppContext
import com.velvonia.sdk.base.config.DirectoryManager
import com.velvonia.sdk.base.data.DataContext
import com.velvonia.sdk.base.db.DbUtil
import com.velvonia.sdk.base.db.table.Course
import com.velvonia.sdk.base.db.table.TBBookRelation
import com.velvonia.sdk.base.gen.CourseDao
import com.velvonia.sdk.base.gen.TBBookRelationDao
import timber.log.Timber
import zlc.season.rxdownload3.RxDownload
import java.io.File

object BookUtils {

    /**
     * Matches the current user and code; unique() gives null when no row matches and fails if more
     * than one does.
     */
    fun isBookExistByCode(code: String): Course? {
        val courseDao = DbUtil.getDaoSession().courseDao
        val course = courseDao.queryBuilder()
                .where(CourseDao.Properties.UserId.eq(AppContext.appDataSource().user().userId), CourseDao.Properties.Code.eq(code))
                .unique()
        return course
    }

    /**
     * Same lookup as above, keyed by courseId instead of code.
     */
    fun isBookExistByCourseId(courseId: Long): Course? {
        val courseDao = DbUtil.getDaoSession().courseDao
        val course = courseDao.queryBuilder()
                .where(CourseDao.Properties.UserId.eq(AppContext.appDataSource().user().userId), CourseDao.Properties.CourseId.eq(courseId))
                .unique()
        return course
    }

     /**
      * Same query as isBookExistByCode, with the user and code logged first.
      */
     fun findCourseByCode(activateCode: String): Course? {
        val courseDao = DbUtil.getDaoSession().courseDao
        val userId = AppContext.appDataSource().user().userId
        Timber.d(" findCourseByCode $activateCode userId = $userId")
        val course = courseDao.queryBuilder()
                .where(CourseDao.Properties.UserId.eq(userId),               CourseDao.Properties.Code.eq(activateCode)
                )
                .unique()
        return course
    }


     /**
      * Matches courseId for every user, so one course can come back once per user; no match gives
      * an empty list.
      */
     fun findCourseByIdNonUserId(courseId: Long): MutableList<Course>? {
         Timber.d(" findCourseByIdNonUserId $courseId")
        val courseDao = DbUtil.getDaoSession().courseDao

        val course = courseDao.queryBuilder()
                .where(CourseDao.Properties.CourseId.eq(courseId))
                .list()
        return course
    }

/**
 * Unlike findCourseByIdNonUserId, this is limited to the current user and returns a list rather
 * than failing on duplicates.
 */
fun findCourseById(courseId: Long): MutableList<Course>? {
    Timber.d(" findCourseById $courseId")
    val userId = AppContext.appDataSource().user().userId

    val courseDao = DbUtil.getDaoSession().courseDao

    val course = courseDao.queryBuilder()
            .where(CourseDao.Properties.UserId.eq(userId),
                    CourseDao.Properties.CourseId.eq(courseId)
            )
            .list()
    return course
}


     /**
      * The current userId is read twice, once for the log and once for the filter.
      */
     fun allLocalCourse(): MutableList<Course> {
         Timber.d(" allLocalCourse ${AppContext.appDataSource().user().userId}")
        val courseDao = DbUtil.getDaoSession().courseDao
        val all = courseDao.queryBuilder()
                .where(CourseDao.Properties.UserId.eq(AppContext.appDataSource().user().userId))
                .list()
        return all
    }

     fun allLocalCourseByUserId(userId: String): MutableList<Course> {
         Timber.d(" allLocalCourseByUserId $userId")
        val courseDao = DbUtil.getDaoSession().courseDao
        val all = courseDao.queryBuilder()
                .where(CourseDao.Properties.UserId.eq(userId))
                .list()
        return all
    }



    fun update(course: Course) {
        val courseDao = DbUtil.getDaoSession().courseDao
        courseDao.update(course)
    }

    /**
     * All rows are updated in one transaction.
     */
    fun updateInTx(courses: List<Course>) {
        val courseDao = DbUtil.getDaoSession().courseDao
        courseDao.updateInTx(courses)
    }

    /**
     * The whole list is serialized to JSON and logged at error level before the batch delete.
     */
    fun deleteCourses(courses: List<Course>) {
         Timber.e( " deleteCourses " + GsonUtils.gson().toJson(courses) )
        val courseDao = DbUtil.getDaoSession().courseDao
        courseDao.deleteInTx(courses)
    }


    /**
     * Loads that user's rows first, then removes them in one transaction; if the user has no rows,
     * nothing is removed.
     */
    fun deleteBookByUserId(userId: String) {
        Timber.e( "delete $userId course")
        val allLocalCourseByUserId = allLocalCourseByUserId(userId)
        val courseDao = DbUtil.getDaoSession().courseDao
        courseDao.deleteInTx(allLocalCourseByUserId)
    }

    /**
     * Plain insert; updateBookRelation is the path for a row that already exists.
     */
    fun saveBookRelation(tbBookRelation: TBBookRelation) {
        Timber.d( "saveBookRelation " + GsonUtils.gson().toJson(tbBookRelation)  )
        val bookRelationDao = DbUtil.getDaoSession().tbBookRelationDao
        bookRelationDao.insert(tbBookRelation)
    }

    /**
     * Filters on courseId only, with no user condition.
     */
    fun findBookRelation(courseId: Long): TBBookRelation? {
        Timber.d( "findBookRelation $courseId")
        val bookRelationDao = DbUtil.getDaoSession().tbBookRelationDao
        return bookRelationDao.queryBuilder().where(TBBookRelationDao.Properties.CourseId.eq(courseId)).unique()
    }

    fun updateBookRelation(tbBookRelation: TBBookRelation) {
        val bookRelationDao = DbUtil.getDaoSession().tbBookRelationDao
        bookRelationDao.update(tbBookRelation)
    }


   /**
   *  根据课程id 清除下载的信息
   * */
    @SuppressLint("CheckResult")
    fun deleteDownloadCache(courseId: Long, tag: String?, isDelDown: Boolean = false){
       // With a null or blank tag nothing is cleared, not even files.
       if (tag == null || tag.isNullOrBlank()){
           Timber.e( "deleteDownloadCache $courseId tag is null")
           return
       }

        Timber.e( "deleteDownloadCache $courseId tag " + tag)
        // 数据库中的下载的缓存
        RxDownload.clear(tag).subscribeIgnoreError {
            Timber.d("删除 set " + tag)
        }

        //  现有类移除掉
        DataContext.getInstance().getDownloadSQLiteActor().deleteByUrl(tag)

        // Files are only deleted when the caller asks for it, so by default the downloaded content
        // stays on disk.
        if (isDelDown) {
            // 清理下载缓存
            val tmpDirPath = DirectoryManager.createBookDir(courseId) +  File.separator + ".TMP"
            val fileName = FileUtils.getFileName(tag)
            val tmpFilePath =    tmpDirPath + File.separator + "${fileName}.tmp"

            if (FileUtils.isFileExists(tmpFilePath)) {
                FileUtils.delete(tmpFilePath)
            }

            // The finished file sits directly in the book directory under the same name, with a
            // ".download" shadow file next to it, and each is deleted only if it exists.
            val realFileDirPath = DirectoryManager.createBookDir(courseId)
            val realFilePath = realFileDirPath + File.separator + fileName
            val shadowFilePath = "${realFilePath}.download"

            if (FileUtils.isFileExists(realFilePath)) {
                FileUtils.delete(realFilePath)
            }
            //  影子文件删除
            if (FileUtils.isFileExists(shadowFilePath)) {
                FileUtils.delete(shadowFilePath)
            }
        }
    }

}
