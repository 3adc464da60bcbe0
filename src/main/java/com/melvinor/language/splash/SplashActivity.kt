/*
 * Runs the app's launch screen: it drops a repeated launcher start, shows a privacy dialog on the
 * first run, then makes sure a visitor user id exists before opening the main screen. A stored id
 * is used at once; otherwise a coroutine asks for one by device, while openMainRunnable, posted
 * 2000 ms after nextStep, either opens the main screen, defers to that request through
 * openMainWaiting, or shows an exit-only dialog. Opening the main screen means asking for three
 * permissions; a grant navigates to the bookshelf main activity and finishes. An Rx interval
 * counts seconds on screen for a splash statistic.
 */
package com.melvinor.language.splash

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import com.android.base.dagger.ActivityScope
import com.android.base.utils.BaseUtils
import com.android.base.utils.SpCache
import com.android.network.exception.StopServerException
import com.blankj.utilcode.util.AppUtils
import com.velvonia.sdk.base.AppContext
import com.velvonia.sdk.base.app.InjectorAppBaseActivity
import com.velvonia.sdk.base.db.DbUtil
import com.velvonia.sdk.base.db.table.StatisticDataBeanTable
import com.velvonia.sdk.base.models.StopServiceBean
import com.velvonia.sdk.base.mvp.EventBusManager
import com.velvonia.sdk.base.router.AppRouter
import com.velvonia.sdk.base.router.RouterPath
import com.velvonia.sdk.base.statistic.StatisticTimeTracker
import com.velvonia.sdk.base.widget.Dialogs
import com.melvinor.language.R
import com.tbruyelle.rxpermissions2.RxPermissions
import com.yanzhenjie.permission.AndPermission
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

@ActivityScope
class SplashActivity : InjectorAppBaseActivity() {
    /**
     * Read only in the granted branch of requestPermissions, so it must be injected by then.
     */
    @Inject
    protected lateinit var appRouter: AppRouter
    /**
     * Whole seconds counted by the interval started in onCreate; the first tick comes after 1000
     * ms, so about 2.5 s on screen gives 2.
     */
    var durationSplashTime = 0L
    /**
     * Disposed in recordDurationSplashStatistic and again in onDestroy, so the count stops once
     * the statistic is recorded.
     */
    private var durationSubscribe: Disposable? = null
    /**
     * Set true only after the combined permission request is granted; onRestart reads it with
     * isClickContinueBtn.
     */
    var isAuthorized = false
    /**
     * Set only by the privacy dialog's continue button, so a launch that skips the dialog leaves
     * it false and onRestart then does nothing.
     */
    var isClickContinueBtn = false
    /**
     * Preferences named after the package; holds IS_FIRST_IN_APP.
     */
    private val spCache = SpCache(
        BaseUtils.getAppContext().packageName, false
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before the early finish below; onDestroy unregisters it in every case.
        EventBusManager.getInstance().register(this)
        // A launcher MAIN intent reaching an instance that is not the task root means a task
        // already exists, so this instance finishes without showing anything.
        if (!isTaskRoot) {
            val mainIntent = intent
            val action = mainIntent.action

            //判断当前activity是不是所在任务栈的根
            if (mainIntent != null && mainIntent.hasCategory(
                    Intent.CATEGORY_LAUNCHER
                ) && action != null && action == Intent.ACTION_MAIN
            ) {
                finish()
                return
            }
        }
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Defaults to true when absent, so a fresh install shows the privacy dialog; only the
        // continue button writes false.
        val isFirstInApp = spCache.getBoolean("IS_FIRST_IN_APP", true)
        if (isFirstInApp) {
            //第一次进入app,显示隐私政策
            var dialog: Dialog? = null
            dialog = Dialogs.showPrivacyDialog(
                this,
                { v ->
                    spCache.putBoolean("IS_FIRST_IN_APP", true)
                    dialog?.dismiss()
                    AppUtils.exitApp()
                },
                { v ->
                    isClickContinueBtn = true
                    spCache.putBoolean("IS_FIRST_IN_APP", false)
                    dialog?.dismiss()
                    // On the first launch nothing is scheduled until consent, because nextStep
                    // runs only here.
                    nextStep()
                })
            dialog?.show()
        } else {
            nextStep()
        }
        // Starts whichever branch ran, so time spent on the privacy dialog is counted too.
        durationSubscribe =
            Observable.interval(1000, 1000, TimeUnit.MILLISECONDS).subscribe { aLong ->
                durationSplashTime = durationSplashTime + 1
            }
        // Epoch milliseconds as text, sent later with the second count.
        startTime = System.currentTimeMillis().toString()
    }

    private fun nextStep() {
        // Runs before the post below, so visitorIdJob is already set when the runnable checks it.
        getVisitorUserId()
        upLoadAbnormalStatistic()
        // The main screen is opened 2000 ms later, or when a still running visitor id request
        // finishes. The stop-service event, a StopServerException,
        // onRestart and onDestroy all cancel this callback.
        handler.postDelayed(openMainRunnable, 2000)
    }

    private fun upLoadAbnormalStatistic() {
        // Uploads pending statistics in its own MainScope, separate from scope; errors are only
        // logged and emitted values are ignored.
        MainScope().launch {
            AppContext.appDataSource()
                .commitStatisticData(true)
                .catch { e ->
                    Timber.d(e)
                }
                .flowOn(Dispatchers.Main)
                .collectLatest {

                }
        }
    }

    var startTime = ""
    /**
     * Owns the id request; cancelled in onDestroy, which also stops the collect that can run
     * openMainRunnable.
     */
    private val scope = MainScope()
    /**
     * Stays null when a stored id existed; the runnable treats an active job as a request still
     * running.
     */
    private var visitorIdJob: Job? = null
    /**
     * Set when the 2000 ms delay fires while the id request runs; cleared by the stop-service
     * event and onRestart's failure path.
     */
    private var openMainWaiting = false
    /**
     * A non-blank stored id records the open-app statistic at once; otherwise an id is fetched by
     * device and recorded after it is stored.
     */
    private fun getVisitorUserId() {
        val visitorUserId = AppContext.appDataSource().getVisitorUserId()
        Timber.d("visitorUserId = $visitorUserId")
        if (visitorUserId.isNotBlank()) {
            recordOpenAppStatistic()
        } else {
            visitorIdJob = scope.launch {
                AppContext.appDataSource().getUerIdByEquipment()
                    .onStart {

                    }
                    .catch { e ->
                        if (e.cause != null && e.cause is StopServerException) {
                            handler.removeCallbacks(openMainRunnable)
                        } else {
                            Dialogs.showConfirmDialog(
                                this@SplashActivity
                            ) {
                                message = "设备id获取失败"
                                positiveText = "退出"
                                positiveListener = {
                                    AppUtils.exitApp()
                                }
                                negativeText = null
                            }.setCancelable(false)
                        }
                    }.collectLatest {
                        AppContext.appDataSource().user().userId = it.data.userId
                        // A null userId is stored as an empty string, which still reads as blank,
                        // so the runnable then reaches its failure dialog.
                        AppContext.appDataSource().putVisitorUserId(it.data.userId ?: "")
                        Timber.d("游客userid=${AppContext.appDataSource().user().userId}")
                        recordOpenAppStatistic()
                        // When the runnable already fired and deferred, running it again now finds
                        // the stored id and opens the main screen; if the delay has not elapsed,
                        // the posted runnable does that itself.
                        if (openMainWaiting) openMainRunnable.run()
                    }
            }
        }
    }

    override fun layout(): Any? {
        return R.layout.activity_splash
    }

    /**
     * Created on the main thread, so the posted runnable runs there.
     */
    internal val handler = Handler()
    internal val openMainRunnable =
        Runnable {
            //先获取游客id，如果设备id获取失败，则不进入主页
            val visitorUserId = AppContext.appDataSource().getVisitorUserId()
            // Reads the stored id again. If the id request is still running after the 2 s delay,
            // the main screen is opened when it finishes.
            if (visitorUserId.isNotBlank()) {
                openMain()
            } else if (!openMainWaiting && visitorIdJob?.isActive == true) {
                openMainWaiting = true
            } else {
                Dialogs.showConfirmDialog(
                    this@SplashActivity
                ) {
                    message = "设备id获取失败"
                    positiveText = "退出"
                    positiveListener = {
                        AppUtils.exitApp()
                    }
                    negativeText = null
                }.setCancelable(false)
            }
        }

    /**
     * requestPermissions reads indices 0 to 2, so the array must keep at least three entries.
     */
    val PERMISSION_LIST = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE
    )

    /**
     * Navigation happens only in the granted callback of the permission request.
     */
    private fun openMain() {
        //申请权限
        requestPermissions()
    }

    @SuppressLint("CheckResult")
    private fun requestPermissions() {
        // granted is true only when every listed permission is granted; the main activity is
        // opened by route path before this splash finishes.
        RxPermissions(this)
            .request(
                PERMISSION_LIST[0],
                PERMISSION_LIST[1], PERMISSION_LIST[2])
            .subscribe { granted ->
                if (granted) {
                    appRouter.build("/module_bookshelf/ui/main/MainActivity").navigation()
                    isAuthorized = true
                    recordDurationSplashStatistic()
                    finish()
                } else {
                    val hasAlwaysDeniedPermission =
                        AndPermission.hasAlwaysDeniedPermission(applicationContext, *PERMISSION_LIST)
                    // The dialog is shown when the check reports a permission as always
                    // denied. "确定" asks again, and "取消" exits. Otherwise the request is made again.
                    if (hasAlwaysDeniedPermission) {
                        val alertDialogBuilder = AlertDialog.Builder(this)
                        alertDialogBuilder.setTitle("权限被拒绝")
                        alertDialogBuilder.setMessage("您拒绝了某些权限，APP将不能使用，请重新授权")
                        alertDialogBuilder.setCancelable(false)
                        alertDialogBuilder.setPositiveButton(
                            "确定"
                        ) { dialog, which ->
                            requestPermissions()
                        }
                        alertDialogBuilder.setNeutralButton("取消") { dialog, which ->
                            isAuthorized = false
                            AppUtils.exitApp()
                        }
                        val alertDialog = alertDialogBuilder.create()
                        alertDialog.show()
                    } else {
                        // No permission is always denied, so the request repeats at once, until
                        // granted or until one becomes always denied.
                        requestPermissions()
                    }
                }
            }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun stopService(stopServiceBean: StopServiceBean) {
        // Clearing openMainWaiting too means a finishing id request will not open the main screen
        // either.
        handler.removeCallbacks(openMainRunnable)
        openMainWaiting = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the counter, the pending open and the id request, so none of them can act after
        // destruction.
        durationSubscribe?.dispose()
        handler.removeCallbacks(openMainRunnable)
        scope.cancel()
        EventBusManager.getInstance().unregister(this)
    }

    override fun onRestart() {
        super.onRestart()
        // Returning to a stopped splash after consent but before a grant stops the open flow and
        // leaves only an exit dialog.
        if (isClickContinueBtn && !isAuthorized) {
            handler.removeCallbacks(openMainRunnable)
            openMainWaiting = false
            Dialogs.showConfirmDialog(
                this@SplashActivity
            ) {
                message = "授权失败，请重新启动。"
                positiveText = "确定"
                positiveListener = {
                    AppUtils.exitApp()
                }
                negativeText = null
            }.setCancelable(false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 with RESULT_OK and non-null data repeats the permission request;
        // other results are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            if (data != null) {
                requestPermissions()
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Inserts one visit row with the current user id; runs once per launch path, either for a
     * stored id or after a fetched id is stored.
     */
    fun recordOpenAppStatistic() {
        val statisticDataBeanTable = StatisticDataBeanTable()
        statisticDataBeanTable.createTime = System.currentTimeMillis().toString()
        statisticDataBeanTable.actionType = "desktop_click_open_application"
        statisticDataBeanTable.eventType = RouterPath.StatisticDataValue.EVENTTYPE_VISIT.toInt()
        statisticDataBeanTable.userId = AppContext.appDataSource().user().userId
        statisticDataBeanTable.finishUse = true
        DbUtil.getDaoSession().statisticDataBeanTableDao.insert(statisticDataBeanTable)
    }

    /**
     * Sends the start time and the second count, for example 3 after about 3.4 s, then disposes
     * the counter so later ticks cannot change it.
     */
    fun recordDurationSplashStatistic() {
        Timber.d("durationSplashTime=${durationSplashTime}")
        StatisticTimeTracker.recordSplashStatistic(startTime, durationSplashTime)
        durationSubscribe?.dispose()
    }

}
