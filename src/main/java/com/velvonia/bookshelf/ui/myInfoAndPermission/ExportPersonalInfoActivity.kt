/*
 * Collects an email address, checks its format, asks for confirmation in a dialog and only then
 * runs the export through ExportViewModel. The binding is created in layout(), and the click
 * handlers set there read the email field at click time. The export runs in lifecycleScope, and
 * its Result decides which toasts appear.
 */
package com.velvonia.bookshelf.ui.myInfoAndPermission

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.velvonia.bookshelf.databinding.ActivityExportPersonalInfoBinding
import com.velvonia.bookshelf.ui.view.showConfirmExportDialog
import com.velvonia.bookshelf.utils.isEmail
import com.velvonia.bookshelf.utils.showToast
import com.velvonia.sdk.base.app.InjectorAppBaseActivity
import javax.inject.Inject
import kotlinx.coroutines.launch

class ExportPersonalInfoActivity : InjectorAppBaseActivity() {

    private lateinit var binding: ActivityExportPersonalInfoBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the injected lateinit factory is read only on first use inside the confirm
     * callback, after injection has run.
     */
    private val viewModel : ExportViewModel by lazy {
        ViewModelProvider(this,viewModelFactory).get(ExportViewModel::class.java)
    }


    override fun layout(): Any {
        binding = ActivityExportPersonalInfoBinding.inflate(layoutInflater)
        binding.title.tvTitle.text = "个人信息导出"
        binding.title.imvExit.setOnClickListener {
            finish()
        }

        binding.btnConfirm.setOnClickListener {
            sendEmail()
        }
        return binding.root
    }

    private fun sendEmail() {
        val email = binding.etEmail.text.toString()
        if(!email.isEmail()) {
            showToast("请填写正确的电子邮箱地址")
            return
        }
        showConfirmExportDialog(this,supportFragmentManager, email){
            lifecycleScope.launch {
                val result = viewModel.export(email)
                if (result.isSuccess){
                    showToast("导出成功")
                }
                // Runs for failures only, because a success has no exception; a failure whose
                // exception has a null message shows no toast.
                result.exceptionOrNull()?.message?.let {
                    showToast(it)
                }

            }
        }
    }


    companion object {
        fun startActivity(activity: Activity){
            val intent = Intent(activity, ExportPersonalInfoActivity::class.java)
            activity.startActivity(intent)
        }
    }

}
