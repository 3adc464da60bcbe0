/*
 * Shows the user's nickname, phone number and avatar from AccountInfoViewModel, with a button that
 * opens the export screen. layout() builds the binding and wires its buttons; onCreate then
 * requests user info, loads the avatar and mirrors uiState into the text fields.
 */
package com.velvonia.bookshelf.ui.myInfoAndPermission

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.velvonia.bookshelf.R
import com.velvonia.bookshelf.databinding.ActivityViewPersonalInfoBinding
import com.velvonia.bookshelf.ui.accountInfo.AccountInfoViewModel
import com.velvonia.sdk.base.app.InjectorAppBaseActivity
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ViewPersonalInfoActivity : InjectorAppBaseActivity() {

    companion object {
        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, ViewPersonalInfoActivity::class.java))
        }
    }


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first access, so viewModelFactory must be injected by then.
     */
    private val viewModel: AccountInfoViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AccountInfoViewModel::class.java]
    }


    /**
     * Assigned only in layout(); onCreate reads it after super.onCreate, so layout() must have run
     * by then or access throws.
     */
    lateinit var binding: ActivityViewPersonalInfoBinding

    override fun layout(): Any {
        binding = ActivityViewPersonalInfoBinding.inflate(layoutInflater)
        binding.title.tvTitle.text = getString(R.string.user_info)

        binding.title.imvExit.setOnClickListener { finish() }

        binding.tvExport.setOnClickListener { (ExportPersonalInfoActivity.startActivity(this)) }
        return binding.root
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getUserInfoOfPlain()

        // An empty avatar string falls back to the bundled default drawable.
        Glide.with(this)
            .load(
                if (viewModel.avatar.isNotEmpty()) viewModel.avatar
                else getDrawable(R.drawable.img_avatar_default)
            )
            .into(binding.imvAvatar)

        // Cancelled with the activity's lifecycle; each emitted state overwrites both text fields.
        lifecycleScope.launch {
            viewModel.uiState.collect {
                binding.tvName.text = it.nickname
                binding.tvPhone.text = it.phoneNumber
            }
        }
    }
}
