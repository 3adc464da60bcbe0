/*
 * Declares suspend Retrofit calls for the user's course bookshelf and for course activation, each
 * wrapped in HttpResult. Bookshelf listing, activation history and release lookup by ids return
 * lists of Course, while activation and the detail lookups by code or id return a BookRelation.
 * Callers must run them from a coroutine.
 */
package com.velvonia.book.data

import com.velvonia.book.ActivateParam
import com.velvonia.book.IdParam
import com.velvonia.book.SyncCourseParam
import com.velvonia.book.bean.BookRelation
import com.velvonia.sdk.base.data.api.HttpResult
import com.velvonia.sdk.base.db.table.Course
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface BookApi {

    /**
     * 获取当前用户书架列表
     */
    @GET("gateway/learning/v1/course/bookshelf/myself/list")
    suspend fun bookList(): HttpResult<List<Course>>

    /**
     * 同步课程数据到服务器
     */
    @POST("gateway/learning/v1/course/bookshelf/myself/sync")
    suspend fun syncCourse(@Body params: List<SyncCourseParam>): HttpResult<Any>

    /**
     * 激活
     */
    @POST("gateway/learning/v1/course/activate")
    suspend fun activate(@Body param: ActivateParam): HttpResult<BookRelation>

    /**
     * 获取用户激活记录
     */
    @GET("gateway/learning/v1/course/activation/list")
    suspend fun activateHistory(): HttpResult<List<Course>>

    /**
     * 根据激活码获取课程信息
     */
    @POST("gateway/learning/v1/course/detailByActivationCode")
    suspend fun getCourseDetailByCode(@Body param: ActivateParam): HttpResult<BookRelation>

    /**
     * 根据课程id列表查询已发布列表
     */
    @POST("gateway/learning/v1/course/releaseInfoByIds")
    suspend fun releaseInfoByIds(@Body param: List<Long>): HttpResult<List<Course>>

    /**
     * 根据课程id查询课程详情
     */
    @POST("gateway/learning/v1/course/detailById")
    suspend fun getCourseDetailById(@Body param: IdParam): HttpResult<BookRelation>
}
