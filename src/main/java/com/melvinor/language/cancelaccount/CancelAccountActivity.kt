/*
 * Cancels the signed-in account after SMS confirmation. The screen shows the stored phone number
 * masked. Sending a code calls getSmsCodeByToken, and its success locks the send button for 60
 * seconds. Tapping cancel with a non-empty code opens a confirm dialog whose OK calls
 * deleteAccount with that code. A successful deletion dismisses the dialog, opens the main
 * bookshelf route and closes this screen, while onDestroy dismisses the dialog and cancels the
 * timer.
 */
package com.melvinor.language.cancelaccount

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.android.base.dagger.ActivityScope
import com.velvonia.sdk.base.AppContext
import com.velvonia.sdk.base.app.InjectorAppBaseActivity
import com.velvonia.sdk.base.widget.TipsManager
import com.melvinor.language.R
import com.melvinor.language.databinding.ActivityCancelAccountBinding
import com.melvinor.language.databinding.CancelAccountDialogLayoutBinding
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * 注销账号：向当前手机号发验证码，确认后注销并回到游客身份
 */
@ActivityScope
class CancelAccountActivity : InjectorAppBaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val cancelAccountViewModel: CancelAccountViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CancelAccountViewModel::class.java]
    }

    private lateinit var binding: ActivityCancelAccountBinding
    /**
     * Kept so the deletion observer and onDestroy can dismiss the dialog.
     */
    private var dialog: Dialog? = null
    private var timer: CountDownTimer? = null

    @ExperimentalCoroutinesApi
    override fun layout(): Any {
        binding = ActivityCancelAccountBinding.inflate(layoutInflater)
        binding.mobileCancelAccountTitle.commonTitleText.text = "注销账号"
        binding.mobileCancelAccountTitle.commonImgBack.setOnClickListener { finish() }
        val phone = AppContext.appDataSource().user().phoneNumber
        // Keeps the first three characters and everything from index 7, so 12345678901 becomes
        // 123****8901. A null number or one shorter than 7 shows unchanged.
        binding.tvCurrentNumVaule.text =
            if (phone != null && phone.length >= 7) phone.substring(0, 3) + "****" + phone.substring(7) else phone
        // No number is passed, because the request takes no argument.
        binding.sendCode.setOnClickListener { cancelAccountViewModel.getSmsCodeByToken() }
        binding.btnCancelAccount.setOnClickListener {
            val code = binding.edtCode.text.toString().trim()
            if (code.isEmpty()) {
                TipsManager.showMessage("验证码不能为空")
            } else {
                // The code is read now and captured by the dialog, so edits made after it opens
                // are not sent.
                showConfirmDialog(code)
            }
        }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cancelAccountViewModel.getSmsCodeByToken.observe(this) { res ->
            if (res != null && res.isSuccess()) countDownTime()
        }
        // Null or failed results leave the dialog open.
        cancelAccountViewModel.deleteAccount.observe(this) { res ->
            if (res == null || !res.isSuccess()) return@observe
            dialog?.dismiss()
            TipsManager.showMessage("注销成功")
            ARouter.getInstance().build("/module_bookshelf/ui/main/MainActivity").navigation()
            finish()
        }
    }

    @ExperimentalCoroutinesApi
    private fun showConfirmDialog(code: String) {
        // Each call inflates a fresh dialog and stores it in the field.
        val dialogBinding = CancelAccountDialogLayoutBinding.inflate(layoutInflater)
        dialog = Dialog(this, R.style.ActionSheetDialogStyle).apply {
            setContentView(dialogBinding.root)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setGravity(Gravity.CENTER)
        }
        dialogBinding.btnOk.setOnClickListener { cancelAccountViewModel.deleteAccount(code) }
        dialogBinding.btnCancel.setOnClickListener { dialog?.dismiss() }
        dialog?.show()
    }

    /**
     * Dismissing avoids leaking the dialog window, and cancelling stops ticks on a destroyed view.
     */
    override fun onDestroy() {
        dialog?.dismiss()
        timer?.cancel()
        super.onDestroy()
    }

    private fun countDownTime() {
        timer?.cancel()
        // The timer runs 60000 ms and ticks every 1000 ms. With 12500 ms left it shows 12s, and
        // onFinish makes the button clickable again.
        timer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.sendCode.text = "${millisUntilFinished / 1000}s后重试"
                binding.sendCode.isClickable = false
                binding.sendCode.setTextColor(resources.getColor(R.color.gray_level4))
            }

            override fun onFinish() {
                binding.sendCode.text = "获取验证码"
                binding.sendCode.isClickable = true
                binding.sendCode.setTextColor(resources.getColor(R.color.mobilelogin_sendcode_content))
            }
        }.start()
    }
}
