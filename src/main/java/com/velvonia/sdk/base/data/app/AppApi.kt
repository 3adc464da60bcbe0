/*
 * Declares suspend Retrofit endpoints under the learning gateway for user detail, user id lookup
 * by equipment, batch statistics upload and logout. All but logout wrap their payload in
 * HttpResult.
 */
package com.velvonia.sdk.base.data.app

import com.velvonia.sdk.base.data.api.BaseResponse
import com.velvonia.sdk.base.data.api.HttpResult
import com.velvonia.sdk.base.models.GetUserDetailResponseBean
import com.velvonia.sdk.base.models.User
import com.velvonia.sdk.base.statistic.StatisticDataRequestBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AppApi {

    @GET("gateway/learning/v1/user/detail")
    suspend fun getUserDetail(): HttpResult<GetUserDetailResponseBean>

    @GET("gateway/learning/v1/user/getUerIdByEquipment")
    suspend fun getUserId(): HttpResult<User>

    /**
     * 上传统计数据
     */
    @POST("gateway/learning/v1/behaviorRecord/data/gather")
    suspend fun uploadStatisticData(
        @Body requestList: ArrayList<StatisticDataRequestBean>
    ): HttpResult<Any>

    /**
     * Logout alone returns BaseResponse, whose getResult turns any code other than 200 into a
     * failure with the server message.
     */
    @GET("gateway/learning/v1/auth/logout")
    suspend fun logout(): BaseResponse<Any>
}
