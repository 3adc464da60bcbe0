/*
 * Marks the given courses as user-deleted, clears their download state and collects one sync entry
 * per course. Courses that are not in shellList, matched by course id, also lose their PDF,
 * resource cache and unpacked book directory, and their relation is set invalid. All courses are
 * then saved locally, the entries are sent to the server, and true is emitted.
 */
package com.velvonia.book.data

import com.android.base.kotlin.ifNonNull
import com.blankj.utilcode.util.FileUtils
import com.velvonia.book.SyncCourseParam
import com.velvonia.sdk.base.config.DirectoryManager
import com.velvonia.sdk.base.db.table.Course
import com.velvonia.sdk.base.downloader.DownloadStatus
import com.velvonia.sdk.base.utils.BookUtils
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

//删除课程相关
internal suspend fun BookRepository.deleteCourses(
    delCourses: List<Course>,
    shellList: List<Course>,
    collector: FlowCollector<Boolean>,
) {
    val params = ArrayList<SyncCourseParam>()
    delCourses.forEach {
        // A flag of 1 is what loadLocalCourse filters out on the shelf page.
        it.userDelFlag = 1
        it.downloadSize = 0L
        it.downloadStatus = DownloadStatus.INVALIDATE.code

        val param = SyncCourseParam()
        param.courseId = it.courseId
        param.code = it.code
        param.userDelFlag = it.userDelFlag
        // A null or blank close time is sent as an empty string.
        param.lastCloseTime = if (it.lastCloseTime.isNullOrBlank()) "" else it.lastCloseTime
        params.add(param)

        // Inside this lambda `it` is the shellList element, so the outer course is reached through
        // param.courseId.
        val find = shellList.find {
            it.courseId == param.courseId
        }
        // Files are kept when the course is still present in shellList.
        if (null == find) {
            //删除文件
            try {
                //删除pdf
                BookUtils.deleteDownloadCache(it.courseId, it.textbookUrl, true)
                Timber.d("删除pdf成功")
                //删除资源
                BookUtils.deleteDownloadCache(it.courseId, it.packageResUrl, true)
                Timber.d("删除资源成功")
                BookUtils.findBookRelation(it.courseId).ifNonNull {
                    downloadStatus = DownloadStatus.INVALIDATE.code
                    BookUtils.updateBookRelation(this)
                }
                //删除解压缓存
                FileUtils.delete(DirectoryManager.createBookDir(it.courseId))
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.e(e.message)
            }
        }
    }
    // Local changes are written before the server call is made.
    BookUtils.updateInTx(delCourses)
    //发往服务端
    val syncCourse = bookApi.syncCourse(params)
    parseHttpResult(syncCourse)
    collector.emit(true)
}
