/*
 * Builds and shows the app's confirmation, info, loading and privacy-notice dialogs. Most text
 * prompts go through basicTextDialog, which supplies the cancel and confirm buttons on the builder
 * from getUnCancelableDialogBuilder; each public function then adds a title and body and shows it
 * with the given FragmentManager. The remaining dialogs inflate a view-binding layout into the
 * dialog from getUnCancelableMaterialDialog and show it at once. User choices come back only
 * through the passed-in lambdas.
 */
package com.velvonia.bookshelf.ui.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.afollestad.materialdialogs.MaterialDialog
import com.velvonia.bookshelf.R
import com.velvonia.bookshelf.databinding.DialogInvalidBinding
import com.velvonia.bookshelf.databinding.DialogLoadingBinding
import com.velvonia.bookshelf.databinding.DialogPrivacyUpdateBinding
import com.velvonia.bookshelf.utils.dpToPx
import com.velvonia.bookshelf.utils.getUnCancelableDialogBuilder
import com.velvonia.bookshelf.utils.getUnCancelableMaterialDialog
import com.velvonia.sdk.base.utils.UIKit
import com.mylhyl.circledialog.CircleDialog

fun showDeleteDialog(
    context: Context,
    manager: FragmentManager,
    onNegativeClick: () -> Unit = {},
    onPositiveClick: () -> Unit
) {
    // Only this dialog forwards a negative callback; the other basicTextDialog callers keep the
    // empty default.
    basicTextDialog(context, onNegativeClick = onNegativeClick, onPositiveClick = onPositiveClick)
        .setTitle("删除提示")
        .setText("是否确认删除课本缓存？")
        .show(manager)
}

fun showCacheDialog(
    context: Context,
    manager: FragmentManager,
    fileSize: String,
    onPositiveClick: () -> Unit
) {
    // fileSize is inserted into the message exactly as given, so the caller supplies the unit.
    basicTextDialog(context, onPositiveClick = onPositiveClick)
        .setTitle("下载提示")
        .setText("下载此课本需要 $fileSize 内存，是否继续下载？")
        .show(manager)
}

fun showSaveDialog(
    context: Context,
    manager: FragmentManager,
    onPositiveClick: () -> Unit
) {
    basicTextDialog(context, onPositiveClick = onPositiveClick)
        .setTitle("更改未保存")
        .setText("是否确认返回，更改将不会保存")
        .show(manager)
}

fun showRebindPhoneDialog(
    context: Context,
    phoneNum: String,
    manager: FragmentManager, onPositiveClick: () -> Unit
) {
    // Built directly rather than via basicTextDialog because its positive button is labelled "更换"
    // instead of "确定".
    getUnCancelableDialogBuilder(context)
        .setTitle("更换已绑定手机号？")
        .setText("当前绑定手机号为$phoneNum")
        .setPositive("更换") { onPositiveClick() }
        .setNegative("取消") {}
        .show(manager)
}

fun showUnregisterDialog(
    context: Context,
    manager: FragmentManager, onPositiveClick: () -> Unit
) {
    basicTextDialog(context, onPositiveClick = onPositiveClick)
        .setTitle("注销提示")
        .setText("确认注销该账号？")
        .show(manager)
}

fun showConfirmExportDialog(
    context: Context,
    manager: FragmentManager, emailAddress: String, onPositiveClick: () -> Unit
) {
    // The empty positive action here is not where onPositiveClick runs; it runs from the
    // setPositiveBody callback below.
    basicTextDialog(context, onPositiveClick = {})
        .setTitle("个人信息导出")
        .setBodyView(R.layout.layout_export_dialog_body) {
            // The body layout must contain a TextView with id tv_email, or findViewById returns
            // null and this assignment throws.
            it.findViewById<TextView>(R.id.tv_email).text = emailAddress
        }
        .setNegative("重新填写") {}
        .setPositiveBody("确认送出") {
            onPositiveClick()
            true
        }
        .show(manager)
}

fun showLogoutDialog(context: Context, manager: FragmentManager, onPositiveClick: () -> Unit) {
    basicTextDialog(context, onPositiveClick = onPositiveClick)
        .setTitle("确认退出登录")
        .setText("退出登录后，将返回首页")
        .show(manager)
}

fun showInvalidDialog(context: Context, onPositiveClick: () -> Unit){
    // The dialog is shown inside apply, so it appears before create() runs on it.
    getUnCancelableMaterialDialog(context).apply {
        val invalidDialogBinding = DialogInvalidBinding.inflate(layoutInflater)
        // onPositiveClick runs before dismiss(), so it executes while the dialog is still on
        // screen.
        invalidDialogBinding.btnTest.setOnClickListener {
            onPositiveClick()
            dismiss()
        }
        setContentView(invalidDialogBinding.root)
        show()
    }.create()
}

/**
 * Returns a dialog that is already showing; the caller keeps the reference and must dismiss it.
 */
fun getLoadingDialog(context: Context):MaterialDialog{
    return getUnCancelableMaterialDialog(context).also {
        // The width limit is 90 dp converted to pixels for the current screen density.
        it.maxWidth(null, dpToPx(context, 90))
        it.apply{
            val binding = DialogLoadingBinding.inflate(layoutInflater)
            setContentView(binding.root)
            show()
        }.create()
    }
}

private fun basicTextDialog(
    context: Context,
    onNegativeClick: () -> Unit = {},
    onPositiveClick: () -> Unit
): CircleDialog.Builder {
    // The callbacks are wrapped in new lambdas, so each one runs when its button is clicked.
    return getUnCancelableDialogBuilder(context)
        .setNegative("取消") { onNegativeClick() }
        .setPositive("确定") { onPositiveClick() }
}

fun showPrivacyUpdateDialog(context: Context, onPositiveClick: () -> Unit = {}){
    getUnCancelableMaterialDialog(context).apply {
        val dialogBinding = DialogPrivacyUpdateBinding.inflate(LayoutInflater.from(context))
        dialogBinding.tvContent1.text = UIKit.providePrivacyDialog(context,"《隐私政策》已更新")
        // A transparent highlight hides the background tint that a pressed link would otherwise
        // show.
        dialogBinding.tvContent1.highlightColor = ContextCompat.getColor(context, android.R.color.transparent)
        // LinkMovementMethod lets clickable spans in the text react to taps.
        dialogBinding.tvContent1.movementMethod = LinkMovementMethod.getInstance()
        dialogBinding.tvContent2.text =
            UIKit.providePrivacyDialog(context,"可通过设置里查看最新的《隐私政策》")
        dialogBinding.tvContent2.highlightColor = ContextCompat.getColor(context, android.R.color.transparent)
        dialogBinding.tvContent2.movementMethod = LinkMovementMethod.getInstance()
        dialogBinding.tvConfirm.setOnClickListener {
            // Unlike showInvalidDialog, this dismisses first, so onPositiveClick runs after the
            // dialog has closed.
            dismiss()
            onPositiveClick()
        }
        setContentView(dialogBinding.root)
        show()
    }.create()
}
