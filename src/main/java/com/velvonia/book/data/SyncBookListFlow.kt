/*
 * Uploads locally stored courses to the server and reassigns them to the logged-in user. Null is
 * emitted in every outcome. Being logged out, a false isSync or having no local courses ends it
 * early without an API call.
 */
package com.velvonia.book.data

import com.blankj.utilcode.util.TimeUtils
import com.velvonia.book.SyncCourseParam
import com.velvonia.sdk.base.AppContext
import com.velvonia.sdk.base.config.AppSettings
import com.velvonia.sdk.base.utils.BookUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun BookRepository.syncBookListFlow(isSync: Boolean, flow: FlowCollector<Any?>) {
    if (!AppContext.appDataSource().userLogined() || !isSync) {
        //未登录或无需同步，不进行同步
        flow.emit(null)
        return
    }
    //登录状态下,进行同步数据
    val userId =
        if (AppSettings.isFirst("app_is_first_login_in")) {
            AppContext.appDataSource().user().visitorUserId
        } else {
            AppContext.appDataSource().user().userId
        }
    val visitorCourses = BookUtils.allLocalCourseByUserId(userId ?: "")
    val syncList = ArrayList<SyncCourseParam>()
    if (visitorCourses.isNullOrEmpty()) {
        //没有数据无需同步
        flow.emit(null)
        return
    }
    for (mCourse in visitorCourses) {
        val param = SyncCourseParam()
        param.courseId = mCourse.courseId
        param.code = mCourse.code
        param.userDelFlag = mCourse.userDelFlag
        // A missing close time is sent as the current time.
        param.lastCloseTime = mCourse.lastCloseTime.let {
            if (it.isNullOrBlank())
                TimeUtils.millis2String(System.currentTimeMillis())
            else
                it
        }
        syncList.add(param)
    }

    val syncResult = bookApi.syncCourse(syncList)
    parseHttpResult(syncResult)
    // User ids are rewritten only after the sync call, then saved in one transaction.
    visitorCourses.forEach {
        it.userId = AppContext.appDataSource().user().userId
    }
    BookUtils.updateInTx(visitorCourses)
    flow.emit(null)
}
