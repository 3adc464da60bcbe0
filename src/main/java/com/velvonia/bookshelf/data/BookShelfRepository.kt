/*
 * Wraps the book-shelf REST API, the stored account, the local book table and the book SDK behind
 * suspend calls, and mirrors login and profile changes into UiFlowBus. Most API calls go through
 * launchResult, which runs them on the IO dispatcher and turns both thrown errors and failed
 * responses into a Result. Book sync runs in two steps: getBookListFromServer builds Book records
 * from the server list and removes stale local ones, then queryBooks asks the SDK for each book's
 * state and saves the merged records. The user id comes from getUser, so user-scoped book work
 * must run before the stored user is cleared.
 */
package com.velvonia.bookshelf.data

import com.velvonia.bookshelf.bookSDK.BookSdkManager
import com.velvonia.bookshelf.bookSDK.cancelAllTasks
import com.velvonia.bookshelf.data.bean.ActivateCourseRequest
import com.velvonia.bookshelf.data.bean.RebindRequest
import com.velvonia.bookshelf.data.bean.SMSCodeRequest
import com.velvonia.bookshelf.data.bean.Subject
import com.velvonia.bookshelf.data.bean.UnregisterRequest
import com.velvonia.bookshelf.data.bean.UpdateUserInfoRequest
import com.velvonia.bookshelf.data.bean.getSubjectCodeByName
import com.velvonia.bookshelf.database.AppDatabase
import com.velvonia.bookshelf.database.entities.Book
import com.velvonia.bookshelf.database.entities.DownloadStatus
import com.velvonia.bookshelf.ui.UiFlowBus
import com.velvonia.bookshelf.utils.LogUtil
import com.velvonia.bookshelf.utils.dateToStamp
import com.velvonia.bookshelf.utils.deepCopy
import com.velvonia.bookshelf.utils.getApplicationContext
import com.velvonia.bookshelf.utils.hidePhoneNum
import com.velvonia.sdk.base.data.api.BaseResponse
import com.velvonia.sdk.base.data.app.AppDataSource
import com.velvonia.sdk.base.data.app.Repository
import com.velvonia.sdk.base.models.enum_.SmsCodeEnum
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import javax.inject.Inject

class BookShelfRepository @Inject constructor(
    private val bookApi: BookShelfApi,
    private val appDataSource: AppDataSource
) : Repository() {

    private val TAG = "BookShelfRepository"

    suspend fun uploadAvatar(avatarFile: File) = launchResult {
        bookApi.uploadAvatar(
            MultipartBody.Part.createFormData("file", avatarFile.name, RequestBody.create(MediaType.parse("image/*"), avatarFile))
        )
    }

    /**
     * Suspends while the user-detail flow is collected. Each emission stores the server's nickname
     * and avatar on the user, pushes it to the UI bus and reports true. A flow error is logged and
     * reported as false.
     */
    suspend fun getUserInfo(
        onResult: (Boolean) -> Unit = {},
    ) = appDataSource.getUserDetail().also { flow ->
        flow.catch {
            LogUtil.e(TAG, it.toString())
            onResult(false)
        }.collectLatest {
            it.data?.let { detail ->
                appDataSource.saveUser(getUser().deepCopy().apply { realName = detail.realName; avatar = detail.avatar.orEmpty() })
            }
            // Called even when the response has no data, so the UI bus gets the stored user in
            // both cases; its return value is not used.
            getUser()
            onResult(true)
        }
    }

    suspend fun getUserInfoOfPlain() = launchResult {
        bookApi.getUserInfoOfPlain()
    }

    /**
     * The Result returned is the update's own result. On success, the call returns only after
     * getUserInfo finishes collecting the refreshed detail.
     */
    suspend fun updateUserInfo(
        request: UpdateUserInfoRequest
    ) = launchResult {
        bookApi.updateUserInfo(request)
    }.also {
        // 更新成功后重新拉取用户信息
        if (it.isSuccess) getUserInfo()
    }


    /**
     * The DAO is built on first use from the application context, so nothing touches the database
     * until a book method runs.
     */
    private val bookDao by lazy { AppDatabase.getDatabase(getApplicationContext()).bookDao() }

    /**
     * Each call re-reads the stored login state and pushes it to the UI bus, so a check also
     * refreshes the UI.
     */
    fun isLogin(): Boolean = appDataSource.userLogined().also {
        setLogin(it)
    }

    suspend fun logout() = appDataSource.logout().also {
        setLogin(false)
    }

    /**
     * The stored user is removed and the UI is set to logged out; unregister is the caller shown.
     */
    private fun clearUser() {
        appDataSource.clearUser()
        setLogin(false)
    }

    /**
     * Each read also pushes avatar, name and phone to the bus, so the user-id lookups in the book
     * methods refresh the UI too.
     */
    fun getUser() = appDataSource.user().also {
        setUserInfo(it.avatar, it.realName, it.phoneNumber)
    }

    val globalUiState: StateFlow<UiFlowBus.GlobalUiState>
        get() = UiFlowBus.globalUiState

    fun setBookshelfIntent(
        toArrange: Boolean? = null,
        toDelete: Boolean? = null,
        enableToDelete: Boolean? = null,
        books: List<Book>? = null
    ) = UiFlowBus.setBookshelfIntent(toArrange, toDelete, enableToDelete, books)

    internal fun setLogin(isLogin: Boolean) = UiFlowBus.setLogin(isLogin)

    internal fun setUserInfo(avatar: String? = null, nickname: String? = null, phoneNumber: String? = null) = UiFlowBus.setUserInfo(avatar, nickname, phoneNumber)


    suspend fun saveBooks(vararg books: Book) {
        bookDao.saveBooks(*books)
    }


    /*
    * note:
    * 用后端接口返回的书籍数据更新本地book表
    * 1.如果后端返回数据为空，代表服务端没有书籍，则清除本地所有数据
    * 2.如果后端返回不为空，则把 本地books 与 服务端返回数据做比较，需要删除的本地书籍有：
    *   id 在 本地books里 但不在 后台books里 的书籍 （即服务端删除了本地未删除的书籍)
    * */
    suspend fun getBookListFromServer(newBookId: String? = null, onResult: (Throwable?) -> Unit = {}) = launchResult {
        bookApi.getBookList()
    }.also {
        if (it.isFailure) {
            // isFailure guarantees a non-null exception, so the !! cannot throw here.
            onResult(it.exceptionOrNull()!!)
            return@also
        }
        val books = it.getOrThrow()
        if (books.isEmpty()) {
            // 如果后台返回空，则清除本地数据，完成。
            clearUserBookData()
            onResult(null)
            return@also
        }

        // When newBookId is in the server list, only that book is built and no stale-book removal
        // runs. Its open time comes from its activation time, not from any local record. For
        // example, with newBookId "A" and server books A and B, the map holds only A, and
        // queryBooks asks the SDK only about A.
        val allBooks = if (newBookId != null && books.any { bean -> bean.rjId == newBookId }) {
            mapOf(
                newBookId to books.first { bean -> bean.rjId == newBookId }.let { book ->
                    Book(
                        book.rjId,
                        book.courseName,
                        book.code,
                        book.subjectStr,
                        book.stageStr,
                        book.coverImageUrl ?: "",
                        codeCreatedAt = book.activationTimeStr,
                        validTime = book.validTime,
                        courseId = book.courseId,
                        latestOpenTime = dateToStamp(book.activationTimeStr),
                        isValid = book.status == 0
                    )
                }
            )
        } else {
            // 当前用户本地book表数据
            val current: Map<String, Book> = getAllBooks()
                .associateBy { book -> book.bookId }

            // 用接口数据生成本地书籍，保留本地已有的最近打开时间
            books.associate { bean ->
                bean.rjId to
                        Book(
                            bean.rjId,
                            bean.courseName,
                            bean.code,
                            bean.subjectStr,
                            bean.stageStr,
                            bean.coverImageUrl ?: "",
                            codeCreatedAt = bean.activationTimeStr,
                            validTime = bean.validTime,
                            courseId = bean.courseId,
                            latestOpenTime = current[bean.rjId]?.latestOpenTime ?: dateToStamp(bean.activationTimeStr),
                            isValid = bean.status == 0
                        )
            }.also {
                //如果最新接口数据中不存在本地书籍，意味本地中多了数据
                val needToRemove = current.filter { entry -> books.none { bean -> bean.rjId == entry.key } }
                // 删除本地SDK缓存，成功后再删除数据库中对应书籍
                needToRemove.keys.forEach { key ->
                    if (BookSdkManager.deleteCacheBook(key).isSuccess) {
                        // The row is deleted only after the SDK cache deletion succeeds. On
                        // failure the row stays, and the next full sync will find it stale again.
                        bookDao.deleteBookById(key)
                    }
                }
            }
        }
        // onResult is called once: with the SDK query's exception, or with null on success.
        queryBooks(allBooks).also { result ->
            result.exceptionOrNull()?.let { throwable ->
                onResult(throwable)
            }
            if (result.isSuccess) onResult(null)
        }
    }

    /**
     * With no map given, every local book of the current user is queried. The SDK supplies name,
     * sizes, status and the latest flag. The map supplies code, dates, course id, open time and
     * validity. An SDK item with no map entry gets empty strings and isValid true. The SDK Result
     * is returned, and nothing is saved when it fails or has no items.
     */
    private suspend fun queryBooks(bookInfoMap: Map<String, Book>? = null, isLocalCheck: Boolean = false) = withContext(Dispatchers.IO) {
        val userId = getUser().userId.orEmpty()
        (bookInfoMap ?: getAllBooks().associateBy { it.bookId }).let { bookInfo ->
            BookSdkManager.query(isLocalCheck, *bookInfo.keys.toTypedArray()).also { result ->
                if (result.isSuccess) {
                    result.getOrThrow().items.let {
                        if (it.isNotEmpty()) {
                            val books = it.map { bean ->
                                Book(
                                    bean.bookId,
                                    bean.name,
                                    bookInfo[bean.bookId]?.code.orEmpty(),
                                    bean.subjectName,
                                    bean.schoolStageName,
                                    bean.thumb,
                                    bean.totalSize,
                                    bean.downloadedSize,
                                    // A book still queued for download stays WAITING: the SDK does not know the queue.
                                    if (BookSdkManager.etBookState.value.waitingList.any { w -> w.bookId == bean.bookId }) DownloadStatus.WAITING.statusCode else bean.downloadStatus,
                                    bookInfo[bean.bookId]?.codeCreatedAt.orEmpty(),
                                    bookInfo[bean.bookId]?.validTime.orEmpty(),
                                    bookInfo[bean.bookId]?.courseId.orEmpty(),
                                    bean.isLatest, userId,
                                    bookInfo[bean.bookId]?.latestOpenTime
                                        ?: dateToStamp(bookInfo[bean.bookId]?.codeCreatedAt.orEmpty()),
                                    bookInfo[bean.bookId]?.isValid ?: true,
                                )
                            }

                            LogUtil.e(TAG, "save books : $books")

                            // 将需要更新的书籍更新进现有列表
                            bookDao.saveBooks(*books.toTypedArray())
                        }
                    }
                }
            }
        }
    }

    /**
     * Books are scoped to the current user id and ordered by latest open time, newest first. A
     * name whose code equals the ALL code returns the whole list; any other name keeps only books
     * whose subjectName contains it.
     */
    suspend fun getAllBooks(subjectName: String = Subject.ALL.subjectName) = withContext(Dispatchers.IO) {
        val userId = getUser().userId.orEmpty()
        bookDao.getAllBooks(userId).sortedByDescending { it.latestOpenTime }.let {
            if (getSubjectCodeByName(subjectName) != Subject.ALL.subjectCode) it.filter { book -> book.subjectName.contains(subjectName) }
            else it
        }
    }

    /**
     * Download tasks are cancelled before the caches are deleted. The SDK deletion result is
     * ignored here, and all of the user's rows are removed regardless.
     */
    private suspend fun clearUserBookData() {
        cancelAllTasks()
        getAllBooks().map { it.bookId }.toTypedArray().also { idArray ->
            BookSdkManager.deleteCacheBook(*idArray)
        }
        bookDao.deleteAllBooksByUserId(getUser().userId.orEmpty())
    }

    /**
     * The DAO flow is returned as it is, with no user id passed.
     */
    fun getAllBooksOnFlow(): Flow<List<Book>> = bookDao.getAllBooksOnFlow()

    suspend fun postActivateCourse(request: ActivateCourseRequest) = launchResult {
        bookApi.activateCourse(request)
    }

    suspend fun sendSMSCode(request: SMSCodeRequest) = launchResult {
        bookApi.getSMSCode(request)
    }

    /**
     * 通过token获取短信验证码
     *
     * @param captchaScene 验证码场景
     */
    suspend fun sendSMSCodeByToken(captchaScene: Int) = launchResult {
        JsonObject().apply {
            addProperty("captchaScene", captchaScene)
        }.let {
            bookApi.getSMSCodeByToken(it)
        }
    }

    suspend fun rebindPhone(
        request: RebindRequest,
    ) = launchResult {
        bookApi.rebind(request)
    }.also {
        if (it.isSuccess) {
            getUser().deepCopy().apply {
                phoneNumber = request.phoneNumber.hidePhoneNum()
            }.let { user ->
                appDataSource.saveUser(user)
                // The saved account is replaced with the full new number only when an account is
                // already stored.
                if (appDataSource.getAccount().isNotEmpty()) appDataSource.saveAccount(request.phoneNumber)
                setUserInfo(phoneNumber = user.phoneNumber?.hidePhoneNum())
            }
        }
    }

    suspend fun unregister(request: UnregisterRequest) = launchResult {
        bookApi.unregister(request)
    }.also {
        if (it.isSuccess) {
            // The book data must be cleared before the user: clearUserBookData reads the user id
            // through getUser, and after clearUser it would have no id to match.
            clearUserBookData()
            clearUser()
        }
    }

    suspend fun setPassword(phoneNum: String, password: String) = launchResult {
        bookApi.setPassword(JsonObject().apply {
            addProperty("phoneNumber", phoneNum)
            addProperty("password", password)
        })
    }.also {
        if (it.isSuccess) {
            // The remembered password is updated only when one is already stored.
            if (appDataSource.getPassword().isNotEmpty()) appDataSource.savePassword(password)
        }
    }

    /**
     * RebindRequest is reused as the body, with the set-password SMS scene.
     */
    suspend fun verifySmsCode(phoneNum: String, code: String) = launchResult {
        bookApi.verifySmsCode(
            RebindRequest(
                code,
                phoneNum,
                SmsCodeEnum.SMSCODE_SET_PASSWORD.value()
            )
        )
    }

    /**
     * Returns true when the request fails or returns 0. Otherwise it returns whether the remote
     * timestamp equals the stored one, and stores the new one on a mismatch. For example, stored
     * 100 and remote 200 gives false and stores 200, and the next call gives true.
     */
    suspend fun checkPrivacyUpdate() = withContext(Dispatchers.IO) {
        val remoteTimestamp = launchResult {
            bookApi.checkPrivacyUpdate()
        }.getOrNull() ?: 0L
        if (remoteTimestamp == 0L) true
        else {
            (remoteTimestamp == appDataSource.getPolicyTime()).also {
                if (!it) appDataSource.putPolicyTime(remoteTimestamp)
            }
        }
    }

    suspend fun exportUserInfo(emailAddress:String) = launchResult {
        bookApi.exportUserInfo(emailAddress)
    }

    /**
     * 获取收藏数量，请求失败时返回 0
     */
    suspend fun getCollectionsCount(type: Int, timeZoneNum: Int) = launchResult {
        bookApi.getCollectionsCount(mapOf("dateNum" to timeZoneNum,"userEditType" to type))
    }.getOrNull()?.get("collectCount")?.asInt ?: 0

    /**
     * onLoad is called with true before the block runs and with false after it, whether it
     * succeeds or fails; the callers shown leave it as the no-op default.
     */
    private suspend fun <T> launchResult(
        onLoad: (Boolean) -> Unit = {},
        block: suspend () -> BaseResponse<T>
    ): Result<T> = withContext(Dispatchers.IO) {
        onLoad(true)
        runCatching {
            val response = block()
            // 接口返回失败时转为异常
            if (response.getResult().isFailure) throw IllegalStateException(response.msg)
            @Suppress("UNCHECKED_CAST")
            response.data as T
        }.also {
            onLoad(false)
        }
    }
}
