/*
 * Fragment base that receives its view model factory, router and error handler by injection. It
 * keeps one loading dialog that is built on first use and reused after that.
 */
package com.velvonia.sdk.base.app

import android.app.Dialog
import androidx.lifecycle.ViewModelProvider
import com.android.base.app.fragment.BaseFragment
import com.velvonia.sdk.base.data.app.ErrorHandler
import com.velvonia.sdk.base.router.AppRouter
import com.velvonia.sdk.base.widget.Dialogs
import com.velvonia.sdk.base.widget.LoadingDialog
import com.velvonia.sdk.base.widget.TipsManager
import javax.inject.Inject

/**
 * 带有依赖注入的 Fragment：注入 ViewModel 工厂、路由与错误处理，并提供加载框与提示。
 */
abstract class InjectorBaseFragment : BaseFragment() {

    /**
     * Null until injected; subclasses fall back to the default provider then.
     */
    @JvmField
    @Inject
    var viewModelFactory: ViewModelProvider.Factory? = null

    /**
     * This is lateinit, so reading it before injection throws. AppContext's callbacks inject at
     * attach only the fragments that are Injectable.
     */
    @Inject
    lateinit var appRouter: AppRouter

    @Inject
    lateinit var errorHandler: ErrorHandler

    private var loadingDialog: Dialog? = null

    /**
     * A null message keeps the dialog's default loading text.
     */
    fun showLoadingDialog(message: CharSequence? = null, cancelable: Boolean = true) {
        // The dialog keeps the context from the first call, and requireContext throws if the
        // fragment is not attached at that point.
        val dialog = loadingDialog ?: Dialogs.createLoadingDialog(requireContext()).also { loadingDialog = it }
        if (message != null) {
            (dialog as LoadingDialog).setMessage(message)
        }
        dialog.setCancelable(cancelable)
        dialog.show()
    }

    fun dismissLoadingDialog() {
        // Does nothing if the dialog was never created.
        loadingDialog?.dismiss()
    }

    fun showMessage(message: CharSequence) {
        TipsManager.showMessage(message)
    }
}
