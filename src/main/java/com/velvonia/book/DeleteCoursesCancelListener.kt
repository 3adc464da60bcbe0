/*
 * Handles the cancel button of the delete-courses dialog: records a cancel-delete statistic for
 * the chosen courses, then only dismisses the dialog.
 */
package com.velvonia.book

import android.app.Dialog
import com.velvonia.sdk.base.db.table.Course
import com.velvonia.sdk.base.statistic.StatisticTimeTracker

/**
 * @description : 取消删除课本
 */
class DeleteCoursesCancelListener(private val delCourses: List<Course>) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        StatisticTimeTracker.recordCancelDeleteCourseStatistic(
            "click_cancel_course_delete",
            delCourses
        )
        dialog.dismiss()
    }
}
