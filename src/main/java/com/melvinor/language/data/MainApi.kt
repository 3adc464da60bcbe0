/*
 * Declares the HTTP calls for login, SMS and image captchas, registration and account management
 * against a learning gateway, as a Retrofit service interface. Every method is a suspend function,
 * so it must be called from a coroutine, and every result comes wrapped in HttpResult. The
 * register and passwordLogin calls take a raw Gson JsonObject body, so their field names are built
 * by the caller. The other POST calls take typed request beans that the Retrofit converter
 * serializes.
 */
package com.melvinor.language.data

import com.velvonia.sdk.base.data.api.HttpResult
import com.velvonia.sdk.base.models.GetUserDetailResponseBean
import com.velvonia.sdk.base.models.User
import com.google.gson.JsonObject
import com.melvinor.language.requestbean.ChangePhoneRequestBean
import com.melvinor.language.requestbean.ChangeUserNameRequestBean
import com.melvinor.language.requestbean.DeleteUserRequestBean
import com.melvinor.language.requestbean.MobileLoginRequestBean
import com.melvinor.language.requestbean.SmsByTokenRequestBean
import com.melvinor.language.requestbean.SmsCodeRequestBean
import com.melvinor.language.responsebean.MobileLoginResponseBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Paths have no leading slash, so Retrofit resolves them relative to the base URL's path rather
 * than its host root. The GET calls for logout, user detail, user id and unbinding pass no
 * arguments, so any user or device identity they depend on is not supplied by this interface. Only
 * loginOut declares a nullable payload type, Any?.
 */
interface MainApi {
    /**
     * 获取图形验证码
     */
    @GET("gateway/learning/v1/auth/captchaImage")
    suspend fun getCaptchaImage(): HttpResult<JsonObject>


    /**
     * 获取验证码
     */
    @POST("gateway/learning/v1/auth/sendSmsCaptcha")
    suspend fun getSmsCode(@Body smsCodeRequestBean: SmsCodeRequestBean): HttpResult<Any>

    /**
     * 根据token获取验证码
     */
    @POST("gateway/learning/v1/auth/sendSmsCaptchaByToken")
    suspend fun  getSmsCodeByToken(@Body smsByTokenRequestBean: SmsByTokenRequestBean): HttpResult<Any>


    /**
     * 注册
     */
    @POST("gateway/learning/v1/user/register")
    suspend fun register(
        @Body request: JsonObject
    ): HttpResult<Any>

    /**
     * 用户登陆接口(密码登陆)
     */
    @POST("gateway/learning/v1/auth/loginByPassword")
    suspend fun passwordLogin(
        @Body request: JsonObject
    ): HttpResult<MobileLoginResponseBean>


    /**
     * 验证码登陆
     */
    @POST("gateway/learning/v1/auth/loginBySms")
    suspend fun mobileLogin(
        @Body mobileLoginRequestBean: MobileLoginRequestBean
    ): HttpResult<MobileLoginResponseBean>


    /**
     * 退出登陆
     */
    @GET("gateway/learning/v1/auth/logout")
    suspend fun loginOut(): HttpResult<Any?>

    /**
     * 修改手机号
     */
    @POST("gateway/learning/v1/user/modifyPhone")
    suspend fun changePhoneNum(@Body changePhoneRequestBean: ChangePhoneRequestBean): HttpResult<Any>

    /**
     * 修改用户名
     */
    @POST("gateway/learning/v1/user/modifyUserName")
    suspend fun changeUserName(@Body changeUserNameRequestBean: ChangeUserNameRequestBean): HttpResult<Any>

    /**
     * 注销账号
     */
    @POST("gateway/learning/v1/user/deleteUser")
    suspend fun deleteAccount(@Body deleteUserRequestBean: DeleteUserRequestBean): HttpResult<Any>

    /**
     * 获取用户信息
     */
    @GET("gateway/learning/v1/user/detail")
    suspend fun getUserDetail(): HttpResult<GetUserDetailResponseBean>


    /**
     * 通过设备id获取用户id
     */
    @GET("gateway/learning/v1/user/getUerIdByEquipment")
    suspend fun getUserId(): HttpResult<User>



    /**
     * 解除 Gdtextbook 绑定
     */
    @GET("gateway/learning/v1/user/unbindGdtextbook")
    suspend fun unBindYjxy(): HttpResult<Any>
}
