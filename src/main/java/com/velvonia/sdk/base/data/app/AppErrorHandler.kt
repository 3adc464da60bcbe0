/*
 * Handles errors passed through ErrorHandler by checking the throwable's cause: an expired login
 * shows a tip and clears the stored user, a stopped server posts a StopServiceBean event and opens
 * a notice dialog that cannot be cancelled, and any other error shows a message from
 * ErrorMessageFactory. Dialog work is posted to the UI scheduler from AppContext. The stop-service
 * dialog is kept in the dialog field until its dismiss listener clears it, so a later notice can
 * show again. handleGlobalError acts only while a user is logged in.
 */
package com.velvonia.sdk.base.data.app

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.android.base.app.BaseKit
import com.android.base.utils.ResourceUtils
import com.android.network.errorhandler.ErrorMessageFactory
import com.android.network.exception.LoginExpiredException
import com.android.network.exception.StopServerException
import com.blankj.utilcode.util.AppUtils
import com.velvonia.sdk.base.AppContext
import com.velvonia.sdk.base.R
import com.velvonia.sdk.base.models.StopServiceBean
import com.velvonia.sdk.base.mvp.EventBusManager
import com.velvonia.sdk.base.widget.TipsManager
import java.lang.ref.WeakReference
import timber.log.Timber

class AppErrorHandler : ErrorHandler {
    private var showingDialog: WeakReference<Dialog>? = null
    var dialog: Dialog? = null
    override fun createMessage(throwable: Throwable): CharSequence {
        return ErrorMessageFactory.createMessage(throwable)
    }

    override fun handleError(throwable: Throwable, processor: (CharSequence) -> Unit) {
        //  empty
    }

    override fun handleError(throwable: Throwable) {
        Timber.e("throwable=$throwable")
        // Only the direct cause is tested, so a LoginExpiredException or StopServerException
        // thrown as the error itself, or nested one level deeper, falls through to the generic
        // message.
        if (throwable.cause is LoginExpiredException) {
            TipsManager.showMessage(ResourceUtils.getString(R.string.error_login_expired))
            reLogin()
        } else if (throwable.cause is StopServerException) {
            EventBusManager.getInstance().post(StopServiceBean())
            // A cause without a message shows the dialog with empty notice text.
            showStopServiceDialog(throwable.cause?.message ?: "")
        } else {
            TipsManager.showMessage(createMessage(throwable))
        }
    }

    override fun handleGlobalError(code: Int) {
        if (AppContext.appDataSource().userLogined()) {
            // The call is handed to the UI scheduler because dialogs must be created on the main
            // thread.
            AppContext.schedulerProvider().ui().scheduleDirect {
                showReLoginDialog(code)
            }
        }
    }

    fun showStopServiceDialog(noticeStr: String) {
        AppContext.schedulerProvider().ui().scheduleDirect {
            // Only one dialog is shown at a time; while it is showing, later notices show nothing.
            if (dialog == null) {
                // Nothing is shown if no activity is in the foreground.
                val activity = BaseKit.get().topActivity ?: return@scheduleDirect
                dialog = Dialog(activity, R.style.ActionSheetDialogStyle)
                val initView = LayoutInflater.from(activity)
                    .inflate(R.layout.dialog_stop_service, null)
                val relaBottom = initView.findViewById<View>(R.id.relaBottom)
                val noticeTextView = initView.findViewById<TextView>(R.id.tvStopNotice)
                noticeTextView.text = noticeStr
                dialog?.setCancelable(false)
                dialog?.setContentView(initView)

                // A Dialog built with an activity context gets its window when it is constructed,
                // so these !! depend on the dialog created just above.
                val window = dialog!!.window!!
                window.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                window.setGravity(Gravity.CENTER)
                // Confirming the stop-service notice closes the app
                relaBottom.setOnClickListener {
                    dialog?.dismiss()
                    // Dismissing first runs the listener that clears the dialog field before the
                    // app exits.
                    AppUtils.exitApp()
                }
                dialog?.setOnDismissListener {
                    dialog = null
                }
                dialog?.show()
                return@scheduleDirect
            }
        }
    }

    private fun showReLoginDialog(code: Int): Boolean {
        if (BaseKit.get().topActivity == null) {
            return false
        }
        if (showingDialog?.get().run { this != null }) {
            return true
        }
        return true
    }

    /**
     * Re-login here only clears the stored user; no screen is opened from this method.
     */
    fun reLogin() {
        AppContext.appDataSource().clearUser()
    }
}
