/*
 * Shows a message, then posts the recovered course as a success Resource to _recover.
 */
package com.velvonia.book

import com.android.base.data.Resource
import com.velvonia.sdk.base.AppContext
import com.velvonia.sdk.base.db.table.Course
import com.velvonia.sdk.base.widget.TipsManager

/**
 * 恢复课程
 */
suspend fun BookViewModel.recoverySuccess(course: Course) {
    // Which message is shown depends only on whether a user is logged in.
    if (AppContext.appDataSource().userLogined()) {
        TipsManager.showMessage("恢复成功")
    } else {
        TipsManager.showMessage("激活成功")
    }
    _recover.postValue(Resource.success(course))
}
