/*
 * Names the Rx schedulers for computation, I/O, UI and database work.
 */
package com.android.base.rx

import io.reactivex.Scheduler

interface SchedulerProvider {

    fun computation(): Scheduler

    fun io(): Scheduler

    fun ui(): Scheduler

    fun database(): Scheduler
}
