/*
 * Fills a confirm dialog builder for deleting the selected courses: sets the message and button
 * texts, then wires confirm to DeleteCoursesConfirmListener and cancel to
 * DeleteCoursesCancelListener, both given the same course list.
 */
package com.velvonia.book

import com.velvonia.sdk.base.db.table.Course
import com.velvonia.sdk.base.widget.ConfirmDialogBuilder

/**
 * @description : 删除课本
 */
class DeleteCoursesDialog(
    private val delCourses: List<Course>,
    private val bookFragment: BookFragment
) : (ConfirmDialogBuilder) -> Unit {
    override fun invoke(showConfirmDialog: ConfirmDialogBuilder) {
        showConfirmDialog.run {
            setMessage("确定删除选中课本?")
            setPositiveText("确认")
            setNegativeText("取消")
            setPositiveListener(DeleteCoursesConfirmListener(delCourses, bookFragment))
            setNegativeListener(DeleteCoursesCancelListener(delCourses))
        }
    }
}
