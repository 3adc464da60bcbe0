/*
 * Builds and shows the app's dialogs: a loading dialog, self-dismissing tips dialogs, a confirm
 * dialog, a full-width image viewer, and privacy, password-invalid and stop-service dialogs. Tips
 * dialogs go through a builder set up by a caller lambda. showTipsDialogImpl then picks an icon
 * from the builder's type, shows the dialog and schedules its dismissal on one shared main-looper
 * handler. A lifecycle observer on the host fragment or activity also dismisses it on destroy.
 * Most methods show the dialog themselves, but showPrivacyDialog and getPasswordInvalidDialog
 * return it unshown, so the caller must call show().
 */
package com.velvonia.sdk.base.widget

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.android.base.app.BaseKit
import com.android.base.kotlin.ifNonNull
import com.android.base.utils.ActFragWrapper
import com.blankj.utilcode.util.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.velvonia.sdk.base.AppContext
import com.velvonia.sdk.base.R
import com.velvonia.sdk.base.utils.UIKit
import com.velvonia.sdk.base.widget.dialog.ConfirmDialog

object Dialogs {

    /**
     * One main-looper handler shared by every tips dialog, so each delayed dismiss runs on the UI
     * thread.
     */
    private val internalHandler = Handler(Looper.getMainLooper())

    @JvmOverloads
    fun createLoadingDialog(context: Context, autoShow: Boolean = false): Dialog {
        return LoadingDialog(context).apply {
            setCanceledOnTouchOutside(false)
            setMessage(R.string.dialog_loading)
            if (autoShow) {
                show()
            }
        }
    }

    /**
     * The lambda configures a fresh TipsDialogBuilder before showTipsDialogImpl reads its type,
     * message and autoDismissMillisecond. A type other than 1 or 2 makes that call throw.
     */
    fun showTipsDialog(actFragWrapper: ActFragWrapper, builder: TipsDialogBuilder.() -> Unit): Dialog {
        return TipsDialogBuilder(actFragWrapper)
            .apply(builder)
            .let { tipsDialogBuilder ->
                showTipsDialogImpl(actFragWrapper, tipsDialogBuilder)
            }
    }

    /**
     * Wrapping the fragment itself means the lifecycle observer watches the fragment, so the
     * dialog closes when the fragment is destroyed rather than only its activity.
     */
    fun Fragment.showTipsDialog(builder: TipsDialogBuilder.() -> Unit): Dialog {
        return showTipsDialog(ActFragWrapper.create(this), builder)
    }

    fun FragmentActivity.showTipsDialog(builder: TipsDialogBuilder.() -> Unit): Dialog {
        return showTipsDialog(ActFragWrapper.create(this), builder)
    }

    fun showConfirmDialog(context: Context, builder: ConfirmDialogBuilder.() -> Unit): Dialog {
        // ConfirmDialog receives the builder only after the lambda has run, and the dialog is
        // shown at once.
        return ConfirmDialog(ConfirmDialogBuilder(context).apply(builder)).apply { show() }
    }

    private fun showTipsDialogImpl(
        actFragWrapper: ActFragWrapper,
        tipsDialogBuilder: TipsDialogBuilder
    ): Dialog {
        val context = actFragWrapper.context
        // Type 1 maps to the success image and 2 to the failure image. For example, type 3 reaches
        // the else branch and throws before any dialog is created.
        val imgResId = when (tipsDialogBuilder.type) {
            1 -> R.drawable.img_window_success
            2 -> R.drawable.img_page_fail
            else -> throw IllegalArgumentException("you should define the type of tips ")
        }
        val tipsDialog = TipsDialog(context, imgResId)
        tipsDialog.setMessage(tipsDialogBuilder.message)
        tipsDialog.setCancelable(false)
        val autoDismiss = Runnable {
            try {
                tipsDialog.dismiss()
            } catch (e: Exception) {
                // the host may already be gone when the delayed dismiss runs
            }
        }
        // A fragment is preferred as the lifecycle owner. Otherwise the context is cast to
        // FragmentActivity, which throws ClassCastException for any other context type.
        val lifecycleOwner: LifecycleOwner = if (actFragWrapper.fragment != null) {
            actFragWrapper.fragment
        } else {
            actFragWrapper.context as FragmentActivity
        }
        lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                // Removing the pending runnable before running it means the handler will not
                // dismiss the same dialog a second time after the delay.
                internalHandler.removeCallbacks(autoDismiss)
                autoDismiss.run()
            }
        })
        tipsDialog.show()
        // Posted only after show(). The handler keeps the dialog referenced until the delay from the
        // builder has elapsed or the host is destroyed.
        internalHandler.postDelayed(autoDismiss, tipsDialogBuilder.autoDismissMillisecond)
        return tipsDialog
    }

    /**
     * The image dialog is cancelable and is also dismissed by tapping the image.
     */
    fun showPicResource(context: Context?, path: String) {
        val builder = AlertDialog.Builder(context)
        val dialogView =
            LayoutInflater.from(context).inflate(R.layout.layout_show_pic_resource, null)
        builder.setCancelable(true)
        builder.setView(dialogView)
        val alertDialog = builder.create()
        alertDialog.show()
        val window = alertDialog.window
        // A transparent background, zero decor padding and MATCH_PARENT width let the image span
        // the full screen width. These window changes are applied after show().
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val wlp: WindowManager.LayoutParams? = window?.attributes
        wlp?.gravity = Gravity.CENTER
        wlp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = wlp
        val imageView = dialogView.findViewById<ImageView>(R.id.imageview)
        imageView.setOnClickListener {
            alertDialog.ifNonNull { dismiss() }
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            Glide.with(context!!).load(path).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView)
        } else {
            Glide.with(context!!).load(path).into(imageView)
        }
    }

    /**
     * The dialog is returned unshown and cannot be cancelled. Neither button dismisses it here, so
     * the supplied listeners decide what happens. A null cancelListener leaves the cancel button
     * with no action.
     */
    fun showPrivacyDialog(context: Context?, cancelListener: View.OnClickListener?, sureListener: View.OnClickListener): Dialog {
        val dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_privacy_layout, null)
        val btnOk = inflate.findViewById<View>(R.id.btnConfirm)
        val btnCancel = inflate.findViewById<View>(R.id.btnCancel)
        val tvCenter = inflate.findViewById<TextView>(R.id.tvCenter)
        val str = context.getString(R.string.privacy_dialog_text_center)
        // LinkMovementMethod makes the spans returned by UIKit clickable, and the transparent
        // highlight color hides the press highlight on them.
        tvCenter.text = UIKit.providePrivacyDialog(context, str)
        tvCenter.highlightColor = ContextCompat.getColor(context, android.R.color.transparent)
        tvCenter.movementMethod = LinkMovementMethod.getInstance()
        dialog.setCancelable(false)
        dialog.setContentView(inflate)
        val dialogWindow = dialog.window
        dialogWindow!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogWindow.setGravity(Gravity.CENTER)
        btnOk.setOnClickListener(sureListener)
        btnCancel.setOnClickListener(cancelListener)
        return dialog
    }

    /**
     * The dialog is returned unshown, and back presses and outside taps cannot close it. No click
     * handlers are set here, so the caller must dismiss it.
     */
    fun getPasswordInvalidDialog(context: Context): Dialog {
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_password_invalid, null)
        val dialog = Dialog(context, R.style.ActionSheetDialogStyle)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setContentView(inflate)
        val dialogWindow = dialog.window
        if (dialogWindow != null) {
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialogWindow.setGravity(Gravity.CENTER)
        }
        return dialog
    }

    fun showStopServiceDialog(noticeStr: String) {
        // Scheduled on the UI scheduler, so this can be called from any thread. Nothing is shown if
        // there is no top activity when the task runs.
        AppContext.schedulerProvider().ui().scheduleDirect {
            // The top activity is read when the task runs, not when the method is called, so the
            // dialog attaches to whichever activity is in front at that moment.
            val activity = BaseKit.get().topActivity ?: return@scheduleDirect
            val dialog = Dialog(activity, R.style.ActionSheetDialogStyle)
            val inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_stop_service, null)
            val btnQuit = inflate.findViewById<View>(R.id.tvQuit)
            val noticeTextView = inflate.findViewById<TextView>(R.id.tvStopNotice)
            noticeTextView.text = noticeStr
            dialog.setCancelable(false)
            dialog.setContentView(inflate)
            val dialogWindow = dialog.window
            dialogWindow!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialogWindow.setGravity(Gravity.CENTER)
            // The dialog cannot be cancelled, so this button is its only way out. It dismisses the
            // dialog first and then exits the whole app.
            btnQuit.setOnClickListener {
                dialog.dismiss()
                AppUtils.exitApp()
            }
            dialog.show()
        }
    }
}
