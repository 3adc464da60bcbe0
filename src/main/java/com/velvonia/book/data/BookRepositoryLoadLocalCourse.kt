/*
 * Loads all locally stored courses for a page and emits them sorted newest first. The shelf page
 * keeps only courses that are not user-deleted and sorts them by last close time. Other pages sort
 * by activation time.
 */
package com.velvonia.book.data

import com.blankj.utilcode.util.TimeUtils
import com.velvonia.book.BookFragment
import com.velvonia.sdk.base.db.table.Course
import com.velvonia.sdk.base.downloader.DownloadStatus
import com.velvonia.sdk.base.utils.BookUtils
import kotlinx.coroutines.flow.FlowCollector

//加载本地课程
internal suspend fun BookRepository.loadLocalCourse(
    sourcePage: Int,
    swipeRefresh: Boolean,
    receiver: FlowCollector<List<Course>>,
) {
    val allLocalCourse = BookUtils.allLocalCourse()
    val sortList = (if (sourcePage == BookFragment.BOOK_SHELL_PAGE) allLocalCourse.filter { it.userDelFlag == 0 }
    else allLocalCourse).apply {
        // On a swipe refresh, download statuses are left as stored; otherwise each one is reloaded
        // from its book relation, and INVALIDATE is used when no relation exists.
        if (!swipeRefresh) {
            forEach {
                //刷新下载状态
                val temp = BookUtils.findBookRelation(it.courseId)
                it.downloadStatus = temp?.downloadStatus ?: DownloadStatus.INVALIDATE.code
            }
        }
    }.sortedByDescending {
        //按最近关闭时间或激活时间倒序
        val time = when (sourcePage) {
            BookFragment.BOOK_SHELL_PAGE -> it.lastCloseTime
            else -> it.activationTime
        }
        // A blank time maps to 0, so such a course sorts after every course that has a parseable
        // time.
        if (time.isNullOrBlank()) 0L else TimeUtils.string2Millis(time)
    }

    receiver.emit(sortList)
}
