/*
 * Declares the app-level data source: locally kept values (login mode, password, account, book
 * relations, user, visitor and random user ids, app token, policy time) and remote operations
 * (user sync, SMS code send and validation, user id lookup by equipment, user detail, statistics
 * upload, logout). The local getters and setters return plain values, while network work comes
 * back as an RxJava Completable, a Kotlin Flow of HttpResult, or a suspended Result, so each call
 * style needs its own way to run and collect.
 */
package com.velvonia.sdk.base.data.app

import android.annotation.SuppressLint
import com.velvonia.sdk.base.data.api.HttpResult
import com.velvonia.sdk.base.models.GetUserDetailResponseBean
import com.velvonia.sdk.base.models.User
import io.reactivex.Completable
import kotlinx.coroutines.flow.Flow

interface AppDataSource {

    fun getLoginMode(): String

    fun saveLoginMode(mode: String)

    fun getPassword(): String

    fun savePassword(password: String)

    fun getAccount(): String

    fun saveAccount(phoneNum: String)

    fun findBookRelation(courseId: String): String

    fun saveBookRelation(key: String, data: String)

    /**
     * The annotation only silences Android lint's CheckResult warning about ignored Rx return
     * values; it changes nothing at runtime.
     */
    @SuppressLint("CheckResult")
    fun syncUser(): Completable

    fun user(): User

    fun saveUser(userInfo: User)

    fun deleteUser()

    fun ifUserDeleted()

    fun userLogined(): Boolean

    fun clearUser()

    fun sendSmsCode(smsType: String, cellphone: String): Completable

    fun validateSmsCode(smsType: String, cellphone: String, smsCode: String): Completable

    fun getUerIdByEquipment(): Flow<HttpResult<User>>

    fun getVisitorUserId(): String

    fun putVisitorUserId(userId: String)

    fun getRandomUserId(): String

    fun putRandomUserId(randomUserId: String)

    fun putAppToken(token: String)

    fun appToken(): String

    fun getUserAgent(): String

    suspend fun getUserDetail(): Flow<HttpResult<GetUserDetailResponseBean>>

    suspend fun commitStatisticData(isStart: Boolean): Flow<HttpResult<Any>>

    suspend fun logout(): Result<Any>

    fun putPolicyTime(time: Long)

    fun getPolicyTime(): Long
}
