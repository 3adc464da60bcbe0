/*
 * Shows the about screen: layout() builds the views and wires the check-update button so any
 * message from checkUpdate is shown as a toast, then onCreate fills in the version text and
 * records a statistics event. The companion launches the screen from any Activity.
 */
package com.velvonia.bookshelf.ui.about

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.velvonia.bookshelf.R
import com.velvonia.bookshelf.databinding.ActivityAboutBinding
import com.velvonia.bookshelf.utils.getVersionName
import com.velvonia.bookshelf.utils.showToast
import com.velvonia.sdk.base.app.InjectorAppBaseActivity
import com.velvonia.sdk.base.statistic.StatisticTimeTracker

class AboutActivity : InjectorAppBaseActivity() {
    private lateinit var binding: ActivityAboutBinding

    override fun layout(): Any {
        binding = ActivityAboutBinding.inflate(layoutInflater)
        binding.title.tvTitle.text = getString(R.string.about_us_title)
        binding.title.imvExit.setOnClickListener { finish() }
        binding.btnCheckUpdate.setOnClickListener {
            checkUpdate { msg ->
                showToast(msg)
            }
        }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is a lateinit set only in layout(), so this line needs layout() to have run
        // during super.onCreate; otherwise the read throws UninitializedPropertyAccessException.
        binding.tvVersion.text = "版本号： ${getVersionName(this)}"
        StatisticTimeTracker.recordAboutUs()
    }


    companion object {
        private const val INSTALL_PERMISSION_CODE = 99

        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, AboutActivity::class.java))
        }
    }
}
