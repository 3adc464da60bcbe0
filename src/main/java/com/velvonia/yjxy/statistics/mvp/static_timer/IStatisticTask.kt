/*
 * Contract for a statistics task that the shared timer periodically saves and later finishes.
 */
package com.velvonia.yjxy.statistics.mvp.static_timer

interface IStatisticTask {
    val id: String
    var mIsFinish: Boolean

    fun updateDb()
    fun finish()
}
