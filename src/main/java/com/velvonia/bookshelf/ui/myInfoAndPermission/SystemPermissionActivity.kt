/*
 * Lists the photo and storage permission rows. Both rows open the same system app-details settings
 * page for this app, where the user can change its permissions. The page is identified by a
 * package URI that is built once and then reused.
 */
package com.velvonia.bookshelf.ui.myInfoAndPermission

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.velvonia.bookshelf.R
import com.velvonia.bookshelf.databinding.ActivitySystemPermissionBinding
import com.velvonia.sdk.base.AppContext
import com.velvonia.sdk.base.app.InjectorAppBaseActivity

class SystemPermissionActivity : InjectorAppBaseActivity() {

    companion object {
        fun startActivity(activity: Activity) {
            val intent = Intent(activity, SystemPermissionActivity::class.java)
            activity.startActivity(intent)
        }
    }

    private lateinit var binding: ActivitySystemPermissionBinding

    /**
     * The "package:" scheme followed by the app's own package name points the settings page at
     * this app. It is lazy, so it is built on first use and reused afterwards.
     */
    private val uri: Uri by lazy {
        Uri.parse("package:${AppContext.getContext().packageName}")
    }


    override fun layout(): Any {
        binding = ActivitySystemPermissionBinding.inflate(layoutInflater)
        binding.title.tvTitle.text = getString(R.string.system_permission)

        binding.title.imvExit.setOnClickListener {
            finish()
        }

        // Both rows call the same method, so they open the identical settings page.
        binding.llPhoto.setOnClickListener {
            requirePermission()
        }

        binding.llStorage.setOnClickListener {
            requirePermission()
        }

        return binding.root
    }

    /**
     * The settings page is launched from this activity, and pressing back returns here.
     */
    private fun requirePermission() {
        startActivity(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                uri
            )
        )
    }
}
