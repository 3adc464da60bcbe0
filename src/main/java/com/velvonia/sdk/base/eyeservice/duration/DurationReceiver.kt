/*
 * Shows a rest reminder as an overlay dialog when the protect-eye duration broadcast arrives.
 * onReceive reads the selected duration button from AppUtils and turns it into minutes. It then
 * hides the top activity's soft keyboard and builds a MaterialDialog that cannot be dismissed by
 * back press or outside touch. Both buttons cancel the running countdown and start a new one for
 * the same minutes. The OK button also posts a DurationTimeUpEventBean with flag 2 before it
 * restarts the countdown.
 */
package com.velvonia.sdk.base.eyeservice.duration

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import com.afollestad.materialdialogs.MaterialDialog
import com.android.base.app.BaseKit
import com.velvonia.sdk.base.AppContext
import com.velvonia.sdk.base.databinding.DialogRestTipsBinding
import com.velvonia.sdk.base.mvp.EventBusManager
import com.velvonia.sdk.base.utils.AppUtils

import timber.log.Timber

/**
 * 当倒计时期满结束后会广播自定义action，收到后弹出休息提醒
 * 两个按钮都按照当前选择的时长重新倒计时，确定按钮还会发送flag为2的事件
 */
class DurationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action
        Timber.d("action==" + action)
        // A null or empty action ends handling before any AppUtils lookup or dialog work.
        if (action.isNullOrEmpty()) {
            return
        }

        var currentDurationSelection = AppUtils.getCurrentDurationTimeButton()

        Timber.d("选择了第_~${currentDurationSelection}个按钮")

        // Button 1, 2 or 3 maps to 15, 30 or 60 minutes, and any other selection maps to -1. For
        // example, selection 2 gives 30, so the text reads 30 minutes and the restart passes 30 *
        // 60 * 1000 = 1,800,000 ms.
        var selectMin = when (currentDurationSelection) {
            1 -> {
                15
            }
            2 -> {
                30
            }
            3 -> {
                60
            }
            else -> {
                -1
            }
        }

        // Only this exact action with a non-null context opens the dialog. Any other non-empty
        // action is only logged.
        if ("com.velvonia.yjxy.account.protect_eye_duration_receiver" == action && context != null) {
            hideKeyBoard(context)
            var dialog = MaterialDialog(context)
            dialog
                .cancelable(false)
                .cancelOnTouchOutside(false)
                .create()
            // The window type must be set before show(). From Android O, non-system apps draw
            // overlays with TYPE_APPLICATION_OVERLAY instead of TYPE_SYSTEM_ALERT.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
//      8.0 后的sdk需要先加权限SYSTEM_ALERT_WINDOW
                dialog.window!!.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
            } else {
                dialog.window!!.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT)
            }
            val binding = DialogRestTipsBinding.inflate(dialog.layoutInflater)

            binding.tvDuration.text = "你已持续学习了${selectMin}分钟"

            binding.btnOk.setOnClickListener {
                val timeUpEventBean = DurationTimeUpEventBean(2)
                EventBusManager.getInstance().post(timeUpEventBean)
                Timber.d("topActivity=${BaseKit.get().topActivity}")
                //按照当前选择的时长重新计时
                AppUtils.cancelTimber()
                // The countdown is handed the application context, not the broadcast context, so
                // it does not depend on this receiver call.
                AppUtils.countDownTime(
                    selectMin * 60 * 1000L,
                    AppContext.getContext().applicationContext
                )
                dialog.dismiss()
            }
            binding.btnCancel.setOnClickListener {
                //按照当前选择的时长重新计时
                AppUtils.cancelTimber()
                AppUtils.countDownTime(
                    selectMin * 60 * 1000L,
                    AppContext.getContext().applicationContext
                )
                dialog.dismiss()
            }


            dialog.setContentView(binding.root)

            dialog.show()

        }

    }

    private fun hideKeyBoard(context: Context?) {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is left alone when the top activity's soft input mode already equals the
        // hidden state. Otherwise it is hidden only when a view has focus, using that view's
        // window token.
        if (BaseKit.get().topActivity?.window?.attributes?.softInputMode !=
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        ) {
            if (BaseKit.get().topActivity?.currentFocus != null) {
                imm.hideSoftInputFromWindow(
                    BaseKit.get().topActivity?.currentFocus?.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
    }
}
