/*
 * Refreshes one course from the server inside a flow: the course detail is fetched by course id
 * when a user is logged in, or by activation code otherwise, and is passed to the repository's
 * parseHttpResult before anything is stored. When a local book relation exists for the course, the
 * steps run in a fixed order: update the relation, fetch a missing cover image, clear download
 * caches whose URLs changed, rewrite and save the course, then emit it. Without a relation, null
 * is emitted and nothing is written.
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

internal suspend  fun  FlowCollector<Course?>.updateBook(repository: BookRepository, course: Course){
    val idParam = IdParam(course.courseId.toString())
    val codeParam = ActivateParam(
            code = course.code,
            userId = repository.appDataSource.user().userId ?: ""
    )
    val courseDetail = if (repository.appDataSource.userLogined()) repository.bookApi.getCourseDetailById(idParam) else repository.bookApi.getCourseDetailByCode(
            codeParam
    )

    repository.parseHttpResult(courseDetail)
    val findBookRelation = BookUtils.findBookRelation(course.courseId)
    if (findBookRelation != null) {
        findBookRelation.releaseTime = courseDetail.data.releaseTime
        findBookRelation.relationJson = GsonUtils.toJson(courseDetail.data)
        BookUtils.updateBookRelation(findBookRelation)
        // The image path is built from the course id and the file name of the cover URL.
        val name = FileUtils.getFileName(courseDetail.data.textbookCoverImageUrl)
        val imagePath = DirectoryManager.createBookPath(course.courseId, name)
        // The image is downloaded only when no file exists at that path, so a new cover URL with
        // the same file name keeps the existing image.
        if (!FileUtils.isFileExists(imagePath)) {
            val file = File(imagePath)
            OKHttpDownloader.downloadImage(courseDetail.data.textbookCoverImageUrl, file)
        }
        // These URL checks must come before createCourse, which overwrites the course's URLs with
        // the new detail and would hide the change.
        if (course.textbookUrl != courseDetail.data.textbookUrl) {
            BookUtils.deleteDownloadCache(
                    course.courseId,
                    course.textbookUrl,
                    true
            )
        }
        if (course.packageResUrl != courseDetail.data.zipUrl) {
            BookUtils.deleteDownloadCache(
                    course.courseId,
                    course.packageResUrl,
                    true
            )
        }

        course.createCourse(courseDetail.data)
        BookUtils.update(course)
        emit(course)
    } else {
        emit(null)
    }
}
