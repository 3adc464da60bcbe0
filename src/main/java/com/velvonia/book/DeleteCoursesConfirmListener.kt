/*
 * Carries out a confirmed course deletion. After recording a statistic, it pulls every course
 * whose userDelFlag is 1 out of the adapter list and refreshes the list and the select-all button.
 * Each pulled course then has its download stopped or dequeued, is marked invalidated, and may
 * lose its cached files. All pulled courses are saved in one batch and sent to the view model for
 * syncing.
 */
package com.velvonia.book

import android.app.Dialog
import android.view.View
import com.android.base.kotlin.gone
import com.android.base.kotlin.ifNonNull
import com.blankj.utilcode.util.FileUtils
import com.velvonia.sdk.base.config.DirectoryManager
import com.velvonia.sdk.base.db.table.Course
import com.velvonia.sdk.base.downloader.DownloadStatus
import com.velvonia.sdk.base.statistic.StatisticTimeTracker
import com.velvonia.sdk.base.utils.BookUtils
import com.velvonia.sdk.base.utils.SequentialUITaskExecutor
import com.velvonia.sdk.base.widget.MyRadioButton
import com.velvonia.sdk.base.widget.TipsManager
import timber.log.Timber

/**
 * @description :删除课本
 */
class DeleteCoursesConfirmListener(
    private val delCourses: List<Course>,
    private val bookFragment: BookFragment
) :
    (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        StatisticTimeTracker.recordConfirmDeleteCourseStatistic(
            "click_reconfirm_course_delete",
            delCourses
        )
        val delList: MutableList<Course> = mutableListOf()
        var courses = bookFragment.bookAdapter.data
        // Removing through the iterator avoids a ConcurrentModificationException while scanning;
        // the flag, not delCourses, decides what gets deleted.
        val iterator = courses.listIterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next.userDelFlag == 1) {
                delList.add(next)
                iterator.remove()
            }
        }
        // With nothing left, show the empty view and hide the add-book image.
        if (courses.isNullOrEmpty()) {
            bookFragment.bookAdapter.setEmptyView(bookFragment.mHintHolder.noDataView)
            bookFragment.view!!.findViewById<View>(R.id.imgAddBook).gone()
        }
        bookFragment.allSelectChecked = false
        bookFragment.view!!.findViewById<MyRadioButton>(R.id.allSelectBtn).setChecked(bookFragment.allSelectChecked)
        bookFragment.bookAdapter.notifyDataSetChanged()
        // One sync entry per deleted course; a null or blank lastCloseTime is sent as an empty
        // string.
        val params: MutableList<SyncCourseParam> = mutableListOf()
        for (d in delList) {
            d.userDelFlag = 1
            d.downloadSize = 0L
            params.add(SyncCourseParam().apply {
                courseId = d.courseId
                code = d.code
                userDelFlag = d.userDelFlag
                lastCloseTime = if (d.lastCloseTime.isNullOrBlank()) "" else d.lastCloseTime!!
            })
            // A running download is finished through the executor and a queued one is removed from
            // it; other states need no executor call.
            if (d.downloadStatus == DownloadStatus.RUNNING.code) {
                SequentialUITaskExecutor.finished(d.code, true)

            } else if (d.downloadStatus == DownloadStatus.RUNNABLE.code) {
                SequentialUITaskExecutor.removeTask(d.code)
            }
            d.downloadStatus = DownloadStatus.INVALIDATE.code
            val find = bookFragment.bookAdapter.data.find {
                it.courseId == d.courseId
            }
            // Deleted entries are already out of the adapter, so a match means another listed
            // course shares this courseId and the files are kept; errors are only logged, so the
            // loop goes on to the next course.
            if (null == find) {
                try {
                    // 删除pdf和资源包
                    BookUtils.deleteDownloadCache(d.courseId, d.textbookUrl, true)
                    Timber.d("删除pdf成功")
                    BookUtils.deleteDownloadCache(d.courseId, d.packageResUrl, true)
                    Timber.d("删除资源成功")
                    BookUtils.findBookRelation(d.courseId)
                        .ifNonNull { MarkRelationInvalidated(it) }
                    FileUtils.delete(DirectoryManager.createBookDir(d.courseId))
                } catch (e: Exception) {
                    e.printStackTrace()
                    Timber.e(e.message)
                }
            }
        }
        // Saves all deleted courses before the tip and the sync.
        BookUtils.updateInTx(delList)
        TipsManager.showMessage("删除成功")
        bookFragment.bookViewModel.globalSyncCourse(params)
    }
}
