/*
 * Maps each scheduling role of SchedulerProvider to a stock RxJava or RxAndroid scheduler.
 */
package com.android.base.rx

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class DefaultSchedulerProvider : SchedulerProvider {

    override fun computation(): Scheduler = Schedulers.computation()

    override fun io(): Scheduler = Schedulers.io()

    override fun ui(): Scheduler = AndroidSchedulers.mainThread()

    /**
     * Database work runs on a single-threaded scheduler, so queued tasks execute one at a time, in
     * order.
     */
    override fun database(): Scheduler = Schedulers.single()

}
