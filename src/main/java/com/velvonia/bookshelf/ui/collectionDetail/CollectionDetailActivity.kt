/*
 * Shows the collection record for one kind of personal data (avatar, name or phone), chosen by an
 * integer mode, and lets the user filter it by time range. startActivity puts the mode in a shared
 * companion field and the Intent, and onCreate restores it. onCreate then fills the static text
 * through initScreen, requests the list over all time and collects uiState into the range label
 * and tvTimes. Tapping the label or its icon opens a bottom popup whose rows reload the list for
 * the picked range and then close it.
 */
package com.velvonia.bookshelf.ui.collectionDetail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.PopupWindow
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.android.base.kotlin.gone
import com.android.base.kotlin.visible
import com.bumptech.glide.Glide
import com.velvonia.bookshelf.R
import com.velvonia.bookshelf.data.CollectionType
import com.velvonia.bookshelf.data.TimeZone
import com.velvonia.bookshelf.databinding.ActivityCollectionDetailBinding
import com.velvonia.bookshelf.databinding.LayoutPopupLastTimeBinding
import com.velvonia.bookshelf.ui.view.OnItemClickListener
import com.velvonia.bookshelf.ui.view.TimeZoneAdapter
import com.velvonia.sdk.base.app.InjectorAppBaseActivity
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlin.properties.Delegates
import javax.inject.Inject

class CollectionDetailActivity : InjectorAppBaseActivity() {
    companion object {
        private const val EXTRA_MODE = "extra_mode"

        /**
         * Set by startActivity and also kept in the Intent, and onCreate restores it from there
         * when the activity is recreated. Every instance shares it, so the most recent call wins.
         */
        private var mode: Int by Delegates.notNull()

        /**
         * requestCode becomes the mode; it is not used as a result request code, since the launch
         * is a plain startActivity.
         */
        fun startActivity(activity: Activity, requestCode: Int) {
            mode = requestCode
            activity.startActivity(
                Intent(activity, CollectionDetailActivity::class.java).putExtra(EXTRA_MODE, requestCode)
            )
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var binding: ActivityCollectionDetailBinding

    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CollectionDetailViewModel::class.java)
    }

    /**
     * Row order matters: the popup adapter lists these in order and timeZoneListener maps a
     * clicked position back by index, so position 2 selects LAST_THREE_MONTH.
     */
    private val timeZoneList by lazy {
        listOf(
            TimeZone.ALL,
            TimeZone.LAST_YEAR,
            TimeZone.LAST_THREE_MONTH,
            TimeZone.LAST_MONTH,
            TimeZone.LAST_SEVEN_DAY,
        )
    }

    /**
     * Receives the clicked row position, reloads for the current mode and dismisses the popup if
     * one exists.
     */
    private val timeZoneListener = OnItemClickListener {
        viewModel.getCollectionList(mode, timeZoneList[it])
        popupWindow?.dismiss()
    }

    /**
     * Creates binding and wires the exit, label and icon clicks; initScreen and the uiState
     * collector read binding, so this must have run before them.
     */
    override fun layout(): Any {
        binding = ActivityCollectionDetailBinding.inflate(layoutInflater)
        binding.title.imvExit.setOnClickListener {
            finish()
        }
        binding.tvLastTime.setOnClickListener {
            showPopup()
        }
        binding.imvLastTime.setOnClickListener {
            showPopup()
        }
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only overwritten when the extra exists; if it is absent and mode was never set, reading
        // it throws IllegalStateException from Delegates.notNull.
        if (intent.hasExtra(EXTRA_MODE)) mode = intent.getIntExtra(EXTRA_MODE, 0)
        initScreen()
        // The first load always uses TimeZone.ALL, even if another range was picked before the
        // activity was recreated.
        viewModel.getCollectionList(mode, TimeZone.ALL)
        lifecycleScope.launch {
            // Each emission pairs the selected range (first) with the text for tvTimes (second),
            // and both views are overwritten.
            viewModel.uiState.collect {
                binding.tvLastTime.text = it.first.description
                binding.tvTimes.text = it.second
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun initScreen() {
        // Mode is matched against CollectionType type codes; any other value finishes the
        // activity, although onCreate still requests the list afterwards.
        when (mode) {
            CollectionType.AVATAR.type -> {
                binding.title.tvTitle.text = "头像收集情况"
                // With user info, Glide loads the avatar URL, or the default drawable when the URL
                // is empty. Without user info, the text view shows "-" in place of the image.
                viewModel.getUserInfo()?.let {
                    binding.tvContent.gone()
                    binding.imvAvatar.visible()
                    Glide
                        .with(this)
                        .load(
                            if (it.avatar.isNotEmpty()) it.avatar else getDrawable(
                                R.drawable.img_avatar_default
                            )
                        )
                        .into(binding.imvAvatar)
                } ?: kotlin.run {
                    binding.tvContent.visible()
                    binding.tvContent.text = "-"
                    binding.imvAvatar.gone()
                }
                binding.tvPurpose.text = "用于完成账号信息完整等功能"
                binding.tvScenario.text = "修改个人信息时"
            }
            CollectionType.NAME.type -> {
                binding.title.tvTitle.text = "名字收集情况"
                binding.tvContent.visible()
                binding.imvAvatar.gone()
                // Both missing user info and a missing name show "-".
                binding.tvContent.text = viewModel.getUserInfo()?.realName ?: "-"
                binding.tvPurpose.text = "用于完成账号信息完整等功能"
                binding.tvScenario.text = "修改个人信息时"
            }
            CollectionType.PHONE.type -> {
                binding.title.tvTitle.text = "手机号收集情况"
                binding.tvContent.visible()
                binding.imvAvatar.gone()
                binding.tvContent.text = viewModel.getUserInfo()?.phoneNumber ?: "-"
                binding.tvPurpose.text = "用于完成账号注册及手机绑定等功能"
                binding.tvScenario.text = "注册、换绑时"
            }
            else -> {
                finish()
            }
        }
    }

    /**
     * Holds the latest popup so the listener and cancel button can dismiss it; each showPopup
     * builds a new window and replaces this reference.
     */
    private var popupWindow: PopupWindow? = null
    private fun showPopup() {
        val popupBinding = LayoutPopupLastTimeBinding.inflate(layoutInflater)
        popupBinding.rvTimeZones.adapter = TimeZoneAdapter(timeZoneList, timeZoneListener)
        popupBinding.tvCancel.setOnClickListener {
            popupWindow?.dismiss()
        }
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the popup spans the full width at its
        // content's height, anchored to the bottom of the activity's root view.
        popupWindow = PopupWindow(popupBinding.root, -1, -2).apply {
            elevation = 0.5f
            isOutsideTouchable = true
            showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
        }
    }
}
