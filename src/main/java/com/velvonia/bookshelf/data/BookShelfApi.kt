/*
 * Declares the backend calls for user accounts, course activation and SMS captchas as a Retrofit
 * interface. Retrofit generates the implementation, resolving each relative path against its base
 * URL. Every call returns a BaseResponse, and its type argument tells Gson what payload to read,
 * with Any? where no payload is used. Because these are suspend functions, they must be called
 * from a coroutine.
 */
package com.velvonia.bookshelf.data

import com.velvonia.bookshelf.data.bean.ActivateCourseRequest
import com.velvonia.bookshelf.data.bean.GetBookListBean
import com.velvonia.bookshelf.data.bean.RebindRequest
import com.velvonia.bookshelf.data.bean.SMSCodeRequest
import com.velvonia.bookshelf.data.bean.UnregisterRequest
import com.velvonia.bookshelf.data.bean.UpdateUserInfoRequest
import com.velvonia.sdk.base.data.api.BaseResponse
import com.velvonia.sdk.base.models.GetUserDetailResponseBean
import com.google.gson.JsonObject
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface BookShelfApi {
    @GET("gateway/learning/v1/user/detail2")
    suspend fun getUserInfoOfPlain(): BaseResponse<GetUserDetailResponseBean>

    @POST("gateway/learning/v1/user/modifyAvatar")
    @Multipart
    suspend fun uploadAvatar(
        @Part body: MultipartBody.Part
    ): BaseResponse<String>

    /**
     * The body is a raw JsonObject, so its field names are not checked at compile time and must
     * match what the server expects.
     */
    @PUT("gateway/learning/v1/user/forgotPassword")
    suspend fun setPassword(
        @Body request: JsonObject
    ): BaseResponse<Any?>

    @GET("gateway/learning/v1/user/collectUserEditCount")
    suspend fun getCollectionsCount(@QueryMap data: Map<String, Int>): BaseResponse<JsonObject>

    /**
     * The address is sent as a URL-encoded query parameter, not in the body.
     */
    @POST("gateway/learning/v1/user/exportUserInfo")
    suspend fun exportUserInfo(@Query("address") address: String): BaseResponse<Any?>

    @GET("gateway/learning/v1/course/activation/list")
    suspend fun getBookList(): BaseResponse<List<GetBookListBean>>

    @POST("gateway/learning/v1/course/saveRJCourse")
    suspend fun activateCourse(@Body request: ActivateCourseRequest): BaseResponse<Any?>


    @GET("gateway/learning/v1/file/checkFileVersion")
    suspend fun checkPrivacyUpdate(): BaseResponse<Long>


    @POST("gateway/learning/v1/auth/sendSmsCaptcha")
    suspend fun getSMSCode(
        @Body request: SMSCodeRequest
    ): BaseResponse<Any?>

    @POST("gateway/learning/v1/auth/sendSmsCaptchaByToken")
    suspend fun getSMSCodeByToken(
        @Body request: JsonObject
    ): BaseResponse<Any?>

    /**
     * Uses the same RebindRequest type as rebind, so both calls send the same body shape.
     */
    @POST("gateway/learning/v1/user/verifySms")
    suspend fun verifySmsCode(
        @Body request: RebindRequest
    ): BaseResponse<Any?>

    @POST("gateway/learning/v1/user/modifyPhone")
    suspend fun rebind(
        @Body request: RebindRequest
    ): BaseResponse<Any?>


    @POST("gateway/learning/v1/user/deleteUser")
    suspend fun unregister(
        @Body request: UnregisterRequest
    ): BaseResponse<Any?>

    @POST("gateway/learning/v1/user/modifyUserInfo")
    suspend fun updateUserInfo(
        @Body request: UpdateUserInfoRequest
    ): BaseResponse<Any?>
}
