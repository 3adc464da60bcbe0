/*
 * Defines a home fragment whose view setup just defers to BaseFragment and which can run a
 * repeating statistics upload on an RxJava interval.
 */
package com.velvonia.home.main

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import com.android.base.app.fragment.BaseFragment
import com.velvonia.sdk.base.statistic.StatisticTimeTracker

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class HomeFragment constructor(

) : BaseFragment() {
    private  var subscribe: Disposable? = null

    override fun onViewPrepared(view: View, savedInstanceState: Bundle?) {
        super.onViewPrepared(view, savedInstanceState)
    }

    // Uploads usage statistics every 30 seconds.
    @SuppressLint("CheckResult")
    private fun startTimer(){
        // The first upload fires after 30000 ms, not at once, and ticks arrive on RxJava's
        // computation scheduler rather than the main thread.
        subscribe = Observable.interval(30000L, 30000L, TimeUnit.MILLISECONDS).subscribe {
            StatisticTimeTracker.uploadStatistic(requireActivity())
        }
    }
}
