/*
 * Syncs a server course list into the local course and book-relation tables, then emits the local
 * bookshelf. The activation history is fetched once, and each server course is matched to it and
 * to the local course by code. A course missing locally is inserted with its cover image, plus a
 * relation row when released. A course present locally is refreshed, with a detail re-fetch only
 * when the release time changed or no relation exists. The emitted list is read back from the
 * database, not built from the input.
 */
package com.velvonia.book.data

import com.android.base.kotlin.ifNonNull
import com.android.base.kotlin.otherwise
import com.android.network.gson.GsonUtils
import com.blankj.utilcode.util.FileUtils
import com.velvonia.book.IdParam
import com.velvonia.book.bean.BookRelation
import com.velvonia.book.utils.createCourse
import com.velvonia.sdk.base.AppContext
import com.velvonia.sdk.base.config.DirectoryManager
import com.velvonia.sdk.base.db.DbUtil
import com.velvonia.sdk.base.db.table.Course
import com.velvonia.sdk.base.db.table.TBBookRelation
import com.velvonia.sdk.base.downloader.DownloadStatus
import com.velvonia.sdk.base.downloader.OKHttpDownloader
import com.velvonia.sdk.base.utils.BookUtils
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

/**
 * Emits exactly once, after every network call and database write; swipeRefresh only decides
 * whether download statuses are filled in before sorting.
 */
internal suspend fun BookRepository.collectBookList(
    flow: FlowCollector<List<Course>>,
    courseList: List<Course>, swipeRefresh: Boolean
) {
    // Fetched once before the loop, so each course finds its activation entry by code instead of
    // making its own request.
    val hisCourseApiResult = bookApi.activateHistory()
    parseHttpResult(hisCourseApiResult)
    courseList.forEach { apiCourse ->
        val localCourse = BookUtils.findCourseByCode(apiCourse.code)
        // The first history entry with the same code is used; with no match, hisCourse is null and
        // each activation field below falls back to "" or 0.
        val hisCourse =
            hisCourseApiResult.data.firstOrNull { venderCourse -> venderCourse.code == apiCourse.code }
        if (localCourse == null) {
            // With releaseState 0 no detail is fetched and no relation row is written; the course
            // is still inserted below with only userId added.
            if (apiCourse.releaseState != 0) {
                val courseDetailApiResult = bookApi.getCourseDetailById(IdParam(apiCourse.courseId.toString()))
                parseHttpResult(courseDetailApiResult)
                // The activation values are set on the detail before createCourse and before
                // serialization, so both the course row and the relation JSON carry them.
                courseDetailApiResult.data.activationTime = hisCourse?.activationTime ?: ""
                courseDetailApiResult.data.activationNum = hisCourse?.activationNum ?: 0
                courseDetailApiResult.data.activationMaxNum = hisCourse?.activationMaxNum ?: 0
                courseDetailApiResult.data.code = apiCourse.code
                // When the detail reports a different textbook URL than the list entry, the cache
                // under the list entry's URL is removed.
                if (apiCourse.textbookUrl != courseDetailApiResult.data.textbookUrl) {
                    //删除上一版本的教材缓存文件
                    BookUtils.deleteDownloadCache(apiCourse.courseId, apiCourse.textbookUrl, true)
                }
                if (apiCourse.packageResUrl != courseDetailApiResult.data.zipUrl) {
                    BookUtils.deleteDownloadCache(apiCourse.courseId, apiCourse.packageResUrl, true)
                }
                // Applies the fetched detail to apiCourse, which is the object inserted at the end
                // of this branch.
                apiCourse.createCourse(courseDetailApiResult.data)
                val localBookRelation = BookUtils.findBookRelation(apiCourse.courseId)
                // A relation can exist here even though the course row is missing. In that case it
                // goes through BookRelationUpdater instead of getting a second relation row.
                ifNonNull(localBookRelation) {
                    BookRelationUpdater(courseDetailApiResult)(it)
                } otherwise {
                    val bookRelation = TBBookRelation()
                    bookRelation.courseId = apiCourse.courseId
                    bookRelation.relationJson = com.blankj.utilcode.util.GsonUtils.toJson(courseDetailApiResult.data)
                    bookRelation.releaseTime = apiCourse.releaseTime
                    BookUtils.saveBookRelation(bookRelation)
                }
            } else {
                // Only the unreleased path stamps the current user's id on the new course.
                apiCourse.userId = AppContext.appDataSource().user().userId
            }
            // The cover image is downloaded for every new course, released or not, into that
            // course's book directory under the URL's file name.
            val zipName = FileUtils.getFileName(apiCourse.coverImageUrl)
            val imgSavePath = DirectoryManager.createBookPath(apiCourse.courseId, zipName)
            val imgSaveFile = File(imgSavePath)
            OKHttpDownloader.downloadImage(apiCourse.coverImageUrl, imgSaveFile)
            DbUtil.getDaoSession().courseDao.insert(apiCourse)
        } else {
            val localBookRelation = BookUtils.findBookRelation(localCourse.courseId)
            // Three cases follow: a relation with a changed release time, a relation with the same
            // release time, or no relation, handled by the run block.
            localBookRelation?.let { bookRelation ->
                if (bookRelation.releaseTime != apiCourse.releaseTime) {
                    // If the release time changed but releaseState is 0, the relation is left as
                    // is and only the course's release time and state are copied below.
                    if (apiCourse.releaseState != 0) {
                        val courseDetailApiResult = bookApi.getCourseDetailById(IdParam(apiCourse.courseId.toString()))
                        parseHttpResult(courseDetailApiResult)
                        courseDetailApiResult.data.activationTime = hisCourse?.activationTime ?: ""
                        courseDetailApiResult.data.activationNum = hisCourse?.activationNum ?: 0
                        courseDetailApiResult.data.activationMaxNum = hisCourse?.activationMaxNum ?: 0
                        courseDetailApiResult.data.code = localCourse.code
                        if (localCourse.textbookUrl != courseDetailApiResult.data.textbookUrl) {
                            //删除上一版本的教材缓存文件
                            BookUtils.deleteDownloadCache(localCourse.courseId, localCourse.textbookUrl, true)
                        }
                        if (localCourse.packageResUrl != courseDetailApiResult.data.zipUrl) {
                            BookUtils.deleteDownloadCache(localCourse.courseId, localCourse.packageResUrl, true)
                        }
                        localCourse.createCourse(courseDetailApiResult.data)
                        bookRelation.releaseTime = apiCourse.releaseTime
                        // The relation is flagged UPDATE so its stored download status reflects
                        // that a newer release exists.
                        bookRelation.downloadStatus = DownloadStatus.UPDATE.code
                        bookRelation.relationJson =
                            com.blankj.utilcode.util.GsonUtils.getGson().toJson(courseDetailApiResult.data)
                        BookUtils.updateBookRelation(bookRelation)
                    }
                    localCourse.releaseTime = apiCourse.releaseTime
                    localCourse.releaseState = apiCourse.releaseState
                    BookUtils.update(localCourse)
                } else {
                    // Same release time, so there is no network call: the stored JSON is decoded,
                    // patched with fresh activation and release fields, and applied to the course.
                    // The relation row itself is not written back here.
                    val oldRelation = GsonUtils.gson().fromJson(bookRelation.relationJson, BookRelation::class.java)
                    oldRelation.activationMaxNum = hisCourse?.activationMaxNum ?: 0
                    oldRelation.activationNum = hisCourse?.activationNum ?: 0
                    oldRelation.activationTime = hisCourse?.activationTime ?: ""
                    oldRelation.releaseState = apiCourse.releaseState
                    oldRelation.releaseTime = apiCourse.releaseTime
                    oldRelation.packageSize = apiCourse.packageSize
                    oldRelation.code = apiCourse.code
                    localCourse.releaseState = apiCourse.releaseState
                    localCourse.releaseTime = apiCourse.releaseTime
                    localCourse.packageSize = apiCourse.packageSize
                    //发布时间未变，只更新激活信息与发布信息
                    localCourse.createCourse(oldRelation)
                    BookUtils.update(localCourse)
                }
            } ?: run {
                // A course row without a relation gets one created from a fresh detail, as in the
                // insert path; when unreleased, only state, time and size are copied.
                if (apiCourse.releaseState != 0) {
                    val courseDetailApiResult = bookApi.getCourseDetailById(IdParam(apiCourse.courseId.toString()))
                    parseHttpResult(courseDetailApiResult)
                    courseDetailApiResult.data.activationTime = hisCourse?.activationTime ?: ""
                    courseDetailApiResult.data.activationNum = hisCourse?.activationNum ?: 0
                    courseDetailApiResult.data.activationMaxNum = hisCourse?.activationMaxNum ?: 0
                    courseDetailApiResult.data.code = localCourse.code
                    if (localCourse.textbookUrl != courseDetailApiResult.data.textbookUrl) {
                        //删除上一版本的教材缓存文件
                        BookUtils.deleteDownloadCache(localCourse.courseId, localCourse.textbookUrl, true)
                    }
                    if (localCourse.packageResUrl != courseDetailApiResult.data.zipUrl) {
                        BookUtils.deleteDownloadCache(localCourse.courseId, localCourse.packageResUrl, true)
                    }
                    localCourse.createCourse(courseDetailApiResult.data)
                    val bookRelation = TBBookRelation()
                    bookRelation.courseId = apiCourse.courseId
                    bookRelation.relationJson = com.blankj.utilcode.util.GsonUtils.toJson(courseDetailApiResult.data)
                    bookRelation.releaseTime = apiCourse.releaseTime
                    BookUtils.saveBookRelation(bookRelation)
                } else {
                    localCourse.releaseState = apiCourse.releaseState
                    localCourse.releaseTime = apiCourse.releaseTime
                    localCourse.packageSize = apiCourse.packageSize
                    BookUtils.update(localCourse)
                }
            }
            // Runs after all three cases, so userDelFlag always follows the server value.
            localCourse.userDelFlag = apiCourse.userDelFlag
            // A null or blank server close time keeps the local one; for example, a server value
            // of "" leaves a stored close time unchanged.
            if (!apiCourse.lastCloseTime.isNullOrBlank()) {
                localCourse.lastCloseTime = apiCourse.lastCloseTime
            }
            // Persists the flags above together with any changes createCourse made in the
            // branches.
            BookUtils.update(localCourse)
        }
    }
    // Read from the whole local table rather than courseList, so a local course absent from the
    // server list still appears while its userDelFlag is 0.
    val localFilterDeleteTagBookList = BookUtils.allLocalCourse().filter { course -> course.userDelFlag == 0 }
    if (!swipeRefresh) {
        localFilterDeleteTagBookList.forEach { localCourse ->
            val relation = BookUtils.findBookRelation(localCourse.courseId)
            // On a non-swipe load each course takes its relation's download status, or INVALIDATE
            // when no relation exists; a swipe refresh keeps the loaded values.
            localCourse.downloadStatus = relation?.downloadStatus ?: DownloadStatus.INVALIDATE.code
        }
    }
    // Ordering is entirely up to LastCloseTimeDescComparator, applied to the filtered list.
    val sortBookList = localFilterDeleteTagBookList.sortedWith(LastCloseTimeDescComparator())
    flow.emit(sortBookList)
}
