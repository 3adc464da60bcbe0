/*
 * Shows the account binding form and keeps its image captcha fresh. layout() inflates the binding,
 * fills the title and privacy text, and makes a tap on the captcha image request a new one.
 * onCreate observes the captcha LiveData, decodes the base64 image and loads it with Glide, then
 * asks for the first captcha.
 */
package com.melvinor.language.bindyj

import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.android.base.dagger.ActivityScope
import com.bumptech.glide.Glide
import com.velvonia.sdk.base.app.InjectorAppBaseActivity
import com.velvonia.sdk.base.utils.AppUtils
import com.velvonia.sdk.base.utils.UIKit
import com.melvinor.language.R
import com.melvinor.language.databinding.ActivityBindYjBinding
import javax.inject.Inject

/**
 * 绑定粤教翔云账号的表单。MainApi 没有绑定接口，所以这里只有表单与图形验证码。
 */
@ActivityScope
class BindYjActivity : InjectorAppBaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val bindYjViewModel: BindYjViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[BindYjViewModel::class.java]
    }

    private lateinit var binding: ActivityBindYjBinding

    /**
     * Assigns the lateinit binding that the captcha observer in onCreate later writes into.
     */
    override fun layout(): Any {
        binding = ActivityBindYjBinding.inflate(layoutInflater)
        binding.bindYjTitle.commonTitleText.text = "绑定粤教翔云账号"
        binding.bindYjTitle.commonImgBack.setOnClickListener { finish() }
        binding.tvLoginCbText.text = UIKit.providePrivatePolicy(getString(R.string.str_common_privacy_content))
        binding.tvLoginCbText.movementMethod = LinkMovementMethod.getInstance()
        binding.tvLoginCbText.highlightColor = ContextCompat.getColor(this, android.R.color.transparent)
        binding.imgNewBornVerify.setOnClickListener { bindYjViewModel.getImageCode() }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindYjViewModel.imageCodeLiveData.observe(this) { res ->
            if (res != null && res.isSuccess()) {
                // A success with no data is skipped, which leaves the previous image in place.
                res.orElse(null)?.let {
                    Glide.with(this).load(AppUtils.base64ToBitmap(it.first)).into(binding.imgNewBornVerify)
                }
            }
        }
        // Requested after observing, so the first image reaches the view through the observer.
        bindYjViewModel.getImageCode()
    }
}
