/*
 * Uploads statistic data when started and stops itself afterwards, skipping starts that come too
 * close together. onStartCommand accepts a start only if more than 2000 ms have passed since the
 * last accepted one. It then launches a coroutine in a main-thread scope that collects
 * commitStatisticData(false). Either an emission or an error calls stopSelf, and onDestroy cancels
 * the scope.
 */
package com.velvonia.sdk.base.statistic

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import com.velvonia.sdk.base.AppContext
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import timber.log.Timber

class UploadStatisticService : Service() {
    private val uploadScope = MainScope()
    override fun onCreate() {
        super.onCreate()
        Timber.d("---------UploadStatisticService oncreate")
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Throttle window in milliseconds.
     */
    val MIN_TIME = 2000
    /**
     * Starts at zero, so the first start always uploads.
     */
    var lastUpLoadTime: Long = 0L
    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        Timber.d("---------UploadStatisticService onStartCommand")
        val currentUploadTime = Calendar.getInstance().timeInMillis
        // Example: starts at 10000 and 11500 ms differ by 1500, so the second is skipped; a start
        // at 12100 uploads.
        if (currentUploadTime - lastUpLoadTime > MIN_TIME) {
            lastUpLoadTime = currentUploadTime
            uploadData()
        }

        return START_NOT_STICKY //Service被强行停止后不会再被重启
    }

    private fun uploadData() {
        Log.e("UploadStatistic", "UploadStatisticService uploadData")
        uploadScope.launch {
            val dataSource = AppContext.appDataSource()
            dataSource.commitStatisticData(false)
                .catch {
                    Timber.d(it)
                    // A failed upload still stops the service.
                    stopSelf()
                }
                .flowOn(Dispatchers.Main)
                .collectLatest {
                    stopSelf()
                }
        }
    }

    override fun onDestroy() {
        Log.e("UploadStatistic", "UploadStatisticService onDestroy")
        // Ends any upload still being collected.
        uploadScope.cancel()
        super.onDestroy()
    }
}
