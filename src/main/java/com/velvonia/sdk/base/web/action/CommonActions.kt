/*
 * Handles calls that web pages make into the app, routing each one by method name to a native
 * handler. doAction is the single entry point. It matches the name against the constants below and
 * passes on the raw string array, where the first element carries the payload whenever a handler
 * uses one. Handlers either reply through the optional ResultReceiver or act on the hosting
 * BaseWebFragment. The two account handlers share one pattern: collect the user detail flow behind
 * a loading dialog, build a new User, save it, then navigate or close the page.
 */
package com.velvonia.sdk.base.web.action

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.android.base.kotlin.ifNonNull
import com.android.network.exception.StopServerException
import com.android.network.gson.GsonUtils
import com.velvonia.sdk.base.AppContext
import com.velvonia.sdk.base.config.AppSettings
import com.velvonia.sdk.base.config.StatisticAgent
import com.velvonia.sdk.base.models.User
import com.velvonia.sdk.base.utils.AppUtils
import com.velvonia.sdk.base.utils.BookUtils
import com.velvonia.sdk.base.web.BaseWebFragment
import com.velvonia.sdk.base.web.JsBridgeHandler
import com.velvonia.sdk.base.web.ResultReceiver
import com.velvonia.sdk.base.widget.TipsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import org.json.JSONObject
import timber.log.Timber
import zlc.season.rxdownload3.RxDownload

/**
 * Incoming names are compared against these exact strings, so any change here has to match the
 * string the calling page sends.
 */
const val JSCALL_STATISTICAGENT_METHOD = "getStatisticAgent"
const val JSCALL_TOAST_METHOD = "toast"
/**
 * 获取鉴权token
 */
const val JSCALL_GETTOKEN_METHOD = "getToken"
/**
 * 返回上一页
 */
const val JSCALL_GO_BACK_METHOD = "goBack"
/**
 * yjxy 账号登录。
 */
const val JSCALL_YJXY_LOGIN = "yjxyLogin"
/**
 * yjxy 账号刷新
 */
const val JSCALL_CHANGE_YJXY_ACCOUNT = "yjxyRefresh"
/**
 * 页面停止服务的弹窗
 */
const val JSCALL_STOPSERVICE_METHOD = "stopService"

/**
 * 测试视频地址
 */
val  testUrlmp4 = "http://9890.vod.myqcloud.com/9890_4e292f9a3dd011e6b4078980237cc3d3.f20.mp4"
/**
 * 测试图片地址
 */
val  testUrlImage = "https://th.bing.com/th/id/R2d7eff0e2f508a1802c4b7f135c0b62e?rik=HQYqZ0nUHGf0ng&riu=http%3a%2f%2f5b0988e595225.cdn.sohucs.com%2fimages%2f20180511%2f73c47802bc77444283abb6971281bbe1.jpeg&ehk=MagOeKg%2fXEEfsliEQd49mgMxLSeQI%2b%2fRbLUBIZ7Fh2w%3d&risl=&pid=ImgRaw"


/**
 * A name with no matching branch falls through the when with no effect and no reply.
 */
fun doAction(method: String, args: Array<String>?, resultReceiver: ResultReceiver?, fragment: BaseWebFragment, jsBridgeHandler: JsBridgeHandler) {
    when (method) {

        JSCALL_GO_BACK_METHOD -> {
            goBack(args, fragment, jsBridgeHandler)
        }

        JSCALL_YJXY_LOGIN -> {
            yjxyLogin(args, fragment, jsBridgeHandler)
        }

        JSCALL_CHANGE_YJXY_ACCOUNT -> {
            changeYjxyAccouunt(args, fragment, jsBridgeHandler)
        }

        JSCALL_TOAST_METHOD -> {
            TipsManager.showMessage(args?.get(0))
        }

        JSCALL_STATISTICAGENT_METHOD -> {
            // Replies go only through resultReceiver, so when it is null the page gets nothing
            // back.
            getStatisticAgent(resultReceiver)
        }

        JSCALL_STOPSERVICE_METHOD -> {
            showStopServiceDialog(args, fragment)
        }

        JSCALL_GETTOKEN_METHOD -> {
            getToken(resultReceiver)
        }


    }
}

/**
 * yjxy 账号登录
 */
fun yjxyLogin(args: Array<String>?, fragment: BaseWebFragment, jsBridgeHandler: JsBridgeHandler) {
    // The payload is a JSON object string. Missing keys give optString's empty string and
    // optBoolean's false.
    val param = args?.get(0) ?: ""
    Timber.d("yjxyLogin")
    val jsonObject = JSONObject(param)
    val token = jsonObject.optString("token")
    // The token is stored first, so the appToken() read inside the collector below copies this new
    // token into the saved User.
    AppContext.appDataSource().putAppToken(token)
    val isBindPhone = jsonObject.optBoolean("isBindPhone")
    val userId = jsonObject.optString("userId")
    val isNeedSyncData = jsonObject.optBoolean("isSyncData")

    // Runs only while AppSettings.isFirst reports this key as first.
    if (AppSettings.isFirst("app_is_first_login_in")) {
        // 首次登录时把当前用户的本地课程归到新账号下
        val localUserId = AppContext.appDataSource().user().userId ?: ""
        // For example, courses stored under the current local userId (or under "" when it is null)
        // get the payload's userId and are written back in one updateInTx call.
        val allLocalCourseByUserId = BookUtils.allLocalCourseByUserId(localUserId)
        allLocalCourseByUserId.forEach {
            it.userId = userId
        }
        BookUtils.updateInTx(allLocalCourseByUserId)
    }

    // With a bound phone, the account is completed here. Otherwise the user is sent to the
    // phone-binding screen with the userId and sync flag, and this page closes.
    if (isBindPhone) {
        MainScope().launch {
            // The dialog is shown on start and dismissed in both catch and onCompletion.
            // flowOn(Main) keeps these upstream operators on the main thread.
            AppContext.appDataSource().getUserDetail().onStart {
                fragment.showLoadingDialog()
            }.catch {
                Timber.e(it)
                TipsManager.showMessage(it.message)
                fragment.dismissLoadingDialog()
            }.onCompletion {
                fragment.dismissLoadingDialog()
            }.flowOn(Dispatchers.Main).collectLatest { httpResult ->
                httpResult.data.ifNonNull {
                    // The new User combines the payload userId, the profile fields from the
                    // response, and the stored token and visitor id. Setting isVisitor to false
                    // marks it as a signed-in account.
                    val user = User()
                    user.userId = userId
                    user.phoneNumber = it.phoneNumber
                    user.gdtextbookId = it.gdtextbookId
                    user.realName = it.realName
                    user.accessToken = AppContext.appDataSource().appToken()
                    user.visitorUserId = AppContext.appDataSource().getVisitorUserId()
                    user.isVisitor = false
                    AppContext.appDataSource().saveUser(user)
                    // On the login page, downloads are cleared and the book screen opens in a new
                    // task that clears the back stack, carrying the sync flag. Elsewhere the call
                    // came from a binding flow, so the page just closes.
                    if (AppUtils.isLoginPage) {
                        RxDownload.clearAll()
                        TipsManager.showMessage("登录成功")
                        ARouter.getInstance().build("/module_book/BookFragment")
                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .withBoolean("is_need_sync_data", isNeedSyncData)
                            .navigation()
                    } else {
                        TipsManager.showMessage("绑定成功")
                        fragment.exit()
                    }
                }
            }
        }
    } else {
        ARouter.getInstance().build("/module_main/BindMobile")
            .withString("key", userId)
            .withBoolean("key_is_need_sync_data", isNeedSyncData)
            .navigation()
        fragment.exit()
    }
}

fun getStatisticAgent(resultReceiver: ResultReceiver?) {
    // Two separate StatisticAgent instances are serialized, one for the log and one for the reply.
    Timber.d("h5GetStatisticAgent=${GsonUtils.gson().toJson(StatisticAgent())}")
    resultReceiver?.result(GsonUtils.gson().toJson(StatisticAgent()))
}

fun getToken(resultReceiver: ResultReceiver?) {
    Timber.d("h5GetToken")
    resultReceiver?.result(AppContext.appDataSource().appToken())
}

fun changeYjxyAccouunt(args: Array<String>?, fragment: BaseWebFragment, jsBridgeHandler: JsBridgeHandler) {
    MainScope().launch {
        AppContext.appDataSource().getUserDetail().onStart {
            fragment.showLoadingDialog()
        }.catch {
            Timber.e(it)
            TipsManager.showMessage(it.message)
            fragment.dismissLoadingDialog()
        }.onCompletion {
            fragment.dismissLoadingDialog()
        }.flowOn(Dispatchers.Main).collectLatest { httpResult ->
            httpResult.data.ifNonNull {
                val user = User()
                // Unlike yjxyLogin, only gdtextbookId comes from the response. The id, phone and
                // name are copied from the stored user, and the token is read again from storage.
                user.userId = AppContext.appDataSource().user().userId
                user.phoneNumber = AppContext.appDataSource().user().phoneNumber
                user.gdtextbookId = it.gdtextbookId
                user.realName = AppContext.appDataSource().user().realName
                user.accessToken = AppContext.appDataSource().appToken()
                user.visitorUserId = AppContext.appDataSource().getVisitorUserId()
                user.isVisitor = false
                AppContext.appDataSource().saveUser(user)
                TipsManager.showMessage("绑定成功")
                fragment.exit()
            }
        }
    }
}

fun goBack(args: Array<String>?, fragment: BaseWebFragment, jsBridgeHandler: JsBridgeHandler) {
    fragment.exit()
}

fun showStopServiceDialog(args: Array<String>?, fragment: BaseWebFragment) {
    val stopServiceStr = args?.get(0) ?: ""
    // The message is wrapped in a StopServerException inside a RuntimeException, so the
    // stop-service prompt goes through the app's shared error handler.
    AppContext.errorHandler().handleError(RuntimeException(StopServerException(stopServiceStr)))
}

fun runOnIO(runnable: Runnable) {
    // The runnable is submitted straight to the io scheduler from schedulerProvider, with no
    // result or callback to the caller.
    AppContext.schedulerProvider().io().scheduleDirect(runnable)
}
