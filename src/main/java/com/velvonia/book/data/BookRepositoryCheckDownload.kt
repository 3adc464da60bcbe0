/*
 * Refreshes one course from the server and emits it. It fetches the course detail by activation
 * code when no user is logged in, or by course id otherwise, then downloads the cover image if it
 * is missing on disk. When the server release time differs from the cached relation's, it rewrites
 * the relation, clears downloads whose URLs changed and rebuilds and saves the course.
 */
package com.velvonia.book.data

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.velvonia.book.ActivateParam
import com.velvonia.book.IdParam
import com.velvonia.book.utils.createCourse
import com.velvonia.sdk.base.config.DirectoryManager
import com.velvonia.sdk.base.db.table.Course
import com.velvonia.sdk.base.downloader.OKHttpDownloader
import com.velvonia.sdk.base.utils.BookUtils
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

//判断课程是不是要重新下载
internal suspend fun BookRepository.checkDownload(
    course: Course,
    collector: FlowCollector<Course>,
) {
    val idParam = IdParam(course.courseId.toString())
    val code = course.code
    val userId = appDataSource.user().userId ?: ""
    val codeParam = ActivateParam(code = code, userId = userId)
    //是否已登录
    val result = if (!appDataSource.userLogined()) {
        // Without a login the course can only be looked up through its code plus the user id from
        // the user record.
        bookApi.getCourseDetailByCode(codeParam)
    } else {
        bookApi.getCourseDetailById(idParam)
    }
    parseHttpResult(result)

    //判断封面图片是否存在
    val coverFileName = FileUtils.getFileName(result.data.textbookCoverImageUrl)
    // The cover path is keyed by course id and the file name taken from the URL, so a cover URL
    // with a new file name is downloaded again.
    val coverFilePath = DirectoryManager.createBookPath(course.courseId, coverFileName)
    if (!FileUtils.isFileExists(coverFilePath)) {
        OKHttpDownloader.downloadImage(result.data.textbookCoverImageUrl,
            File(coverFilePath))
    }
    //判断详情是否存在
    val cache = BookUtils.findBookRelation(course.courseId)


    // With no cached relation this compares null, so the block runs whenever the server gives a
    // release time; the relation is then not written, but the course is still rebuilt.
    if (cache?.releaseTime != result.data.releaseTime) {
        cache?.relationJson = GsonUtils.toJson(result.data)
        cache?.releaseTime = result.data.releaseTime
        if (cache != null) BookUtils.updateBookRelation(cache)

        // The old URLs are compared before createCourse on the course replaces them, so this
        // cleanup has to stay ahead of that call.
        if (course.textbookUrl != result.data.textbookUrl) BookUtils.deleteDownloadCache(course.courseId,
            course.textbookUrl, true)
        if (course.packageResUrl != result.data.zipUrl) BookUtils.deleteDownloadCache(course.courseId,
            course.packageResUrl, true)

        course.createCourse(result.data)
        BookUtils.update(course)
    }
    // The course is emitted whether or not it changed.
    collector.emit(course)
}
