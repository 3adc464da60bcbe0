/*
 * Shows the help center screen. layout() names its layout resource. onCreate fills the shared
 * title bar after the base class has set up, and the back icon routes through onClick to finish().
 */
package com.melvinor.language.help

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.base.dagger.ActivityScope
import com.velvonia.sdk.base.app.InjectorAppBaseActivity
import com.melvinor.language.R

/**
 * 帮助中心
 */
@ActivityScope
@Route(path = "/module_main/HelperCenter")
class HelpCenterActivity : InjectorAppBaseActivity(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must follow super.onCreate, because findViewById only finds views once the content view
        // is in place.
        setupViews()
    }

    override fun layout(): Any? {
        return R.layout.activity_help_center
    }

    private fun setupViews() {
        findViewById<ImageView>(R.id.common_Img_Back).setOnClickListener(this)
        findViewById<TextView>(R.id.common_Title_Text).text = getString(R.string.help_center_title)
    }

    /**
     * Only the back icon registers this listener, so other ids or a null view match nothing and
     * are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.common_Img_Back -> finish()
        }
    }
}
