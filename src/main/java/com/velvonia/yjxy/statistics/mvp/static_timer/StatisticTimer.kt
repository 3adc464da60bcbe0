/*
 * Runs one shared periodic timer that asks each registered statistics task to write its data to
 * the database. Tasks are kept by id in a concurrent map, and adding a task starts the timer if it
 * is not already running. Each tick launches a coroutine on the IO dispatcher that calls updateDb
 * on every task not marked finished. Finishing a task removes it from the map before calling its
 * finish method, so later ticks no longer reach it.
 */
package com.velvonia.yjxy.statistics.mvp.static_timer

import android.content.Context
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

internal object StatisticTimer {
    /**
     * Set once the interval is started; cleared only on completion or error.
     */
    internal val mIsStart = AtomicBoolean(false)
    /**
     * Keyed by task id, so adding a second task with the same id replaces the first.
     */
    internal val mTaskMap = ConcurrentHashMap<String, IStatisticTask>()
    internal val mDispatchersThread = Dispatchers.IO

    private const val mBaseInterval: Long = 3 * 60 * 1000    //每隔3分钟，更新一次数据库
    internal const val mInterval: Long = 30 * 1000
    internal const val mBaseDelay: Long = 0      // 延迟
    internal const val mReadBookInterval: Long = 5 * 1000

    private val mTimerObserver = object : Observer<Long> {
        override fun onComplete() {
            mIsStart.set(false)
        }

        override fun onSubscribe(d: Disposable) {
            mIsStart.set(true)
        }

        // Each tick hands its work to a coroutine so database writes run off the timer thread, and
        // errors are logged rather than thrown back into the timer.
        override fun onNext(t: Long) {
            try {
                GlobalScope.launch {
                    try {
                        dispatchTask()
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }

        }

        override fun onError(e: Throwable) {
            Timber.e(e)
            mIsStart.set(false)
        }

        private suspend fun dispatchTask() = withContext(mDispatchersThread) {
            mTaskMap.forEach { (_, task) ->
                if (task.mIsFinish) {
                    return@forEach
                }
                task.updateDb()
            }
        }
    }

    fun start(application: Context) {
        try {
            // A second call while the timer is running does nothing.
            if (mIsStart.get()) {
                return
            }
            startTimer()
        } catch (e: Exception) {
            Timber.e(e)
        }

    }

    fun addTask(task: IStatisticTask) {
        try {
            if (!mIsStart.get()) {
                startTimer()
            }

            // A task that is already finished is never stored, though the timer is still started
            // for it.
            if (task.mIsFinish) {
                return
            }
            mTaskMap[task.id] = task
        } catch (e: Exception) {
            Timber.e(e)
        }

    }

    fun finishTask(taskId: String) {
        try {
            // Removing before finishing means an unknown id does nothing, and concurrent calls for
            // one id reach finish only once.
            val task = mTaskMap.remove(taskId)
            task?.finish()
        } catch (e: Exception) {
            Timber.e(e)
        }

    }

    private fun startTimer() {
        // The compare-and-set lets only one caller subscribe if start and addTask race;
        // onSubscribe then sets the flag again.
        if (!mIsStart.compareAndSet(false, true)) {
            return
        }
        // With zero delay the first tick fires at once, then one every three minutes.
        Observable.interval(mBaseDelay, mBaseInterval, TimeUnit.MILLISECONDS)
                .subscribe(mTimerObserver)
    }

    fun getTimeStamp(): Long {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // Gives today's local midnight minus three minutes, so a day starting at 00:00:00.000
        // yields 23:57:00.000 of the previous day.
        return calendar.timeInMillis - mBaseInterval
    }
}
