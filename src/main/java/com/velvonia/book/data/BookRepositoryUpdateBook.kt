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

/**
 * Emits the refreshed course, or null when no local book relation exists for it.
 */
internal suspend  fun  FlowCollector<Course?>.updateBook(book: BookRepository, it: Course){
    val idParam = IdParam(it.courseId.toString())
    val codeParam = ActivateParam(
            code = it.code,
            userId = book.appDataSource.user().userId ?: ""
    )
    // Logged-in users fetch details by course id; others fetch by activation code.
    val courseDetail = if (book.appDataSource.userLogined()) book.bookApi.getCourseDetailById(idParam) else book.bookApi.getCourseDetailByCode(
            codeParam
    )

    book.parseHttpResult(courseDetail)
    val findBookRelation = BookUtils.findBookRelation(it.courseId)
    if (findBookRelation != null) {
        findBookRelation.releaseTime = courseDetail.data.releaseTime
        findBookRelation.relationJson = GsonUtils.toJson(courseDetail.data)
        BookUtils.updateBookRelation(findBookRelation)
        // The cover file name comes from its URL, so the image downloads only when that file is
        // missing on disk.
        val name = FileUtils.getFileName(courseDetail.data.textbookCoverImageUrl)
        val imagePath = DirectoryManager.createBookPath(it.courseId, name)
        if (!FileUtils.isFileExists(imagePath)) {
            val file = File(imagePath)
            OKHttpDownloader.downloadImage(courseDetail.data.textbookCoverImageUrl, file)
        }
        // Cached files are deleted using the old URLs before createCourse copies in the new data.
        if (it.textbookUrl != courseDetail.data.textbookUrl) {
            BookUtils.deleteDownloadCache(
                    it.courseId,
                    it.textbookUrl,
                    true
            )
        }
        if (it.packageResUrl != courseDetail.data.zipUrl) {
            BookUtils.deleteDownloadCache(
                    it.courseId,
                    it.packageResUrl,
                    true
            )
        }

        it.createCourse(courseDetail.data)
        // The course is saved before it is emitted.
        BookUtils.update(it)
        emit(it)
    } else {
        emit(null)
    }
}
