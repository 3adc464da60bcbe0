/*
 * Lets the user edit the display name. The field is prefilled with the stored realName, and the
 * clear icon empties it. The confirm button sends the trimmed name to the view model and rejects
 * an empty one. A successful result shows a message and closes the screen.
 */
package com.melvinor.language.changeusername

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.android.base.dagger.ActivityScope
import com.velvonia.sdk.base.AppContext
import com.velvonia.sdk.base.app.InjectorAppBaseActivity
import com.velvonia.sdk.base.router.AppRouter
import com.velvonia.sdk.base.widget.TipsManager
import com.melvinor.language.databinding.ActivityChangeUserNameBinding
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * 修改用户名
 */
@ActivityScope
class ChangeUserNameActivity : InjectorAppBaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appRouter: AppRouter

    private val changeUserNameViewModel: ChangeUserNameViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ChangeUserNameViewModel::class.java]
    }

    private lateinit var binding: ActivityChangeUserNameBinding

    @ExperimentalCoroutinesApi
    override fun layout(): Any {
        binding = ActivityChangeUserNameBinding.inflate(layoutInflater)
        binding.changeUserNameInfoTitle.commonTitleText.text = "修改用户名"
        binding.changeUserNameInfoTitle.commonImgBack.setOnClickListener { finish() }
        // Prefilled from the stored user, so submitting unchanged resends the current name.
        binding.edtNewUserName.setText(AppContext.appDataSource().user().realName)
        binding.imgClear.setOnClickListener { binding.edtNewUserName.setText("") }
        binding.btnConfirmChangeName.setOnClickListener {
            val newUserName = binding.edtNewUserName.text.toString().trim()
            // Input of only whitespace trims to empty and is rejected here without a request.
            if (newUserName.isEmpty()) {
                TipsManager.showMessage("用户名不能为空")
            } else {
                changeUserNameViewModel.changeUserName(newUserName)
            }
        }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only success closes the screen; any other result leaves it open for a retry.
        changeUserNameViewModel.changeUserName.observe(this) { res ->
            if (res != null && res.isSuccess()) {
                TipsManager.showMessage("修改成功")
                finish()
            }
        }
    }
}
