/*
 * Collects a new password twice for a phone number and submits it through the view model, in
 * either a set-password or forget-password mode. Callers start it with the companion's
 * startActivityForResult, which puts the phone number and mode into the intent. onCreate reads
 * both back and picks the title from the mode. The confirm button checks the input, then awaits
 * the view model; on success it returns RESULT_OK and finishes. The exit button returns
 * RESULT_CANCELED. binding is assigned only in layout(), so layout() must have run before onCreate
 * reads binding.title.
 */
package com.velvonia.bookshelf.ui.password

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.velvonia.bookshelf.databinding.ActivitySetPasswordBinding
import com.velvonia.bookshelf.utils.showToast
import com.velvonia.sdk.base.app.InjectorAppBaseActivity
import com.velvonia.sdk.base.router.RouterPath
import com.velvonia.sdk.base.utils.disableCopyAndPaste
import com.velvonia.sdk.base.utils.showOrHide
import com.velvonia.sdk.base.utils.validatePasswordWithChar
import javax.inject.Inject
import kotlinx.coroutines.launch

class SetPasswordActivity : InjectorAppBaseActivity() {

    /**
     * Lazy, so the injected viewModelFactory is already set when setPassword first touches the
     * view model.
     */
    private val viewModel: SetPasswordViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SetPasswordViewModel::class.java]
    }

    private lateinit var binding: ActivitySetPasswordBinding

    private lateinit var phoneNumber: String

    companion object {
        /**
         * Also used as the startActivityForResult request code, so the caller's onActivityResult
         * can tell the two modes apart.
         */
        const val REQUEST_CODE_SET = 1001

        const val REQUEST_CODE_FORGET = 1002
        const val KEY_PHONE_NUMBER = "key_phone_number"
        private const val KEY_REQUEST_CODE = "key_request_code"

        /**
         * 当前页面的用途，REQUEST_CODE_SET为设置密码，REQUEST_CODE_FORGET为忘记密码
         */
        private var requestCode = REQUEST_CODE_SET

        fun startActivityForResult(
            activity: Activity,
            requestCode: Int,
            phoneNum: String
        ) {
            // Stored in the companion and also in the intent, so a restored activity reads it back;
            // the companion value starts as REQUEST_CODE_SET.
            this.requestCode = requestCode
            val intent = Intent(activity, SetPasswordActivity::class.java)
            intent.putExtra(KEY_PHONE_NUMBER, phoneNum)
            intent.putExtra(KEY_REQUEST_CODE, requestCode)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun layout(): Any {
        binding = ActivitySetPasswordBinding.inflate(layoutInflater).apply {
            title.imvExit.setOnClickListener {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
            // Both password fields block copy and paste, so the confirmation has to be typed.
            etNewPassword.disableCopyAndPaste()
            etNewPasswordReconfirm.disableCopyAndPaste()

            // Each checkbox toggles visibility of only its own field.
            cbShowPassword.setOnCheckedChangeListener { buttonView, isChecked ->
                cbShowPassword.isChecked = isChecked
                etNewPassword.showOrHide(isChecked)
            }

            cbShowPasswordReconfirm.setOnCheckedChangeListener { buttonView, isChecked ->
                cbShowPasswordReconfirm.isChecked = isChecked
                etNewPasswordReconfirm.showOrHide(isChecked)
            }

            btnConfirm.setOnClickListener {
                setPassword()
            }
        }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, which is later passed to the repository as is.
        phoneNumber = intent.getStringExtra(KEY_PHONE_NUMBER) ?: ""
        // The intent extra wins, and the companion's current value is only the default; writing it
        // back here keeps the statistics call in setPassword on this activity's mode.
        requestCode = intent.getIntExtra(KEY_REQUEST_CODE, requestCode)
        binding.title.tvTitle.text = if (requestCode == REQUEST_CODE_SET) "设置密码" else "忘记密码"
    }

    private fun setPassword() {
        lifecycleScope.launch {
            // Emptiness is checked on the raw text, so a whitespace-only entry passes here and is
            // then tested trimmed by the checks below.
            if (binding.etNewPassword.text.toString().isEmpty() || binding.etNewPasswordReconfirm.text.toString().isEmpty()) {
                showToast("密码不能为空")
                return@launch
            }

            if (!binding.etNewPassword.text.toString().trim().validatePasswordWithChar() || !binding.etNewPasswordReconfirm.text.toString().trim().validatePasswordWithChar()) {
                showPasswordInvalidDialog()
                return@launch
            }

            // The comparison uses trimmed text, so "abc123 " and "abc123" count as matching.
            if (binding.etNewPassword.text.toString().trim() != binding.etNewPasswordReconfirm.text.toString().trim()) {
                showToast("密码不一致")
                return@launch
            }

            // Suspends inside lifecycleScope and sends the trimmed password.
            val result = viewModel.setPassword(phoneNumber, binding.etNewPassword.text.toString().trim())
            if (result.isSuccess) {
                showToast("设置成功")
                // Recorded on every success, under the visitor id in the forget-password flow.
                recordStatisticData("forget_key", RouterPath.StatisticDataValue.EVENTTYPE_CLICK, needVisitorId = requestCode == REQUEST_CODE_FORGET)
                setResult(Activity.RESULT_OK)
                finish()
            }
            // This also runs after the success branch; a failure without a message shows no toast.
            result.exceptionOrNull()?.message?.let { showToast(it) }
        }
    }
}
