/*
 * Builds coroutine Flows, each shifted to Dispatchers.IO, that fetch course data through bookApi,
 * pass each response through parseHttpResult and reconcile it with local storage through BookUtils
 * and the course DAO. Two records are kept in step for every course: the Course row, and a
 * TBBookRelation holding the server JSON, textbookId, releaseTime and download status. A changed
 * server releaseTime marks the relation or course as needing an UPDATE download, and a changed
 * download URL deletes the old cache. Login state from appDataSource decides between server-detail
 * paths and visitor activation paths. Several methods hand their FlowCollector to helper
 * functions, so those helpers decide what is emitted.
 */
package com.velvonia.book.data

import com.android.base.dagger.ActivityScope
import com.android.base.kotlin.ifNonNull
import com.android.base.kotlin.otherwise
import com.android.network.exception.TipsException
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.velvonia.book.ActivateParam
import com.velvonia.book.BookFragment
import com.velvonia.book.IdParam
import com.velvonia.book.SyncCourseParam
import com.velvonia.book.bean.BookRelation
import com.velvonia.book.utils.createCourse
import com.velvonia.sdk.base.AppContext
import com.velvonia.sdk.base.config.DirectoryManager
import com.velvonia.sdk.base.data.api.HttpResult
import com.velvonia.sdk.base.data.app.AppDataSource
import com.velvonia.sdk.base.data.app.Repository
import com.velvonia.sdk.base.db.DbUtil
import com.velvonia.sdk.base.db.table.Course
import com.velvonia.sdk.base.db.table.TBBookRelation
import com.velvonia.sdk.base.downloader.DownloadStatus
import com.velvonia.sdk.base.downloader.OKHttpDownloader
import com.velvonia.sdk.base.statistic.StatisticTimeTracker
import com.velvonia.sdk.base.utils.BookUtils
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

/**
 * Scoped with ActivityScope, so the injector shares one instance within that scope; the
 * constructor fields are internal, so code in the same module can also reach bookApi and
 * appDataSource.
 */
@ActivityScope
class BookRepository @Inject constructor(internal val bookApi: BookApi, internal val appDataSource: AppDataSource) : Repository() {

    /**
     * 激活课程
     * @param param 激活课程的参数
     */
    @ExperimentalCoroutinesApi
    suspend fun activate(param: ActivateParam): Flow<Course> = flow {
        // The helper receives the collector, so the Course values emitted come from activateFlow,
        // not from this block.
        activateFlow(param, this)
    }.flowOn(Dispatchers.IO)

    /**
     * 恢复课程
     * @param param 恢复所需要的参数  课程id
     */
    suspend fun recovery(param: ActivateParam, course: Course): Flow<Course?> = flow {
        // Logged-in users restore from the server's course detail, while visitors re-activate with
        // param; both branches end in emit(null), so collectors only learn that the recovery
        // finished.
        when {
            appDataSource.userLogined() -> {
                val idParam = IdParam(course.courseId.toString())
                val courseDetail = bookApi.getCourseDetailById(idParam)
                parseHttpResult(courseDetail)
                // Local activation values are written into the server detail before it is handed
                // to createCourse and serialized as relation JSON below.
                courseDetail.data!!.activationMaxNum = course.activationMaxNum
                courseDetail.data!!.activationNum = course.activationNum
                courseDetail.data!!.activationTime = course.activationTime
                courseDetail.data!!.code = course.code
                course.releaseState = courseDetail.data!!.releaseState

                //判断课本下载地址是否相同
                if (course.textbookUrl != courseDetail.data!!.textbookUrl) {
                    BookUtils.deleteDownloadCache(course.courseId!!, course.textbookUrl, isDelDown = true)
                }

                //判断课本资源包下载地址是否相同
                if (course.packageResUrl != courseDetail.data!!.zipUrl) {
                    BookUtils.deleteDownloadCache(course.courseId!!, course.packageResUrl, isDelDown = true)
                }

                //创建课程，并且更新数据

                course.createCourse(courseDetail.data!!)
                val dao = BookUtils.findBookRelation(course.courseId)
                // An existing relation only gets the new textbookId, keeping its JSON and
                // releaseTime; a missing one is created from the detail JSON and the course's
                // releaseTime.
                ifNonNull(dao) {
                    it.textbookId = courseDetail.data!!.textbookId
                    BookUtils.updateBookRelation(it)
                }.otherwise {
                    val bookRelation = TBBookRelation()
                    bookRelation.courseId = course.courseId
                    bookRelation.relationJson = GsonUtils.toJson(courseDetail.data)
                    bookRelation.releaseTime = course.releaseTime
                    BookUtils.saveBookRelation(bookRelation)
                }
                // A userDelFlag of 0 is what lets the shelf page in loadLocalCourseAndUpdateCourse
                // keep the course; lastCloseTime is that page's sort key.
                course.userDelFlag = 0
                // The formatted string sorts chronologically as text when TimeUtils uses its
                // default yyyy-MM-dd HH:mm:ss pattern.
                course.lastCloseTime = TimeUtils.millis2String(System.currentTimeMillis())

                BookUtils.update(course)
                StatisticTimeTracker.recordActivationOrDeleteStatistic(
                        "not_visitor_recovery_deleted_course",
                        course.courseId,
                        course.subject,
                        courseDetail.data!!.textbookId
                )
            }
            else -> {
                // Counters and release state from the activation reply are copied even when it
                // reports failure.
                val activate = bookApi.activate(param)
                parseHttpResult(activate)
                course.activationMaxNum = activate.data!!.activationMaxNum
                course.activationNum = activate.data!!.activationNum
                course.releaseState = activate.data!!.releaseState

                // The course is saved with the new counters before TipsException carries the
                // server message, so a refused activation still records the updated counts.
                if (!activate.data!!.success) {
                    BookUtils.update(course)
                    throw TipsException(activate.data!!.message)
                }

                val dao = BookUtils.findBookRelation(course.courseId)
                ifNonNull(dao) {
                    RelationActivator(dao, activate, course)(it)
                }.otherwise {
                    val bookRelation = TBBookRelation()
                    bookRelation.courseId = course.courseId
                    bookRelation.relationJson = GsonUtils.toJson(activate.data)
                    bookRelation.releaseTime = course.releaseTime
                    BookUtils.saveBookRelation(bookRelation)
                }
                // lastCloseTime is set to the activation time, so on the shelf page the recovered
                // course sorts by when it was activated.
                course.activationTime = activate.data!!.activationTime
                course.lastCloseTime = activate.data!!.activationTime
                course.userDelFlag = 0

                BookUtils.update(course)
                StatisticTimeTracker.recordActivationOrDeleteStatistic(
                        "visitor_activate_deleted_course",
                        course.courseId,
                        course.subject,
                        activate.data!!.textbookId
                )
            }
        }
        emit(null)
    }.flowOn(Dispatchers.IO)

    /**
     * 检查下载 1，资源包为空，需要下载。 2，资源包的 包更新了，需要重新下载
     * 检查过程中需要判断课本id和课本下载地址
     * @param course 本地课本信息  需要检查资源状态的课本
     * @return 检查后的课程
     */
    suspend fun checkDownload(course: Course): Flow<Course> = flow {
        val courseId = course.courseId
        // The server detail drives both the relation record and the URLs of the emitted course.
        val courseDetail = bookApi.getCourseDetailById(IdParam(courseId.toString()))
        parseHttpResult(courseDetail)

        // An existing relation always takes the new textbookId and JSON; for example, a stored
        // releaseTime that differs from the server's is replaced and the status becomes UPDATE, so
        // the package is downloaded again.
        ifNonNull(BookUtils.findBookRelation(courseDetail.data!!.courseId)) {
            it.textbookId = courseDetail.data!!.textbookId
            it.relationJson = GsonUtils.toJson(courseDetail.data)
            if (it.releaseTime != courseDetail.data!!.releaseTime) {
                it.releaseTime = courseDetail.data!!.releaseTime
                //更新releaseTime的时候，需要重新下载
                it.downloadStatus = DownloadStatus.UPDATE.code
            }
            BookUtils.updateBookRelation(it)
        }.otherwise {
            //没有查找到这本书记录
            val bookRelation = TBBookRelation()
            bookRelation.courseId = courseDetail.data!!.courseId
            bookRelation.relationJson = GsonUtils.toJson(courseDetail.data)
            bookRelation.textbookId = courseDetail.data!!.textbookId
            bookRelation.releaseTime = courseDetail.data!!.releaseTime
            BookUtils.saveBookRelation(bookRelation)
        }

        course.createCourse(courseDetail.data!!)
        // The course table is keyed by its row id (tableId), not by courseId.
        var dbCourse = DbUtil.getDaoSession().courseDao.load(course.tableId)

        // The relation writes above have already happened, so an empty textbook or package URL
        // still leaves the refreshed relation saved when this throws.
        if (courseDetail.data!!.textbookUrl.isEmpty() || courseDetail.data!!.zipUrl.isEmpty()) {
            throw TipsException("获取课程地址失败")
        }

        // Without a stored row the in-memory course is used; this method does not insert or update
        // it in the database.
        if (dbCourse == null) {
            dbCourse = course
        }
        // isDefaultCourse comes from the caller's course, not from the stored row.
        dbCourse!!.isDefaultCourse = course.isDefaultCourse
        // An empty or changed package URL deletes the cache for the old URL before the server URL
        // replaces it; the textbook URL gets the same treatment below.
        if (dbCourse.packageResUrl.isEmpty() || dbCourse.packageResUrl != courseDetail.data!!.zipUrl) {
            BookUtils.deleteDownloadCache(courseId, dbCourse.packageResUrl, isDelDown = true)
            dbCourse.packageResUrl = courseDetail.data!!.zipUrl
        }

        if (dbCourse.textbookUrl.isEmpty() || dbCourse.textbookUrl != courseDetail.data!!.textbookUrl) {
            BookUtils.deleteDownloadCache(courseId, dbCourse.textbookUrl, isDelDown = true)
            dbCourse.textbookUrl = courseDetail.data!!.textbookUrl
        }
        emit(dbCourse)
    }.flowOn(Dispatchers.IO)


    /**
     * 更新补丁信息
     * @param course 课程信息
     */
    suspend fun updateBook(course: Course): Flow<Course?> = flow {
        // The repository itself is passed instead of the flow collector.
        updateBook(this@BookRepository, course)
    }.flowOn(Dispatchers.IO)

    /**
     * 删除课程
     * @param delCourses 需要删除的课程
     * @param shellList 本地课程
     */
    suspend fun deleteCourses(delCourses: List<Course>, shellList: List<Course>): Flow<Any?> = flow {
        // The helper receives the collector, so it decides what this flow emits.
        deleteCourses(delCourses, shellList, this)
    }.flowOn(Dispatchers.IO)

    /**
     * 激活课程列表
     */
    @ExperimentalCoroutinesApi
    suspend fun activateHistory(swipeRefresh: Boolean): Flow<List<Course>> = flow {
        // Visitors skip the server history and fall straight through to the local course list.
        if (appDataSource.userLogined()) {
            val activateHistory = bookApi.activateHistory()
            parseHttpResult(activateHistory)

            for (course in activateHistory.data!!) {
                // History entries are matched to local courses by activation code, not by
                // courseId.
                val localCourse = BookUtils.findCourseByCode(course.code)
                //本地存在课程
                when {
                    localCourse != null -> {
                        localCourse.activationMaxNum = course.activationMaxNum
                        localCourse.activationNum = course.activationNum
                        localCourse.code = course.code
                        localCourse.activationTime = course.activationTime
                        localCourse.releaseState = course.releaseState
                        localCourse.packageSize = course.packageSize

                        // For example, a local releaseTime that differs from the server's with
                        // swipeRefresh false sets UPDATE; with swipeRefresh true the stored
                        // download status is left as it was.
                        if (!(localCourse.releaseTime == course.releaseTime || swipeRefresh)) {
                            //更新的时间不一致就要去更新 下载状态
                            localCourse.downloadStatus = DownloadStatus.UPDATE.code
                        }
                        BookUtils.update((localCourse))
                        // Courses already stored locally are updated in place and skip the cover
                        // download and insert below.
                        continue
                    }
                    // A course with releaseState 0 only gets the current user's id; no detail is
                    // fetched for it.
                    course.releaseState == 0 -> {
                        course.userId = appDataSource.user().userId
                    }
                    else -> {
                        // The remaining courses are rebuilt from the full server detail, with the
                        // history entry's activation values copied into it first.
                        val courseDetail = bookApi.getCourseDetailById(IdParam(course.courseId.toString()))
                        parseHttpResult(courseDetail)
                        courseDetail.data!!.activationMaxNum = course.activationMaxNum
                        courseDetail.data!!.activationNum = course.activationNum
                        courseDetail.data!!.activationTime = course.activationTime
                        courseDetail.data!!.code = course.code

                        course.createCourse(courseDetail.data!!)
                    }
                }

                // Courses brought in from history are stored with userDelFlag 1, so the shelf-page
                // filter hides them until something resets the flag.
                course.userDelFlag = 1

                //下载封面
                val newFile = File(DirectoryManager.createBookPath(course.courseId, FileUtils.getFileName(course.coverImageUrl)))
                // The cover image is fetched into the course's book directory before the row is
                // inserted.
                OKHttpDownloader.downloadImage(course.coverImageUrl, newFile)
                DbUtil.getDaoSession().courseDao.insert(course)
            }
        }
        //获取已经缓存在本地的所有课程
        val courses = BookUtils.allLocalCourse()
        // Local courses are ordered with the newest activationTime first.
        val result = courses.sortedByDescending { it.activationTime }
        emit(result)
    }.flowOn(Dispatchers.IO)

    /**
     * 我的课本数据，返回最终结果
     * @param isSync 是否需要同步
     */
    @ExperimentalCoroutinesApi
    suspend fun bookList(isSync: Boolean, swipeRefresh: Boolean): Flow<List<Course>> = flow<Any?> {
        // When isSync is set the visitor's local courses are pushed to the server first. The null
        // value only triggers the chain below: the server's shelf list, merged into local storage.
        syncBookListFlow(isSync, this)
    }
            .flatMapMerge { flow { bookListFlow(this) } }
            .flatMapMerge { courseList -> flow { collectBookList(this, courseList, swipeRefresh) } }
            .flowOn(Dispatchers.IO)


    /**
     * 加载课本信息
     * @param swipeRefresh true 或者 false
     */
    @ExperimentalCoroutinesApi
    suspend fun loadLocalCourse(sourcePage: Int, swipeRefresh: Boolean): Flow<List<Course>> = flow {
        // The helper receives the collector, so it decides what this flow emits.
        loadLocalCourse(sourcePage, swipeRefresh, this)
    }.flowOn(Dispatchers.IO)


    /**
     * 加载课本信息
     * @param swipeRefresh true 或者 false
     * 加载本地缓存的课本数据，并检测远程有的新的数据更新没有
     */
    @ExperimentalCoroutinesApi
    suspend fun loadLocalCourseAndUpdateCourse(sourcePage: Int, swipeRefresh: Boolean): Flow<List<Course>> = flow {
        var nonDelList: List<Course> = BookUtils.allLocalCourse()

        val relationIds = nonDelList.map { it.courseId }
        // A single request asks for release info on every local course at once.
        val response = bookApi.releaseInfoByIds(relationIds)
        parseHttpResult(response)

        for (data in response.data!!) {

            // Each server entry may match several local courses sharing a courseId, and every
            // match is updated.
            val filter = nonDelList.filter { it.courseId == data.courseId }
            val bookRelationDao = BookUtils.findBookRelation(data.courseId)
            filter.forEach { course ->
                if (bookRelationDao?.releaseTime != data.releaseTime) {
                    bookRelationDao?.downloadStatus = DownloadStatus.UPDATE.code
                    bookRelationDao?.releaseTime = data.releaseTime
                    if (bookRelationDao != null) {
                        BookUtils.updateBookRelation(bookRelationDao)
                    }
                }
                // With no relation the JSON is null, Gson yields null and the course is only
                // logged, not rebuilt.
                val bookRelation = com.android.network.gson.GsonUtils.gson()
                        .fromJson(bookRelationDao?.relationJson, BookRelation::class.java)

                if (bookRelation != null) {
                    bookRelation.activationMaxNum = course.activationMaxNum
                    bookRelation.activationNum = course.activationNum
                    // A null local activationTime is stored in the relation as an empty string.
                    bookRelation.activationTime = course.activationTime ?: ""
                    bookRelation.code = course.code

                    course.createCourse(bookRelation)
                } else {
                    Timber.d("book is null " + course.code)
                }

                // Package size and release state come from the server even when no relation JSON
                // was found.
                course.packageSize = data.packageSize
                course.releaseState = data.releaseState
                BookUtils.update(course)
            }
        }

        // The shelf page shows only courses the user has not deleted, that is, with userDelFlag 0.
        if (sourcePage == BookFragment.BOOK_SHELL_PAGE) {
            nonDelList = nonDelList.filter { it.userDelFlag == 0 }
        }

        // 非下拉刷新时，取本地记录的下载状态
        if (!swipeRefresh) {
            nonDelList.forEach {
                val temp = BookUtils.findBookRelation(it.courseId)
                // A course without a relation record is shown as INVALIDATE.
                it.downloadStatus = temp?.downloadStatus ?: DownloadStatus.INVALIDATE.code
            }
        }
        // The shelf page sorts by last close time and other pages by activation time, newest first
        // in both cases.
        val result = nonDelList.sortedByDescending { if (sourcePage == BookFragment.BOOK_SHELL_PAGE) it.lastCloseTime else it.activationTime }
        emit(result)
    }.flowOn(Dispatchers.IO)

    /**
     * 创建或更新同步记录
     * @param params 同步的参数
     */
    @ExperimentalCoroutinesApi
    suspend fun syncCourse(params: List<SyncCourseParam>): Flow<Any?> = flow {
        val userLogined = AppContext.appDataSource().userLogined()
        // Guest or offline callers get an empty HttpResult without contacting the server, so the
        // flow still completes with one value.
        if (!userLogined || !NetworkUtils.isConnected()) {
            //1.处于游客模式
            //2.没有网络
            emit(HttpResult<Any>())
        } else {
            val syncCourse = bookApi.syncCourse(params)
            // The response is passed to parseHttpResult before being emitted to the collector.
            parseHttpResult(syncCourse)
            emit(syncCourse)
        }
    }.flowOn(Dispatchers.IO)

}
