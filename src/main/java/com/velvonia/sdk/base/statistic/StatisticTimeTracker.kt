/*
 * Records user actions as rows in a local statistics table and starts UploadStatisticService to
 * send them. Most record methods build one StatisticDataBeanTable and insert it at once through
 * the DAO from DbUtil's session. Each row gets the current epoch milliseconds as a string in
 * createTime, an action type, an event type from RouterPath and the current user id. The read-book
 * path keeps state: recordReadBookStatistic inserts a row, saves its createTime in startTime and
 * the DAO in statisticDao, and starts a five-second interval that rewrites the row's duration;
 * recordReadBookFinish marks that row finished and stops the interval. Because startTime and
 * subscribe are single shared fields, only one read-book session is tracked at a time.
 */
package com.velvonia.sdk.base.statistic

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.util.Log
import com.velvonia.sdk.base.AppContext
import com.velvonia.sdk.base.db.DbUtil
import com.velvonia.sdk.base.db.table.Course
import com.velvonia.sdk.base.db.table.StatisticDataBeanTable
import com.velvonia.sdk.base.gen.StatisticDataBeanTableDao
import com.velvonia.sdk.base.router.RouterPath
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * 利用RxJava计时器来对页面用户的停留时间进行统计
 *
 * <p>
 *     当我们需要统计某个页面的停留时间的时候，直接在对应的方法内引用即可
 * </p>
 *
 */
object StatisticTimeTracker {

    /**
     * createTime of the read-book row being timed, used as the lookup key by the update and finish
     * methods. A second recordReadBookStatistic call overwrites it, and later ticks and the finish
     * call then act on the newer row.
     */
    private var startTime:String = ""

    /**
     *
     * 阅读计时器的订阅
     */
    private  var subscribe:Disposable? = null
    /**
     * Set only by recordReadBookStatistic. While it is null, the update and finish methods do
     * nothing, so calling recordReadBookFinish before any read-book entry has no effect.
     */
    private var statisticDao:StatisticDataBeanTableDao ?= null


    /**
     * 上传统计数据
     */
    @JvmStatic
    fun uploadStatistic(activity: Activity){
        Timber.d("uploadStatistic()--thread=="+Thread.currentThread().name)
        // The upload itself runs in UploadStatisticService. This method only asks the system to
        // start the service with the given activity as context, and returns without waiting for
        // the upload.
        activity.startService(Intent(activity, UploadStatisticService::class.java))
        Log.e("UploadStatistic","uploadStatistic")
    }

    /**
     * 记录进入阅读页面行为
     */
    fun recordReadBookStatistic(courseId:Long, subject:Int, reourceId:Long, rjId:String = "") {
        // The timestamp is stored as a string and also serves as the row key:
        // updateReadBookStatisticData parses it back with toLong to compute elapsed seconds.
        startTime = System.currentTimeMillis().toString()
        val bean = StatisticDataBeanTable()
        bean.createTime = startTime
        bean.actionType = "look_courses"
        bean.eventType = RouterPath.StatisticDataValue.EVENTTYPE_STAY
        // The user id is read from AppContext at call time, so the row belongs to whichever user
        // is current when the page is entered.
        bean.userId = AppContext.appDataSource().user().userId
        bean.long1Ext = courseId
        bean.long2Ext = reourceId
        bean.int1Ext = subject
        bean.int2Ext = RouterPath.StatisticDataValue.RES_TYPE_BOOK
        bean.rjId = rjId
        // Keeping the DAO in the shared field is what lets the later update and finish calls find
        // and change this row.
        statisticDao = DbUtil.getDaoSession().statisticDataBeanTableDao
        statisticDao?.insert(bean)

        // The timer starts after the insert, so its first tick five seconds later finds the row by
        // createTime.
        startTimer()
    }

    /**
     * 更新阅读页面停留时间
     */
    private fun updateReadBookStatisticData() {
        if (statisticDao != null) {
            // Finds the row inserted by recordReadBookStatistic by matching createTime against
            // startTime; limit(1) with unique() yields that single row.
            var bean: StatisticDataBeanTable = statisticDao!!.queryBuilder()
                .where(StatisticDataBeanTableDao.Properties.CreateTime.eq(startTime)).limit(1)
                .unique()
            // Whole seconds since entry, using integer division. For example, entry at 1000000 ms
            // and a tick at 1012500 ms give 12500 / 1000 = 12. Each tick overwrites the previous
            // value rather than adding to it, so the row holds the total elapsed time as of the
            // last tick.
            bean.duration = (System.currentTimeMillis() - startTime.toLong())/1000
            statisticDao?.update(bean)
        }
    }

    /**
     * 退出阅读书籍（电子书/音频书/视频书）页面
     */
    fun recordReadBookFinish() {
        if (statisticDao != null) {
            // Looks up the same row by startTime. Duration is not recomputed here, so the stored
            // value is the one from the last tick: leaving 13 s after entry keeps the 10 written
            // at the second tick.
            var bean: StatisticDataBeanTable = statisticDao!!.queryBuilder()
                .where(StatisticDataBeanTableDao.Properties.CreateTime.eq(startTime)).limit(1)
                .unique()
            bean.isFinishUse = true
            statisticDao?.update(bean)
            // Disposing after the update stops later ticks from rewriting duration on this row.
            // statisticDao and startTime keep their values.
            subscribe?.dispose()
        }
    }

    /**
     * 开启统计计时
     */
    @SuppressLint("CheckResult")
    private fun startTimer() {

        // Dispose any earlier interval first so that at most one timer exists; otherwise repeated
        // entries would leave older timers rewriting duration.
        subscribe?.dispose()
        // Observable.interval first emits after five seconds and then every five seconds, by
        // default on RxJava's computation scheduler, so the database update runs off the main
        // thread. The Disposable is kept so that recordReadBookFinish or the next startTimer can
        // stop it.
        subscribe = Observable.interval(5 * 1000, 5 * 1000, TimeUnit.MILLISECONDS).subscribe {
            updateReadBookStatisticData()
        }
    }

    /**
     * 记录进入查看资源/视频页面行为
     */
    fun recordResourceStatistic(courseId:Long, subject:Int, resourceId:String) {
        // Records a single visit with no duration tracking. Unlike the read-book path, it does not
        // touch startTime or the shared DAO field.
        val bean = StatisticDataBeanTable()
        bean.createTime = System.currentTimeMillis().toString()
        bean.actionType = "look_courses_resource_content"
        bean.eventType = RouterPath.StatisticDataValue.EVENTTYPE_VISIT
        bean.userId = AppContext.appDataSource().user().userId
        bean.long1Ext = courseId
        // resourceId arrives as a String and goes through toLong, which throws
        // NumberFormatException for non-numeric text before any insert happens.
        bean.long2Ext = resourceId.toLong()
        bean.int1Ext = subject
        bean.int2Ext = RouterPath.StatisticDataValue.RES_TYPE_NORMAL
        // The row is marked finished at insert time because no later update follows for this kind
        // of event.
        bean.isFinishUse = true
        var mStatisticResourceDao = DbUtil.getDaoSession().statisticDataBeanTableDao
        mStatisticResourceDao?.insert(bean)
    }

    /**
     * 记录点击目录按钮行为
     */
    fun recordClickCatalogue(courseId:Long, subject:Int, reourceId:Long) {
        // Same single-insert pattern as the other click recorders, with the book resource type in
        // int2Ext.
        val bean = StatisticDataBeanTable()
        bean.createTime = System.currentTimeMillis().toString()
        bean.actionType = "click_course_directory_button"
        bean.eventType = RouterPath.StatisticDataValue.EVENTTYPE_CLICK
        bean.userId = AppContext.appDataSource().user().userId
        bean.long1Ext = courseId
        bean.long2Ext = reourceId
        bean.int1Ext = subject
        bean.int2Ext = RouterPath.StatisticDataValue.RES_TYPE_BOOK
        bean.isFinishUse = true
        var mStatisticCatalogueDao = DbUtil.getDaoSession().statisticDataBeanTableDao
        mStatisticCatalogueDao?.insert(bean)
    }

    /**
     * 记录点击激活/删除按钮行为
     */
    fun recordActivationOrDeleteStatistic(actionType:String,courseId:Long, subject:Int, reourceId:Long) {
        val bean = StatisticDataBeanTable()
        bean.createTime = System.currentTimeMillis().toString()
        // The action type comes from the caller, so one method serves both the activation and the
        // delete button.
        bean.actionType = actionType
        bean.eventType = RouterPath.StatisticDataValue.EVENTTYPE_CLICK
        bean.userId = AppContext.appDataSource().user().userId
        bean.long1Ext = courseId
        bean.long2Ext = reourceId
        bean.int1Ext = subject
        bean.int2Ext = RouterPath.StatisticDataValue.RES_TYPE_BOOK
        bean.finishUse = true
        var mActivationOrDeleteDao = DbUtil.getDaoSession().statisticDataBeanTableDao
        mActivationOrDeleteDao.insert(bean)
    }

    /**
     * 记录课堂页-点击课本页添加按钮行为
     */
    fun recordAddBookStatistic(actionType:String) {
        // Only action, event and user are set. The course, subject and resource extension fields
        // keep whatever defaults StatisticDataBeanTable gives them.
        val bean = StatisticDataBeanTable()
        bean.createTime = System.currentTimeMillis().toString()
        bean.actionType = actionType
        bean.eventType = RouterPath.StatisticDataValue.EVENTTYPE_CLICK
        bean.userId = AppContext.appDataSource().user().userId
        bean.finishUse = true
        var mAddBookDao = DbUtil.getDaoSession().statisticDataBeanTableDao
        mAddBookDao.insert(bean)
    }

    /**
     * 记录课堂页-点击课本页下载新版按钮行为
     */
    fun recordDownloadCourseStatistic(actionType:String,courseId:Long, subject:Int) {
        // Stores course and subject but no resource id or resource type.
        val bean = StatisticDataBeanTable()
        bean.createTime = System.currentTimeMillis().toString()
        bean.actionType = actionType
        bean.eventType = RouterPath.StatisticDataValue.EVENTTYPE_CLICK
        bean.userId = AppContext.appDataSource().user().userId
        bean.long1Ext = courseId
        bean.int1Ext = subject
        bean.finishUse = true
        var mDownloadCourseDao = DbUtil.getDaoSession().statisticDataBeanTableDao
        mDownloadCourseDao.insert(bean)
    }

    /**
     * 记录课堂页-点击课本页更新按钮行为
     */
    fun recordUpdateCourseStatistic(actionType:String,courseId:Long, subject:Int) {
        // Same field layout as recordDownloadCourseStatistic; only the caller's actionType tells
        // the two apart.
        val bean = StatisticDataBeanTable()
        bean.createTime = System.currentTimeMillis().toString()
        bean.actionType = actionType
        bean.eventType = RouterPath.StatisticDataValue.EVENTTYPE_CLICK
        bean.userId = AppContext.appDataSource().user().userId
        bean.long1Ext = courseId
        bean.int1Ext = subject
        bean.finishUse = true
        var mUpdateCourseDao = DbUtil.getDaoSession().statisticDataBeanTableDao
        mUpdateCourseDao.insert(bean)
    }

    /**
     * 记录课程列表-点击管理按钮行为
     */
    fun recordManageStatistic() {
        // Fixed action type with no course data, because the manage button applies to the whole
        // list.
        val bean = StatisticDataBeanTable()
        bean.createTime = System.currentTimeMillis().toString()
        bean.actionType = "course_list_click_manage"
        bean.eventType = RouterPath.StatisticDataValue.EVENTTYPE_CLICK
        bean.userId = AppContext.appDataSource().user().userId
        bean.finishUse = true
        var mManageDao = DbUtil.getDaoSession().statisticDataBeanTableDao
        mManageDao.insert(bean)
    }

    /**
     * 记录课堂页-点击删除按钮行为
     */
    fun recordDeleteCourseStatistic(actionType:String,deleteCourses: List<Course>) {
        // Writes one row per course in the list, and an empty list records nothing. Each row reads
        // its own System.currentTimeMillis, so rows from one call can share the same createTime.
        for (course:Course in deleteCourses) {
            val bean = StatisticDataBeanTable()
            bean.createTime = System.currentTimeMillis().toString()
            bean.actionType = actionType
            bean.eventType = RouterPath.StatisticDataValue.EVENTTYPE_CLICK
            bean.userId = AppContext.appDataSource().user().userId
            bean.long1Ext = course.courseId
            bean.int1Ext = course.subject
            bean.finishUse = true
            var mDeleteCourseDao = DbUtil.getDaoSession().statisticDataBeanTableDao
            mDeleteCourseDao.insert(bean)
        }
    }

    /**
     * 记录课堂页-点击确定删除按钮行为
     */
    fun recordConfirmDeleteCourseStatistic(actionType:String,deleteCourses: List<Course>) {
        // Same per-course loop as recordDeleteCourseStatistic, one row per course with the
        // caller's actionType.
        for (course:Course in deleteCourses) {
            val bean = StatisticDataBeanTable()
            bean.createTime = System.currentTimeMillis().toString()
            bean.actionType = actionType
            bean.eventType = RouterPath.StatisticDataValue.EVENTTYPE_CLICK
            bean.userId = AppContext.appDataSource().user().userId
            bean.long1Ext = course.courseId
            bean.int1Ext = course.subject
            bean.finishUse = true
            var mConfirmDeleteCourseDao = DbUtil.getDaoSession().statisticDataBeanTableDao
            mConfirmDeleteCourseDao.insert(bean)
        }
    }

    /**
     * 记录课堂页-点击取消按钮行为
     */
    fun recordCancelDeleteCourseStatistic(actionType:String,deleteCourses:List<Course>) {
        // Same per-course loop again; an empty list writes no rows.
        for (course:Course in deleteCourses) {
            val bean = StatisticDataBeanTable()
            bean.createTime = System.currentTimeMillis().toString()
            bean.actionType = actionType
            bean.eventType = RouterPath.StatisticDataValue.EVENTTYPE_CLICK
            bean.userId = AppContext.appDataSource().user().userId
            bean.long1Ext = course.courseId
            bean.int1Ext = course.subject
            bean.finishUse = true
            var mCancelDeleteCourseDao = DbUtil.getDaoSession().statisticDataBeanTableDao
            mCancelDeleteCourseDao.insert(bean)
        }
    }

    /**
     * 记录进入查看资源/视频大纲页行为
     */
    fun recordResourceOutlineStatistic(actionType:String,courseId:Long, subject:Int, textbookId:Long) {
        val bean = StatisticDataBeanTable()
        bean.createTime = System.currentTimeMillis().toString()
        bean.actionType = actionType
        bean.eventType = RouterPath.StatisticDataValue.EVENTTYPE_CLICK
        bean.userId = AppContext.appDataSource().user().userId
        bean.long1Ext = courseId
        // long2Ext holds the textbook id here, where other recorders put a resource id.
        bean.long2Ext = textbookId
        bean.int1Ext = subject
        // int2Ext is set explicitly to 0 instead of one of the RouterPath resource types.
        bean.int2Ext = 0
        bean.finishUse = true
        var mStatisticResourceDao = DbUtil.getDaoSession().statisticDataBeanTableDao
        mStatisticResourceDao.insert(bean)
    }

    /**
     * 视图点击大纲行为，不做记录
     */
    fun recordOutlineStatistic(actionType:String, courseId: Long) {
    }

    /**
     * 记录点击大纲页-点击事件
     */
    fun recordClickOutlineStatistic(actionType:String,courseId:Long, subject:Int, textbookId:Long) {
        // Same field layout as recordResourceOutlineStatistic but with a caller-supplied click
        // action.
        val bean = StatisticDataBeanTable()
        bean.createTime = System.currentTimeMillis().toString()
        bean.actionType = actionType
        bean.eventType = RouterPath.StatisticDataValue.EVENTTYPE_CLICK
        bean.userId = AppContext.appDataSource().user().userId
        bean.long1Ext = courseId
        bean.long2Ext = textbookId
        bean.int1Ext = subject
        bean.int2Ext = 0
        bean.finishUse = true
        var mStatisticResourceDao = DbUtil.getDaoSession().statisticDataBeanTableDao
        mStatisticResourceDao.insert(bean)
    }

    /**
     * 进入首页
     */
    fun recordVisitHomePageStatistic(actionType:String) {
        // Visit event with only action, event and user set.
        val bean = StatisticDataBeanTable()
        bean.createTime = System.currentTimeMillis().toString()
        bean.actionType = actionType
        bean.eventType = RouterPath.StatisticDataValue.EVENTTYPE_VISIT
        bean.userId = AppContext.appDataSource().user().userId

        bean.finishUse = true
        var mStatisticResourceDao = DbUtil.getDaoSession().statisticDataBeanTableDao
        mStatisticResourceDao.insert(bean)
    }

    /**
     * 记录打开启动页停留时间
     */
    fun recordSplashStatistic(startTime:String, duration: Long) {
        // Unlike the other recorders, createTime and duration both come from the caller. The
        // startTime parameter shadows the object's field, which stays untouched.
        val bean = StatisticDataBeanTable()
        bean.createTime = startTime
        bean.duration = duration
        bean.actionType = "open_app_start_page"
        bean.eventType = RouterPath.StatisticDataValue.EVENTTYPE_STAY
        bean.userId = AppContext.appDataSource().user().userId
        bean.isFinishUse = true
        // This local also shadows the shared statisticDao field, so a read-book session in
        // progress is unaffected.
        val statisticDao = DbUtil.getDaoSession().statisticDataBeanTableDao
        statisticDao?.insert(bean)
    }

    /**
     * 进入兑换页面
     */
    fun recordEnterExchangePage() {
        // Fixed action type; no course data exists yet on entry.
        val bean = StatisticDataBeanTable()
        bean.createTime = System.currentTimeMillis().toString()
        bean.actionType = "enter_exchange_page"
        bean.eventType = RouterPath.StatisticDataValue.EVENTTYPE_VISIT
        bean.userId = AppContext.appDataSource().user().userId
        bean.isFinishUse = true
        val statisticDao = DbUtil.getDaoSession().statisticDataBeanTableDao
        statisticDao?.insert(bean)
    }
  
    /**
     * 显示兑换成功页面
     */
    fun recordShowExchangeSuccess(courseId:Long, subject:Int) {
        // Course and subject identify what was exchanged; event type is visit because a page is
        // shown.
        val bean = StatisticDataBeanTable()
        bean.createTime = System.currentTimeMillis().toString()
        bean.actionType = "show_exchange_success"
        bean.eventType = RouterPath.StatisticDataValue.EVENTTYPE_VISIT
        bean.userId = AppContext.appDataSource().user().userId
        bean.long1Ext = courseId
        bean.int1Ext = subject
        bean.isFinishUse = true
        var mStatisticCatalogueDao = DbUtil.getDaoSession().statisticDataBeanTableDao
        mStatisticCatalogueDao?.insert(bean)
    }

    /**
     * 记录兑换成功点击登录按钮行为
     */
    fun recordExchangeClickLogin(courseId:Long, subject:Int) {
        // Same course and subject fields as the success page, recorded as a click.
        val bean = StatisticDataBeanTable()
        bean.createTime = System.currentTimeMillis().toString()
        bean.actionType = "exchange_success_click_login_button"
        bean.eventType = RouterPath.StatisticDataValue.EVENTTYPE_CLICK
        bean.userId = AppContext.appDataSource().user().userId
        bean.long1Ext = courseId
        bean.int1Ext = subject
        bean.isFinishUse = true
        var mStatisticCatalogueDao = DbUtil.getDaoSession().statisticDataBeanTableDao
        mStatisticCatalogueDao?.insert(bean)
    }

    /**
     * 记录兑换成功点击下载按钮行为
     */
    fun recordExchangeClickDownload(courseId:Long, subject:Int) {
        // Any exception while building or inserting, whether from the user lookup or the DAO, is
        // caught and printed. The caller never sees it, and the row is simply not written.
        try{
            val bean = StatisticDataBeanTable()
            bean.createTime = System.currentTimeMillis().toString()
            bean.actionType = "exchange_success_click_download_button"
            bean.eventType = RouterPath.StatisticDataValue.EVENTTYPE_CLICK
            bean.userId = AppContext.appDataSource().user().userId
            bean.long1Ext = courseId
            bean.int1Ext = subject
            bean.isFinishUse = true
            var mStatisticCatalogueDao = DbUtil.getDaoSession().statisticDataBeanTableDao
            mStatisticCatalogueDao?.insert(bean)
        }catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 进入系统设置
     */
    fun recordEnterSettingPage() {
        // Each settings recorder below writes one visit or click row with a fixed action type and
        // no extension fields.
        val bean = StatisticDataBeanTable()
        bean.createTime = System.currentTimeMillis().toString()
        bean.actionType = "setting_page"
        bean.eventType = RouterPath.StatisticDataValue.EVENTTYPE_VISIT
        bean.userId = AppContext.appDataSource().user().userId

        bean.isFinishUse = true
        var mStatisticResourceDao = DbUtil.getDaoSession().statisticDataBeanTableDao
        mStatisticResourceDao?.insert(bean)
    }

    /**
     * 进入账号信息设置页面
     */
    fun recordEnterAccountInfoPage() {
        // Visit to the account information page, recorded the same way as the settings page.
        val bean = StatisticDataBeanTable()
        bean.createTime = System.currentTimeMillis().toString()
        bean.actionType = "setting_account_information"
        bean.eventType = RouterPath.StatisticDataValue.EVENTTYPE_VISIT
        bean.userId = AppContext.appDataSource().user().userId

        bean.isFinishUse = true
        var mStatisticResourceDao = DbUtil.getDaoSession().statisticDataBeanTableDao
        mStatisticResourceDao?.insert(bean)
    }

    /**
     * 设置用户名点击事件
     */
    fun recordSettingUsername() {
        // Click row with a fixed action type and no extension fields.
        val bean = StatisticDataBeanTable()
        bean.createTime = System.currentTimeMillis().toString()
        bean.actionType = "setting_update_username"
        bean.eventType = RouterPath.StatisticDataValue.EVENTTYPE_CLICK
        bean.userId = AppContext.appDataSource().user().userId

        bean.isFinishUse = true
        var mStatisticResourceDao = DbUtil.getDaoSession().statisticDataBeanTableDao
        mStatisticResourceDao?.insert(bean)
    }

    /**
     * 设置手机绑定点击事件
     */
    fun recordSettingMobile() {
        // Click row with a fixed action type and no extension fields.
        val bean = StatisticDataBeanTable()
        bean.createTime = System.currentTimeMillis().toString()
        bean.actionType = "setting_update_mobile_binding"
        bean.eventType = RouterPath.StatisticDataValue.EVENTTYPE_CLICK
        bean.userId = AppContext.appDataSource().user().userId

        bean.isFinishUse = true
        var mStatisticResourceDao = DbUtil.getDaoSession().statisticDataBeanTableDao
        mStatisticResourceDao?.insert(bean)
    }

    /**
     * 设置教材绑定点击事件
     */
    fun recordSettingYjxy() {
        // Click row with a fixed action type and no extension fields.
        val bean = StatisticDataBeanTable()
        bean.createTime = System.currentTimeMillis().toString()
        bean.actionType = "setting_update_gdtextbook_binding"
        bean.eventType = RouterPath.StatisticDataValue.EVENTTYPE_CLICK
        bean.userId = AppContext.appDataSource().user().userId

        bean.isFinishUse = true
        var mStatisticResourceDao = DbUtil.getDaoSession().statisticDataBeanTableDao
        mStatisticResourceDao?.insert(bean)
    }

    /**
     * 进入我的兑换记录页
     */
    fun recordEnterExchange() {
        // Visit row for the exchange record page, separate from enter_exchange_page written by
        // recordEnterExchangePage.
        val bean = StatisticDataBeanTable()
        bean.createTime = System.currentTimeMillis().toString()
        bean.actionType = "enter_exchange_record_page"
        bean.eventType = RouterPath.StatisticDataValue.EVENTTYPE_VISIT
        bean.userId = AppContext.appDataSource().user().userId

        bean.isFinishUse = true
        var mStatisticResourceDao = DbUtil.getDaoSession().statisticDataBeanTableDao
        mStatisticResourceDao?.insert(bean)
    }

    /**
     * 进入应用设置页面
     */
    fun recordSetAppPage() {
        // Visit row for the app settings page.
        val bean = StatisticDataBeanTable()
        bean.createTime = System.currentTimeMillis().toString()
        bean.actionType = "setting_app_page"
        bean.eventType = RouterPath.StatisticDataValue.EVENTTYPE_VISIT
        bean.userId = AppContext.appDataSource().user().userId

        bean.isFinishUse = true
        var mStatisticResourceDao = DbUtil.getDaoSession().statisticDataBeanTableDao
        mStatisticResourceDao?.insert(bean)
    }

    /**
     * 开启护眼模式
     */
    fun recordOpenEyeshield() {
        // Records only that eye protection was turned on; turning it off is not recorded by any
        // method here.
        val bean = StatisticDataBeanTable()
        bean.createTime = System.currentTimeMillis().toString()
        bean.actionType = "open_eyeshield_pattern"
        bean.eventType = RouterPath.StatisticDataValue.EVENTTYPE_CLICK
        bean.userId = AppContext.appDataSource().user().userId

        bean.isFinishUse = true
        var mStatisticResourceDao = DbUtil.getDaoSession().statisticDataBeanTableDao
        mStatisticResourceDao?.insert(bean)
    }

    /**
     * 设置亮度
     */
    fun recordSetLight() {
        // Records the click only; the chosen brightness value is not stored.
        val bean = StatisticDataBeanTable()
        bean.createTime = System.currentTimeMillis().toString()
        bean.actionType = "setting_luminance"
        bean.eventType = RouterPath.StatisticDataValue.EVENTTYPE_CLICK
        bean.userId = AppContext.appDataSource().user().userId

        bean.isFinishUse = true
        var mStatisticResourceDao = DbUtil.getDaoSession().statisticDataBeanTableDao
        mStatisticResourceDao?.insert(bean)
    }

    /**
     * 设置休眠时长
     */
    fun recordDuration() {
        // Records the click only; the chosen duration value is not stored.
        val bean = StatisticDataBeanTable()
        bean.createTime = System.currentTimeMillis().toString()
        bean.actionType = "setting_duration_wake"
        bean.eventType = RouterPath.StatisticDataValue.EVENTTYPE_CLICK
        bean.userId = AppContext.appDataSource().user().userId

        bean.isFinishUse = true
        var mStatisticResourceDao = DbUtil.getDaoSession().statisticDataBeanTableDao
        mStatisticResourceDao?.insert(bean)
    }

    /**
     * 访问web页面（1：帮助中心，2：用户协议，3：隐私政策）
     */
    fun recordVisitWebPage(flag: Int) {
        val bean = StatisticDataBeanTable()
        bean.createTime = System.currentTimeMillis().toString()
        // The action type is picked from the flag. For any value other than 1, 2 or 3, no branch
        // matches and the row is still inserted, with actionType left at its default.
        when(flag) {
            1 -> {
                bean.actionType = "setting_help_center_page"
            }
            2 -> {
                bean.actionType = "setting_user_policy_page"
            }
            3 -> {
                bean.actionType = "setting_privacy_policy_page"
            }
        }

        bean.eventType = RouterPath.StatisticDataValue.EVENTTYPE_VISIT
        bean.userId = AppContext.appDataSource().user().userId

        bean.isFinishUse = true
        var mStatisticResourceDao = DbUtil.getDaoSession().statisticDataBeanTableDao
        mStatisticResourceDao?.insert(bean)
    }

    /**
     * 关于我们
     */
    fun recordAboutUs() {
        // Visit row with a fixed action type.
        val bean = StatisticDataBeanTable()
        bean.createTime = System.currentTimeMillis().toString()
        bean.actionType = "about_us"
        bean.eventType = RouterPath.StatisticDataValue.EVENTTYPE_VISIT
        bean.userId = AppContext.appDataSource().user().userId

        bean.isFinishUse = true
        var mStatisticResourceDao = DbUtil.getDaoSession().statisticDataBeanTableDao
        mStatisticResourceDao?.insert(bean)
    }

    /**
     * 版本更新
     */
    fun recordVersionUpdate() {
        // Wrapped like recordExchangeClickDownload, so a failure in the user lookup or the insert
        // is printed and swallowed.
        try{
            val bean = StatisticDataBeanTable()
            bean.createTime = System.currentTimeMillis().toString()
            bean.actionType = "version_update"
            bean.eventType = RouterPath.StatisticDataValue.EVENTTYPE_CLICK
            bean.userId = AppContext.appDataSource().user().userId

            bean.isFinishUse = true
            var mStatisticResourceDao = DbUtil.getDaoSession().statisticDataBeanTableDao
            mStatisticResourceDao?.insert(bean)
        }catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * logout
     */
    fun recordLogout() {
        // The user id is read when this runs, so the row is tied to whichever user AppContext
        // reports at that moment.
        val bean = StatisticDataBeanTable()
        bean.createTime = System.currentTimeMillis().toString()
        bean.actionType = "logout"
        bean.eventType = RouterPath.StatisticDataValue.EVENTTYPE_CLICK
        bean.userId = AppContext.appDataSource().user().userId

        bean.isFinishUse = true
        var mStatisticResourceDao = DbUtil.getDaoSession().statisticDataBeanTableDao
        mStatisticResourceDao?.insert(bean)
    }
}
