/*
 * Lets the user choose between device login and mobile login. The device-login button asks
 * LoginViewModel.getUserIdByEquipment only after the agreement checkbox is ticked. The answer
 * arrives through the LiveData of the same name, observed for the view's lifetime. On success it
 * stores the user id as both the current and the visitor id, then opens the bookshelf main screen.
 * The mobile icon and its text both route to the mobile login page.
 */
package com.melvinor.language.login

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.android.base.dagger.Injectable
import com.velvonia.sdk.base.AppContext
import com.velvonia.sdk.base.app.InjectorBaseFragment
import com.velvonia.sdk.base.utils.UIKit
import com.velvonia.sdk.base.widget.TipsManager
import com.melvinor.language.R
import com.melvinor.language.databinding.MainFragmentLoginBinding

/**
 * 登录方式选择：设备登录或手机号登录
 */
class LoginFragment : InjectorBaseFragment(), Injectable {

    /**
     * The view model is created on first use. The !! fails at once if viewModelFactory is still
     * null at that point.
     */
    private val loginViewModel: LoginViewModel by lazy {
        ViewModelProvider(this, viewModelFactory!!)[LoginViewModel::class.java]
    }

    override fun provideLayout() = R.layout.main_fragment_login

    override fun onViewPrepared(view: View, savedInstanceState: Bundle?) {
        super.onViewPrepared(view, savedInstanceState)
        val binding = MainFragmentLoginBinding.bind(view)
        binding.LoginTitle.commonTitleText.text = "登录"
        binding.LoginTitle.commonImgBack.setOnClickListener { activity?.finish() }
        // The privacy text carries links. LinkMovementMethod makes them clickable, and the
        // transparent highlight hides the press colour.
        binding.tvLoginCbText.text = UIKit.providePrivatePolicy(getString(R.string.str_common_privacy_content))
        binding.tvLoginCbText.movementMethod = LinkMovementMethod.getInstance()
        binding.tvLoginCbText.highlightColor = ContextCompat.getColor(requireContext(), android.R.color.transparent)
        binding.btnLoginNormal.setOnClickListener {
            // An unticked box only shows a tip and sends no request.
            if (!binding.checkboxLoginNormal.isChecked) {
                TipsManager.showMessage("请确认勾选用户协议和隐私政策")
            } else {
                loginViewModel.getUserIdByEquipment()
            }
        }
        // One listener serves both views, so the icon and the text always open the same route.
        val toMobileLogin = View.OnClickListener { appRouter.build("/module_main/MobileLogin").navigation() }
        binding.imgMobileLogin.setOnClickListener(toMobileLogin)
        binding.tvMobileLogin.setOnClickListener(toMobileLogin)
        subscribeViewModel()
    }

    private fun subscribeViewModel() {
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not react twice.
        loginViewModel.getUserIdByEquipment.observe(viewLifecycleOwner) { res ->
            res ?: return@observe
            // A failed result is ignored and the user stays here. A success without data or
            // without a userId stores an empty string as the id.
            if (res.isSuccess()) {
                // The device user becomes the visitor, as on the splash screen.
                val userId = res.orElse(null)?.userId ?: ""
                AppContext.appDataSource().user().userId = userId
                AppContext.appDataSource().putVisitorUserId(userId)
                appRouter.build("/module_bookshelf/ui/main/MainActivity").navigation()
                // Finishing the host activity takes login off the back stack once the main screen
                // is open.
                activity?.finish()
            }
        }
    }
}
