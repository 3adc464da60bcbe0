/*
 * Lets the user type an activation code for a book and reacts to the result. The button runs
 * addBook inside checkNetwork; addBook strips the code and passes it to
 * AddBookViewModel.activateBook. onCreate collects the view model's uiState in lifecycleScope and
 * maps each ActivationStatus to the screen's response. LOADING opens a loading dialog, SUCCESS
 * shows a toast and finishes, INVALID shows an invalid-code dialog, and NONE clears the input's
 * focus. loadingDialog is shared between that collector and dismissLoadingDialog.
 */
package com.velvonia.bookshelf.ui.addBook

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.velvonia.bookshelf.R
import com.velvonia.bookshelf.databinding.ActivityAddBookBinding
import com.velvonia.bookshelf.ui.addBook.AddBookViewModel.ActivationStatus
import com.velvonia.bookshelf.ui.view.getLoadingDialog
import com.velvonia.bookshelf.ui.view.showInvalidDialog
import com.velvonia.bookshelf.utils.checkNetwork
import com.velvonia.bookshelf.utils.showToast
import com.velvonia.sdk.base.app.InjectorAppBaseActivity
import com.velvonia.sdk.base.statistic.StatisticTimeTracker
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AddBookActivity : InjectorAppBaseActivity() {
    internal lateinit var binding: ActivityAddBookBinding
    internal var loadingDialog: MaterialDialog? = null
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created on first use, so it must not be read before the injected viewModelFactory has been
     * set.
     */
    internal val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AddBookViewModel::class.java]
    }

    override fun layout(): Any {
        binding = ActivityAddBookBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.title.tvTitle.text = getString(R.string.add_book)
        binding.title.imvExit.setOnClickListener {
            finish()
        }

        binding.btnAddBook.setOnClickListener {
            checkNetwork {
                addBook()
            }
        }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            viewModel.uiState.collect { status ->
                when (status) {
                    ActivationStatus.LOADING -> {
                        // Keeps the dialog so that a later SUCCESS, INVALID, NONE or other status
                        // can close it through dismissLoadingDialog.
                        loadingDialog = getLoadingDialog(this@AddBookActivity)
                    }

                    ActivationStatus.SUCCESS -> {
                        dismissLoadingDialog()
                        showToast("激活成功")
                        // Calls resetStatus before finish, just as the INVALID branch does once
                        // its dialog callback fires.
                        viewModel.resetStatus()
                        finish()
                    }

                    ActivationStatus.INVALID -> {
                        dismissLoadingDialog()
                        showInvalidDialog(this@AddBookActivity) {
                            viewModel.resetStatus()
                        }
                    }

                    ActivationStatus.NONE -> {
                        dismissLoadingDialog()
                        binding.etActivateCode.clearFocus()
                    }

                    else -> {
                        dismissLoadingDialog()
                    }
                }
            }
        }

        StatisticTimeTracker.recordEnterExchangePage()
    }

    internal fun addBook() {
        // Removes every hyphen and space, so "AB-12 34" becomes "AB1234". A code made only of such
        // characters ends up empty and is rejected below.
        val code = binding.etActivateCode.text.toString().replace("[- ]".toRegex(), "")
        if (code.isEmpty()) {
            showToast("激活码不能为空")
            return
        }
        viewModel.activateBook(code)
    }

    /**
     * Works when loadingDialog is null or already closed. Setting it to null afterwards makes a
     * repeated call do nothing.
     */
    internal fun dismissLoadingDialog() {
        loadingDialog?.apply {
            if (isShowing) dismiss()
        }
        loadingDialog = null
    }

    companion object {
        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, AddBookActivity::class.java))
        }
    }
}
