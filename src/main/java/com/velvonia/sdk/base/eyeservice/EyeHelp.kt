/*
 * Builds the tint colour for the eye-protection overlay and tells ProtectEyeService to open or
 * close it. filterColor gives each ARGB channel three anchor values chosen by mode. It clamps the
 * percent to 0–95 and interpolates linearly between those anchors in two segments, 0–80 and 80–95.
 * switchProtectEyeModel sends the open or close state as an intent extra to the service's action
 * within this package. It does so only from the main process, and for opening only while some
 * activity is resumed. ProtectEyeService always calls filterColor with mode 1.
 */
package com.velvonia.sdk.base.eyeservice

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build

import com.velvonia.sdk.base.config.AppSettings
import com.velvonia.sdk.base.utils.AppUtils

import timber.log.Timber

object EyeHelp {

    /**
     * 根据模式和色温值计算滤镜颜色
     * @param colorPercent 色温值，限定在0-95之间
     * @param colorType 滤镜模式
     */
    internal fun filterColor(colorPercent: Int, colorType: Int): Int {
        //滤镜红色值
        var rLow = 200f
        // Each channel has three anchors: Low at percent 0, pl at 80 and High at 95; these
        // defaults equal mode 0.
        var rpl = 10f
        var rHigh = 0f
        //滤镜绿色值
        var gLow = 180f
        var gpl = 10f
        var gHigh = 0f
        //滤镜蓝色值
        var bLow = 60f
        var bpl = 0f
        var bHigh = 0f
        //滤镜透明度
        var aLow = 0f
        var apl = 180f
        var aHigh = 240f
        // A colorType outside 0–4 matches no branch and keeps the defaults above, so it behaves
        // like mode 0.
        when (colorType) {
            0//默认
                -> {
                rLow = 200f
                rpl = 10f
                rHigh = 0f

                gLow = 180f
                gpl = 10f
                gHigh = 0f

                bLow = 60f
                bpl = 0f
                bHigh = 0f
                apl = 180f
                aLow = 0f
                aHigh = 240f
            }
            1//黄
                -> {
                rLow = 180f
                rpl = 90f
                rHigh = 30f

                gLow = 180f
                gpl = 90f
                gHigh = 30f

                bLow = 0f
                bpl = 0f
                bHigh = 0f
                aLow = 0f
                apl = 180f
                aHigh = 240f
            }
            2//深黄
                -> {
                rLow = 180f
                rpl = 90f
                rHigh = 30f

                gLow = 120f
                gpl = 60f
                gHigh = 20f

                bLow = 60f
                bpl = 0f
                bHigh = 0f
                aLow = 0f
                apl = 180f
                aHigh = 240f
            }
            // Green and blue stay at zero here, so the tint is pure red that fades from 120 to 30
            // as the percent rises.
            3
                -> {
                rLow = 120f
                rpl = 60f
                rHigh = 30f

                gLow = 0f
                gpl = 0f
                gHigh = 0f

                bLow = 0f
                bpl = 0f
                bHigh = 0f
                aLow = 0f
                apl = 180f
                aHigh = 240f
            }
            // Red and green stay fixed at 50, so only the alpha changes, up to 200 at percent 80
            // and then to 240.
            4
                -> {
                rLow = 50f
                rpl = 0f
                rHigh = 0f

                gLow = 50f
                gpl = 0f
                gHigh = 0f

                bLow = 0f
                bpl = 0f
                bHigh = 0f
                aLow = 0f
                apl = 200f
                aHigh = 240f
            }
        }

        val a: Double
        val r: Double
        val g: Double
        val b: Double
        var temp = colorPercent

        // Out-of-range input is clamped, so -5 behaves as 0 and 120 behaves as 95.
        if (temp < 0) {
            temp = 0
        } else if (temp > 95) {
            temp = 95
        }

        // 0-80 与 80-95 两段分别做线性插值
        if (temp > 80) {
            // Upper segment, mode 1 at percent 90: the fraction is 10/15 = 0.667, a = 180 +
            // 0.667*60 = 220, r = g = 90 + 0.667*(30-90) = 50 and b = 0.
            a = apl + (temp - 80).toFloat() / (95 - 80).toDouble() * (aHigh - apl)
            r = rpl + (temp - 80).toFloat() / (95 - 80).toDouble() * (rHigh - rpl)
            g = gpl + (temp - 80).toFloat() / (95 - 80).toDouble() * (gHigh - gpl)
            b = bpl + (temp - 80).toFloat() / (95 - 80).toDouble() * (bHigh - bpl)
        } else {
            // Lower segment, mode 1 at the default 45: the fraction is 0.5625, a = 101.25, r = g =
            // 180 - 0.5625*90 = 129.375 and b = 0, which gives argb(101, 129, 129, 0) after
            // truncation.
            a = aLow + temp.toFloat() / 80.0 * (apl - aLow)
            r = rLow + temp.toFloat() / 80.0 * (rpl - rLow)
            g = gLow + temp / 80.0 * (gpl - gLow)
            b = bLow + temp / 80.0 * (bpl - bLow)
        }

        // toInt truncates the fractions, and every anchor lies in 0–240, so each interpolated
        // channel stays within 0–255.
        return Color.argb(a.toInt(), r.toInt(), g.toInt(), b.toInt())
    }

    /**
     * A null activity does nothing. A close request is always sent, but an open request is dropped
     * when no activity is in the resumed stack.
     */
    fun switchProtectEyeModel(isOpen: Boolean, activity: Activity?) {
        Timber.d("switchProtectEyeModel--isOpen=$isOpen,--$activity")
        if (activity == null) {
            return
         }
        if (isOpen) {
            val resumeActivitys = AppUtils.getAppUtilManager().mResumeActivityStack
            if (resumeActivitys.size <= 0) {
                return
            }
        }
        val intent = Intent()
        val packageName = AppSettings.getAppApplication().packageName
        intent.setPackage(packageName)
        // onStartCommand reads this extra and compares it with STATE_OPEN and STATE_CLOSE.
        intent.putExtra("key_protect_eye_intent_default", if (isOpen) ProtectEyeService.STATE_OPEN else ProtectEyeService.STATE_CLOSE)
        val appProcess = AppUtils.getProcessName(activity)
        // The service starts only when the caller's process name equals the package name, so calls
        // from any other process of the app are ignored.
        if (appProcess == activity.getPackageName()) {
            intent.action = "com.velvonia.yjxy.account.settingeye.protecteyeservice"
            // startForegroundService requires the service to call startForeground promptly;
            // ProtectEyeService does this through showMask(false) in init.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                activity.startForegroundService(intent)
            } else {
                activity.startService(intent)
            }
        }
    }
}
