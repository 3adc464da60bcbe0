/*
 * Shows one shared, non-cancelable loading dialog at a time and closes it after 60,000 ms unless
 * it is dismissed first. show closes any earlier dialog and its timer before building a new one.
 * dismiss cancels the timer along with the dialog, and both methods touch the dialog, so they
 * belong on the main thread.
 */
package com.dorlavio.dtedu.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dtedu.booksdk.R
import com.blankj.utilcode.util.ToastUtils
import java.util.Timer
import java.util.TimerTask

object DTProgressUtil {
    @SuppressLint("StaticFieldLeak")
    private var dialog: AlertDialog? = null
    var timer: Timer? = null
    var timerTask: TimerTask? = null

    @JvmStatic
    fun dismiss() {
        // The field is cleared only while the dialog is showing, so a dialog that was closed
        // elsewhere stays referenced.
        if (dialog != null) {
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
                dialog = null
            }
        }
        timerTask?.cancel()
        timer?.cancel()
    }

    @JvmStatic
    @JvmOverloads
    fun show(context: Context, msg: String? = null) {
        dismiss()
        val builder = AlertDialog.Builder(context, R.style.dtedudialogtransparent)
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.dt_layout_loading, null)
        builder.setView(inflate)
            .setCancelable(false)
        dialog = builder.create()
        // 加载提示
        if (!TextUtils.isEmpty(msg)) {
            inflate.findViewById<TextView>(R.id.tv_msg).text = msg
        }
        dialog!!.window!!.setBackgroundDrawable(null)
        dialog!!.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.show()
        val shown = dialog
        timer = Timer()
        timerTask?.cancel()
        timerTask = object : TimerTask() {
            override fun run() { //定时任务
                //关闭对话框
                Handler(Looper.getMainLooper()).post {
                    // Comparing with the captured dialog stops an old timeout from closing a
                    // dialog that a later show opened.
                    if (dialog === shown) {
                        ToastUtils.showLong("加载超时")
                        dismiss()
                    }
                }
            }
        }
        timer!!.schedule(timerTask!!, 60*1000)
    }
}
