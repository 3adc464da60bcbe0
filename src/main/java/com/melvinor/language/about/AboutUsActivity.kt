/*
 * An about screen built in layout() from view binding: a title bar that finishes the activity, a
 * version line from AppUtils.getAppVerisonCode and a button that checks for updates. Opening the
 * screen and pressing the button are both recorded with StatisticTimeTracker.
 */
package com.melvinor.language.about

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.base.dagger.ActivityScope
import com.velvonia.sdk.base.app.InjectorAppBaseActivity
import com.velvonia.sdk.base.statistic.StatisticTimeTracker
import com.velvonia.sdk.base.utils.AppUtils
import com.velvonia.sdk.base.widget.TipsManager
import com.melvinor.language.databinding.ActivityAboutUsBinding

/**
 * 关于我们：当前版本与检查更新
 */
@ActivityScope
@Route(path = "/module_main/AboutUs")
class AboutUsActivity : InjectorAppBaseActivity() {

    private lateinit var binding: ActivityAboutUsBinding

    override fun layout(): Any {
        binding = ActivityAboutUsBinding.inflate(layoutInflater)
        binding.aboutUsTitle.commonTitleText.text = "关于我们"
        binding.aboutUsTitle.commonImgBack.setOnClickListener { finish() }
        // A null version code leaves "当前版本：V" with nothing after it.
        binding.tvCurrentVer.text = "当前版本：V${AppUtils.getAppVerisonCode(this) ?: ""}"
        binding.btnCheckNewVer.setOnClickListener {
            StatisticTimeTracker.recordVersionUpdate()
            // Each message checkUpdate passes back is shown through TipsManager.
            checkUpdate { msg -> TipsManager.showMessage(msg) }
        }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatisticTimeTracker.recordAboutUs()
    }
}
