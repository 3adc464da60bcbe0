/*
 * Keeps the app's account state and calls the app API for it. When created, this injected
 * singleton reads the saved user from per-user storage, falling back to the not-logged-in user
 * carrying the stored visitor id, and later methods read or replace that in-memory user. Small
 * settings go to two stores: one tied to the user and one kept across users, with account and
 * password passed through AES before saving. Network calls are flows run on the IO dispatcher that
 * emit only successful results and throw otherwise, and finished statistics rows from the local
 * database are uploaded, then deleted.
 */
package com.velvonia.sdk.base.data.app

import android.content.Context
import android.os.Build
import android.webkit.WebSettings

import com.android.base.rx.SchedulerProvider
import com.android.network.exception.StopServerException
import com.android.network.service.ServiceFactory
import com.velvonia.book.RefreshEvent
import com.velvonia.sdk.base.AppContext
import com.velvonia.sdk.base.config.AppSettings
import com.velvonia.sdk.base.data.api.ApiHelper
import com.velvonia.sdk.base.data.api.HttpResult
import com.velvonia.sdk.base.data.cache.Storage
import com.velvonia.sdk.base.data.cache.StorageManager
import com.velvonia.sdk.base.db.DbUtil
import com.velvonia.sdk.base.db.table.StatisticDataBeanTable
import com.velvonia.sdk.base.debug.Debug
import com.velvonia.sdk.base.downloader.DownloadStatus
import com.velvonia.sdk.base.gen.StatisticDataBeanTableDao
import com.velvonia.sdk.base.models.GetUserDetailResponseBean
import com.velvonia.sdk.base.models.User
import com.velvonia.sdk.base.models.logined
import com.velvonia.sdk.base.mvp.EventBusManager
import com.velvonia.sdk.base.statistic.StatisticDataRequestBean
import com.velvonia.sdk.base.statistic.StatisticTimeTracker
import com.velvonia.sdk.base.utils.AppUtils
import com.velvonia.sdk.base.utils.BookUtils
import com.velvonia.sdk.base.utils.JsonUtils
import com.velvonia.sdk.base.utils.decryptAES
import com.velvonia.sdk.base.utils.encryptAES

import io.reactivex.Completable

import java.util.Calendar

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * One instance is shared, so the in-memory user below is the single source every caller of user()
 * sees.
 */
@Singleton
class AppRepository @Inject constructor(
    private val context: Context,
    serviceFactory: ServiceFactory,
    private val schedulerProvider: SchedulerProvider
) : AppDataSource {

    companion object {
        /**
         * app token
         */
        private const val APP_TOKEN_KEY = "app_token"

        private const val POLICY_RELEASE_TIME_KEY = "policy_release_time"

        /**
         * 用户的账号密码
         */
        private const val APP_USERNAME_PWD_KEY = "username_pwd_list"

        /**
         * user常量
         */
        private const val APP_USER_KEY = "user_user_user"

        private const val APP_USER_LIST_KEY = "user_list"

        private const val USER_NAMES_KEY = "user_names"

        private const val RECENT_USERNAME_KEY = "recent_username"

        private const val APP_VISITOR_USERID = "visitor_userid"

        private const val APP_RANDOM_USERID = "app_random_userid"
    }

    /**
     * Cache for getUserAgent; an empty or blank value means it is rebuilt on the next call.
     */
    private var userAgent: String = ""
    /**
     * Built with this repository; both stores below come from it, so it must be declared before
     * them, since property initializers run in order.
     */
    internal val storageManager = StorageManager(context, this)

    private val appStorage: Storage = storageManager.userStorage()

    //用户不相关的UserStorage
    private val stableStorage: Storage = storageManager.stableStorage()

    /**
     * Replaced by saveUser, clearUser and deleteUser; clearUser and deleteUser do this inside
     * synchronized(this).
     */
    private var currentUser = User.NOT_LOGIN

    internal val appApi = serviceFactory.create(AppApi::class.java)

    /**
     * Runs after the fields above are set, so both stores are ready here.
     */
    init {
        currentUser = appStorage.getEntity(
            APP_USER_KEY,
            User::class.java
        ) ?: User.NOT_LOGIN
        // A visitor has no saved user, so the not-logged-in user is given the visitor id from
        // stable storage, or an empty string when none was stored.
        if (currentUser == User.NOT_LOGIN) {
            currentUser.userId = getVisitorUserId()
        }
        Debug.ifOpenDebug {
            Timber.d("init user start------------------------------------------------->")
            Timber.d(JsonUtils.toJson(currentUser))
            Timber.d("init user end<-------------------------------------------------")
        }
    }

    /**
     * Kept in stable storage, so the value stays when user data is cleared; 0 is returned when
     * nothing was saved.
     */
    override fun putPolicyTime(time: Long) {
        stableStorage.putLong(POLICY_RELEASE_TIME_KEY, time)
    }

    override fun getPolicyTime(): Long {
        return stableStorage.getLong(POLICY_RELEASE_TIME_KEY, 0)
    }

    override fun appToken(): String = appStorage.getString(APP_TOKEN_KEY, "")

    override fun putAppToken(token: String) = appStorage.putString(APP_TOKEN_KEY, token)

    /**
     * The random and visitor ids live in stable storage, not the per-user store.
     */
    override fun putRandomUserId(randomUserId: String) {
        stableStorage.putString(APP_RANDOM_USERID, randomUserId)
    }

    override fun getRandomUserId(): String {
        return stableStorage.getString(APP_RANDOM_USERID, "")
    }

    override fun putVisitorUserId(userId: String) = stableStorage.putString(APP_VISITOR_USERID, userId)

    override fun getVisitorUserId(): String {
        return stableStorage.getString(APP_VISITOR_USERID, "")
    }

    override fun syncUser(): Completable {
        TODO("Not yet implemented")
    }

    override fun userLogined(): Boolean = user().logined()

    override fun saveBookRelation(key: String, data: String) =
        stableStorage.putString(key, data)


    override fun findBookRelation(courseId: String): String =
        stableStorage.getString(courseId) ?: ""


    /**
     * Skips the storage write when the new user equals the current one by ==, so repeated saves of
     * the same user only log.
     */
    override fun saveUser(userInfo: User) {
        if (currentUser == userInfo) {
            Debug.ifOpenDebug {
                Timber.d("saveUser start------------------------------------------------->")
                Timber.d(JsonUtils.toJson(userInfo))
                Timber.d("saveUser end<-------------------------------------------------")
            }
            return
        }
        currentUser = userInfo
        appStorage.putEntity(APP_USER_KEY, userInfo)
        Debug.ifOpenDebug {
            Timber.d("saveUser start------------------------------------------------->")
            Timber.d(JsonUtils.toJson(userInfo))
            Timber.d("saveUser end<-------------------------------------------------")
        }
    }

    override fun user(): User {
        return currentUser
    }

    override fun saveLoginMode(mode: String) {
        stableStorage.putString("key_login_mode", mode)
    }

    override fun getLoginMode(): String {
        return stableStorage.getString("key_login_mode", "mode_mobile")
    }

    /**
     * The password and account are encrypted before writing and decrypted on read, so stored
     * values are never the plain text.
     */
    override fun savePassword(password: String) =
        stableStorage.putString("key_login_password", encryptAES(password))

    override fun getPassword(): String =
        decryptAES(
            stableStorage.getString("key_login_password", "")
        )

    override fun saveAccount(phoneNum: String) =
        stableStorage.putString("key_login_account", encryptAES(phoneNum))

    override fun getAccount(): String =
        decryptAES(
            stableStorage.getString("key_login_account", "")
        )

    /**
     * The finally block records the logout time and clears the user whether the request succeeded,
     * failed or threw; any exception becomes a failed Result instead of propagating.
     */
    override suspend fun logout(): Result<Any> {
        return try {
            appApi.logout().getResult()
        } catch (e: Exception) {
            Result.failure(e)
        } finally {
            StatisticTimeTracker.recordLogout()
            clearUser()
        }
    }

    /**
     * Clears the visitor id in storage as well, so the next start has no visitor id until a new
     * one is fetched and saved.
     */
    override fun clearUser() {
        synchronized(this) {
            Timber.d("start logout")
            putVisitorUserId("")
            currentUser = User.NOT_LOGIN
            storageManager.clearUserAssociated()
            currentUser.userId = ""
            Timber.d("logout success")
        }
    }

    /**
     * Unlike clearUser, this also removes the user's books, resets the first-login flag and posts
     * an invalidate refresh event; it keeps the stored visitor id.
     */
    override fun deleteUser() {
        synchronized(this) {
            BookUtils.deleteBookByUserId(user().userId ?: "")
            AppSettings.resetFirst("app_is_first_login_in")
            EventBusManager.getInstance()
                .post(RefreshEvent(DownloadStatus.INVALIDATE.code, ""))
            currentUser = User.NOT_LOGIN
            storageManager.clearUserAssociated()
        }
    }

    override fun sendSmsCode(smsType: String, cellphone: String): Completable {
        TODO("Not yet implemented")
    }

    override fun validateSmsCode(
        smsType: String,
        cellphone: String,
        smsCode: String
    ): Completable {
        TODO("Not yet implemented")
    }

    /**
     * Emits the response only on a success code; a stop-service code throws a RuntimeException
     * wrapping StopServerException whose message is the code followed directly by the message, so
     * code 503 with message "x" gives "503x".
     */
    override  fun getUerIdByEquipment(): Flow<HttpResult<User>> = flow<HttpResult<User>> {
            val data = appApi.getUserId()
            if (ApiHelper.isSuccess(data.code)) {
                emit(data)
            } else if (ApiHelper.isStopService(data.code)) {
                throw RuntimeException(StopServerException("" + data.code + data.message))
            } else {
                throw RuntimeException(data.message)
            }
        }.flowOn(Dispatchers.IO)


    /**
     * The result is cached, so the WebView lookup and escaping happen once per instance.
     */
    override fun getUserAgent(): String {
        if (userAgent.isNotBlank()) {
            return userAgent
        }
        // If the WebView default agent throws, the JVM http.agent property is used instead.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                WebSettings.getDefaultUserAgent(context)
            } catch (e: Exception) {
                System.getProperty("http.agent")
            }

        } else {
            System.getProperty("http.agent")
        }.run {
            val sb = StringBuffer()
            for (element in this) {
                if (element.code > 0x1f && element.code < 0x7f) {
                    sb.append(element)
                } else {
                    sb.append(
                        String.format("\\u%04x", element.code.toInt())
                    )
                }
            }
            sb.toString()
        }.also {
            userAgent = it
        }
    }

    /**
     * On app start every unfinished row is first marked finished, so sessions left open by the
     * last run are uploaded too.
     */
    override suspend fun commitStatisticData(isStart: Boolean): Flow<HttpResult<Any>> {
        return flow<HttpResult<Any>> {
            val statisticDataList = arrayListOf<StatisticDataRequestBean>()
            val statisticDao = DbUtil.getDaoSession().statisticDataBeanTableDao
            // 启动时将未结束的统计记录标记为已结束
            if (isStart) {
                statisticDao.queryBuilder()
                    .where(StatisticDataBeanTableDao.Properties.IsFinishUse.eq(false))
                    .list().forEach {
                        it.isFinishUse = true
                        statisticDao.update(it)
                    }
            }
            // 上传已结束且带有用户id的统计记录
            val requestList = statisticDao.queryBuilder()
                .where(StatisticDataBeanTableDao.Properties.IsFinishUse.eq(true))
                .list() as ArrayList<StatisticDataBeanTable>
            // Throws when no finished row has a user id, so the collector gets an error instead of
            // an empty upload.
            if(requestList.filter { it.userId.isNullOrEmpty().not() }.isEmpty()) {
                Timber.d("no statistic data")
                throw IllegalStateException("no statistic data")
            }
            // Only rows with a user id are sent, but after a successful upload every finished row
            // queried is deleted; with three finished rows and one lacking an id, two are sent and
            // three are removed.
            requestList.filter { it.userId.isNullOrEmpty().not() }.forEach {
                val requestBean = StatisticDataRequestBean()
                requestBean.actionType = it.actionType
                // createTime is stored as text and parsed to a long before it is turned into a
                // date string.
                requestBean.createTime = AppUtils.timeStamp2Date(it.createTime.toLong(), null)
                requestBean.duration = it.duration
                requestBean.eventType = it.eventType
                requestBean.int1Ext = it.int1Ext
                requestBean.int2Ext = it.int2Ext
                requestBean.long1Ext = it.long1Ext
                requestBean.long2Ext = it.long2Ext
                requestBean.userId = it.userId
                requestBean.rjId = it.rjId
                requestBean.receiveTime = it.receiveTime
                requestBean.str1Ext = it.str1Ext
                requestBean.str2Ext = it.str2Ext
                statisticDataList.add(requestBean)
            }
            val uploadData = appApi.uploadStatisticData(statisticDataList)
            if (ApiHelper.isSuccess(uploadData.code)) {
                statisticDao.deleteInTx(requestList)
                emit(uploadData)
            } else {
                // On a failed upload nothing is deleted, so the rows are sent again on the next
                // call.
                throw RuntimeException(uploadData.message)
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Start of today in local time: the current time with hour, minute, second and millisecond set
     * to zero, in epoch milliseconds.
     */
    val timeStamp: Long
        get() {
            val cal = Calendar.getInstance()
            cal[Calendar.HOUR_OF_DAY] = 0
            cal[Calendar.MINUTE] = 0
            cal[Calendar.SECOND] = 0
            cal[Calendar.MILLISECOND] = 0
            return cal.timeInMillis
        }

    /**
     * Deletes the local user, then fetches a visitor id for this device and stores it on the
     * current user and in stable storage.
     */
    override fun ifUserDeleted() {
        deleteUser()
        MainScope().launch {
             // Errors from the fetch are swallowed by catch, so on failure the user stays without
             // a new visitor id.
             getUerIdByEquipment().onStart { }.catch { }
                .collectLatest {
                    AppContext.appDataSource().user().userId = it.data.userId
                    AppContext.appDataSource().putVisitorUserId(it.data.userId ?: "")
                    Timber.d("用户被注销新游客userid=" + AppContext.appDataSource().user().userId)

                }
        }
    }

    /**
     * Emits the detail response only for a success code; any other code throws with the server
     * message.
     */
    override suspend fun getUserDetail(): Flow<HttpResult<GetUserDetailResponseBean>> = flow {
        val userDetail = appApi.getUserDetail()
        if (ApiHelper.isSuccess(userDetail.code)) {
            emit(userDetail)
        } else {
            throw RuntimeException(userDetail.message)
        }
    }.flowOn(Dispatchers.IO)
}
