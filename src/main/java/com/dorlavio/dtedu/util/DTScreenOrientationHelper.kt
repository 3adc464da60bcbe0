/*
 * Holds at most one OrientationEventListener: init drops any earlier one, then sorts each angle
 * into upright or sideways and ignores the bands near the diagonals so the state does not flicker
 * there. Only changes are reported, tracked in current, which unRegister resets so the next init
 * reports its first reading.
 */
package com.dorlavio.dtedu.util

import android.app.Activity
import android.view.OrientationEventListener

/**
 * Watches the device's orientation and reports each change between upright (ORIENTATION_TYPE_0)
 * and turned on its side (ORIENTATION_TYPE_270).
 */
object DTScreenOrientationHelper {
    const val ORIENTATION_TYPE_0 = 0
    const val ORIENTATION_TYPE_270 = 270

    private var orientationListener: OrientationEventListener? = null
    /**
     * -1 matches neither type, so the first classified angle is always reported.
     */
    private var current = -1

    interface ScreenOrientationChangeListener {
        fun onChange(orientation: Int)
    }

    fun isRegister(): Boolean = orientationListener != null

    fun init(activity: Activity, listener: ScreenOrientationChangeListener) {
        unRegister()
        orientationListener = object : OrientationEventListener(activity) {
            override fun onOrientationChanged(angle: Int) {
                // 350 gives 0, 100 or 270 give 270, while 45 or ORIENTATION_UNKNOWN (-1) return
                // without reporting.
                val type = when (angle) {
                    in 0..30, in 330..359 -> ORIENTATION_TYPE_0
                    in 60..120, in 240..300 -> ORIENTATION_TYPE_270
                    else -> return
                }
                if (type != current) {
                    current = type
                    listener.onChange(type)
                }
            }
        }.also { it.enable() }
    }

    fun unRegister() {
        orientationListener?.disable()
        orientationListener = null
        current = -1
    }
}
