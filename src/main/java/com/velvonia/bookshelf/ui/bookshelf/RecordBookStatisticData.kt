/*
 * Records a statistic for a book action: "look_courses" goes to StatisticTimeTracker as a reading
 * event, a fixed set of click and visit actions is inserted as a StatisticDataBeanTable row, and
 * any other action records nothing.
 */
package com.velvonia.bookshelf.ui.bookshelf

import com.velvonia.bookshelf.data.bean.getSubjectCodeByName
import com.velvonia.bookshelf.database.entities.Book
import com.velvonia.sdk.base.AppContext
import com.velvonia.sdk.base.db.DbUtil
import com.velvonia.sdk.base.db.table.StatisticDataBeanTable
import com.velvonia.sdk.base.router.RouterPath
import com.velvonia.sdk.base.statistic.StatisticTimeTracker

internal fun recordBookStatisticData(book: Book, actionType: String) {
    if (actionType == "look_courses") {
        // A non-numeric courseId is sent as 0, for example "42" gives 42L and "abc" gives 0L.
        StatisticTimeTracker.recordReadBookStatistic(
            book.courseId.toLongOrNull() ?: 0L,
            getSubjectCodeByName(book.subjectName),
            0,
            book.bookId
        )
    } else {
        // The row is built before the action check, so an unlisted action builds a row and then
        // drops it at the return.
        val statisticDataBeanTable = StatisticDataBeanTable().apply {
            rjId = book.bookId
            long1Ext = book.courseId.toLongOrNull() ?: 0L
            int1Ext = getSubjectCodeByName(book.subjectName)
            createTime = System.currentTimeMillis().toString()
            this.actionType = actionType
            // CLICK is the default; the when below switches it to VISIT only for
            // look_courses_resource_content.
            this.eventType = RouterPath.StatisticDataValue.EVENTTYPE_CLICK
            this.userId = AppContext.appDataSource().user().userId
            this.finishUse = true
        }
        // Only these actions are stored; any other action is dropped
        when (actionType) {
            "course_list_click_download" -> {
            }

            "course_list_click_update" -> {
            }

            "click_course_directory_button" -> {
            }

            "look_course_resource_catalog" -> {
            }

            "look_courses_resource_content" -> statisticDataBeanTable.eventType =
                RouterPath.StatisticDataValue.EVENTTYPE_VISIT

            else -> return
        }
        DbUtil.getDaoSession().statisticDataBeanTableDao.insert(statisticDataBeanTable)
    }
}
