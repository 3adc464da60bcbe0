package com.velvonia.bookshelf.ui.bean.activity

import android.app.Activity

/**
 * The live BaseActivity instances, so a double back press can finish them all.
 */
object ActivityCollector {
    private val activities = mutableListOf<Activity>()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    fun finishAll() {
        // A copy, since each finish may remove its activity from the list.
        activities.toList().forEach {
            if (!it.isFinishing) it.finish()
        }
        activities.clear()
    }
}
