/*
 * Wraps the app's account network calls (device login, SMS codes, phone binding, login, logout,
 * registration and account deletion) as cold Kotlin flows that collectors consume. Each flow calls
 * MainApi, runs parseHttpResult on the response and then emits it, mostly on Dispatchers.IO. Some
 * operations chain a second request with flatMapMerge, and only that second flow's results reach
 * the collector. Both login paths end in onLoginSuccess, which builds and saves the local User.
 */
package com.melvinor.language.data

import com.android.base.dagger.ActivityScope
import com.velvonia.sdk.base.AppContext
import com.velvonia.sdk.base.config.AppSettings
import com.velvonia.sdk.base.data.api.HttpResult
import com.velvonia.sdk.base.data.app.AppDataSource
import com.velvonia.sdk.base.data.app.Repository
import com.velvonia.sdk.base.models.GetUserDetailResponseBean
import com.velvonia.sdk.base.models.RegisterBean
import com.velvonia.sdk.base.models.User
import com.velvonia.sdk.base.models.enum_.SmsCodeEnum
import com.velvonia.sdk.base.utils.BookUtils
import com.velvonia.sdk.base.utils.JsonUtils
import com.velvonia.sdk.base.utils.encryptAES
import com.google.gson.JsonObject
import com.melvinor.language.requestbean.MobileLoginRequestBean
import com.melvinor.language.requestbean.SmsByTokenRequestBean
import com.melvinor.language.responsebean.MobileLoginResponseBean
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * MainApi makes the requests and AppDataSource holds the stored user. The suspend functions below
 * only build flows, so no request is sent until a flow is collected.
 */
@ActivityScope
class MainRepository @Inject constructor(
    internal val mainApi: MainApi,
    internal val appDataSource: AppDataSource
) : Repository() {

    //设备登录
    @ExperimentalCoroutinesApi
    suspend fun getUserIdByEquipment() = flow {
        // Nothing in this flow changes the stored user; the response is only checked and emitted.
        val result = mainApi.getUserId()
        parseHttpResult(result)
        emit(result)
    }.flowOn(Dispatchers.IO)

    //获取验证码
    @ExperimentalCoroutinesApi
    suspend fun getSmsCode(phoneNum: String, captchaScene: Int): Flow<HttpResult<Any>> = flow {
        // The collector is passed in so that smsCodeFlow emits the result itself.
        smsCodeFlow(phoneNum, captchaScene, this)
    }.flowOn(Dispatchers.IO)

    //通过token获取短信验证码
    @ExperimentalCoroutinesApi
    suspend fun getSmsCodeByToken() = flow {
        val requestBean = SmsByTokenRequestBean()
        // The scene is always the delete value, so this code is the one deleteAccount later
        // receives.
        requestBean.captchaScene = SmsCodeEnum.SMSCODE_DELETE.value()
        val result = mainApi.getSmsCodeByToken(requestBean)
        parseHttpResult(result)
        emit(result)
    }.flowOn(Dispatchers.IO)

    //解除绑定
    @ExperimentalCoroutinesApi
    suspend fun unBindYjxy() = flow {
        val result = mainApi.unBindYjxy()
        parseHttpResult(result)
        // The user is read and saved through AppContext's data source, not the injected
        // appDataSource. The result is emitted only after the rewritten user is saved.
        val user = AppContext.appDataSource().user()
        // A new User is built rather than the stored one being edited, so gdtextbookId is cleared.
        val newUser = User().apply {
            realName = user.realName
            visitorUserId = user.visitorUserId
            isVisitor = user.isVisitor
            userId = user.userId
            phoneNumber = user.phoneNumber
            accessToken = user.accessToken
            avatar = user.avatar
            gdtextbookId = null
        }
        AppContext.appDataSource().saveUser(newUser)
        emit(result)
    }

    //绑定手机
    @ExperimentalCoroutinesApi
    suspend fun bindPhoneNum(phoneNum: String, code: String, userId: String?): Flow<HttpResult<GetUserDetailResponseBean>> =
        flow<HttpResult<Any>> {
            // When both userId and the stored userId are null, the inner flow receives an empty
            // string.
            bindPhoneNumFlow(this, phoneNum, code)
        }.flatMapMerge { bindResult ->
            flow {
                // This runs only after the bind result is emitted. The bind result itself is not
                // passed downstream; collectors get only the user detail.
                // A null userId keeps the stored one.
                bindPhoneNumUserFlow(this, bindResult, phoneNum, userId ?: appDataSource.user().userId ?: "")
            }
        }.flowOn(Dispatchers.IO)

    //修改手机
    @ExperimentalCoroutinesApi
    suspend fun changePhoneNum(phoneNum: String, code: String): Flow<HttpResult<Any>> = flow {
        // changePhoneNumFlow emits into this flow's collector.
        changePhoneNumFlow(this, phoneNum, code)
    }.flowOn(Dispatchers.IO)

    //修改用户名
    @ExperimentalCoroutinesApi
    suspend fun changeUserName(newUserName: String): Flow<HttpResult<Any>> = flow {
        // changeUserNameFlow emits into this flow's collector.
        changeUserNameFlow(this, newUserName)
    }.flowOn(Dispatchers.IO)

    //退出登录
    @ExperimentalCoroutinesApi
    suspend fun loginOut() = flow {
        // This only calls the server; the stored user is left unchanged.
        val result = mainApi.loginOut()
        parseHttpResult(result)
        emit(result)
    }.flowOn(Dispatchers.IO)

    //注销账号
    @ExperimentalCoroutinesApi
    suspend fun deleteAccount(code: String): Flow<HttpResult<User>> =
        flow<HttpResult<Any>> {
            // The deletion result is ignored by flatMapMerge below, so collectors receive only the
            // HttpResult<User> from getUserIdFlow.
            deleteAccountFlow(code, this)
        }.flatMapMerge {
            // after the account is gone, fall back to the device user
            flow {
                getUserIdFlow(this)
            }
        }.flowOn(Dispatchers.IO)

    //手机登录
    @ExperimentalCoroutinesApi
    suspend fun mobileLogin(mobileLoginRequestBean: MobileLoginRequestBean): Flow<HttpResult<GetUserDetailResponseBean>> =
        flow {
            // The login response is not emitted downstream; onLoginSuccess replaces it with the
            // user detail response.
            val mobileLoginResult = mainApi.mobileLogin(mobileLoginRequestBean)
            parseHttpResult(mobileLoginResult)
            emit(mobileLoginResult)
        }.flatMapMerge { mobileLoginResult -> onLoginSuccess(mobileLoginResult) }.flowOn(Dispatchers.IO)

    //密码登录
    suspend fun passwordLogin(phoneNumber: String, password: String, code: String, uuid: String): Flow<HttpResult<GetUserDetailResponseBean>> =
            flow<HttpResult<MobileLoginResponseBean>> {
                // passwordLoginFlow emits the login result that flatMapMerge hands to
                // onLoginSuccess.
                passwordLoginFlow(phoneNumber, password, code, uuid, this)
            }.flatMapMerge { loginResult -> onLoginSuccess(loginResult) }.flowOn(Dispatchers.IO)

    /**
     * The detail request runs first. A fresh User is then filled from the login result and from
     * the detail, saved, and the detail response is emitted. The stored user is replaced only
     * after both requests have passed parseHttpResult.
     */
    private fun onLoginSuccess(loginResult: HttpResult<MobileLoginResponseBean>): Flow<HttpResult<GetUserDetailResponseBean>> =
        flow {
            val userDetailBean = mainApi.getUserDetail()
            parseHttpResult(userDetailBean)
            val user = User()
            // Both updaters run before the course handover below, which reads user.visitorUserId
            // and user.userId from this object.
            LoginUserIdUpdate(user, this@MainRepository)(loginResult)
            LoginUserDetailUpdate(user, loginResult)(userDetailBean)
            // on the first login, hand the visitor's local courses over to the logged-in user
            if (AppSettings.isFirst("app_is_first_login_in")) {
                // A null visitorUserId is looked up as an empty string.
                val localCourse = BookUtils.allLocalCourseByUserId(user.visitorUserId ?: "")
                localCourse.forEach {
                    it.userId = user.userId
                }
                // All reassigned courses are written back in a single call.
                BookUtils.updateInTx(localCourse)
            }
            // The user is saved after the course handover, so the emitted detail follows both
            // writes.
            appDataSource.saveUser(user)
            emit(userDetailBean)
        }

    //获取图片验证码
    suspend fun getCaptchaImage(): Flow<HttpResult<JsonObject>> = flow {
        // The captcha response is passed through unchanged as a JsonObject.
        val result = mainApi.getCaptchaImage()
        parseHttpResult(result)
        emit(result)
    }.flowOn(Dispatchers.IO)

    //注册
    @ExperimentalCoroutinesApi
    suspend fun register(data: RegisterBean): Flow<HttpResult<Any>> = flow {
        val requestBean = JsonObject()
        // The whole RegisterBean is serialized to JSON and encrypted, so the request body is an
        // object with a single registerBody string.
        requestBean.addProperty("registerBody", encryptAES(JsonUtils.toJson(data)))
        val result = mainApi.register(requestBean)
        parseHttpResult(result)
        emit(result)
    }.flowOn(Dispatchers.IO)
}
