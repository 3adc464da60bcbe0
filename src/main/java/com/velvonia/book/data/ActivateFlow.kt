/*
 * Activates a book by its code and emits the resulting course. First it rejects codes already
 * present on the device. It then calls the activation API, builds a Course from the response,
 * downloads its cover into the book directory and inserts the course. Finally it inserts or
 * refreshes the relation record. A TipsException from the local check or from a failed activation
 * stops the flow before anything is written or emitted.
 */
package com.velvonia.book.data

import com.android.base.kotlin.ifNonNull
import com.android.base.kotlin.otherwise
import com.android.base.utils.ResourceUtils
import com.android.network.exception.TipsException
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.velvonia.book.ActivateParam
import com.velvonia.book.R
import com.velvonia.book.utils.createCourse
import com.velvonia.sdk.base.config.DirectoryManager
import com.velvonia.sdk.base.db.DbUtil
import com.velvonia.sdk.base.db.table.Course
import com.velvonia.sdk.base.db.table.TBBookRelation
import com.velvonia.sdk.base.downloader.DownloadStatus
import com.velvonia.sdk.base.downloader.OKHttpDownloader
import com.velvonia.sdk.base.utils.BookUtils
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

suspend fun BookRepository.activateFlow(
    param: ActivateParam,
    flow: FlowCollector<Course>
) {
    // Throws if code is null; the trimmed value is written back so the API call receives it too.
    param.code = param.code!!.trim()
    // The local lookup ignores hyphens, so "AB-12-CD" matches "AB12CD"; userDelFlag 0 selects the
    // not-deleted message.
    BookUtils.isBookExistByCode(param.code!!.replace("-", "")).ifNonNull {
        if (userDelFlag == 0) {
            // 设备本地教材未删除
            throw TipsException(ResourceUtils.getString(R.string.local_has_book))
        } else {
            // 设备本地教材已删除
            throw TipsException(ResourceUtils.getString(R.string.local_has_book_del))
        }
    }
    val courseRegister = bookApi.activate(param)
    parseHttpResult(courseRegister)
    if (!courseRegister.data.success) {
        // 激活失败，提示服务端返回的信息
        throw TipsException(courseRegister.data.message)
    }
    //保存激活的到数据库
    val course = Course()
    course.createCourse(courseRegister.data)
    //封面图文件名
    val fileName = FileUtils.getFileName(course.coverImageUrl)
    //创建本地存储的路径
    val savePath = DirectoryManager.createBookPath(course.courseId, fileName)
    //下载教材的封面
    val target = File(savePath)
    OKHttpDownloader.downloadImage(course.coverImageUrl, target)
    //保存数据到数据表
    DbUtil.getDaoSession().courseDao.insert(course)
    //插入或更新教材关系表信息
    val findBookRelation = BookUtils.findBookRelation(course.courseId)
    findBookRelation
        .ifNonNull {
            // Only a changed release time marks the relation as UPDATE and refreshes its time and
            // JSON; an equal time leaves the stored record untouched.
            if (findBookRelation?.releaseTime != courseRegister.data.releaseTime) {
                findBookRelation?.downloadStatus = DownloadStatus.UPDATE.code
                findBookRelation?.releaseTime = courseRegister.data.releaseTime
                findBookRelation?.relationJson = GsonUtils.toJson(courseRegister.data)
                BookUtils.updateBookRelation(findBookRelation!!)
            }
        }
        .otherwise {
            val tbBookRelation = TBBookRelation().apply {
                courseId = course.courseId
                relationJson = GsonUtils.toJson(courseRegister.data)
                releaseTime = course.releaseTime
            }
            BookUtils.saveBookRelation(tbBookRelation)
        }
    // Emitted only after the cover download and both database writes.
    flow.emit(course)
}
