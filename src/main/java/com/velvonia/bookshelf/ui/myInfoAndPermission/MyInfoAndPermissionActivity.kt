/*
 * Shows one of two panels, chosen by a request key: a permission panel linking to the
 * system-permission and personal-info screens, or a collection panel whose avatar, name and phone
 * rows each open a detail screen. The companion's startActivity stores the key both in the Intent
 * extra and in the shared mode field, and onCreate prefers the extra. Both show methods use
 * binding, which is assigned only in layout(), so that must happen before they run.
 */
package com.velvonia.bookshelf.ui.myInfoAndPermission

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.android.base.kotlin.gone
import com.android.base.kotlin.visible
import com.velvonia.bookshelf.R
import com.velvonia.bookshelf.data.CollectionType
import com.velvonia.bookshelf.databinding.ActivityMyInfoAndPermissionBinding
import com.velvonia.bookshelf.ui.collectionDetail.CollectionDetailActivity
import com.velvonia.sdk.base.app.InjectorAppBaseActivity

class MyInfoAndPermissionActivity : InjectorAppBaseActivity() {

    companion object {

        /**
         * The only key compared in onCreate is REQUEST_PERMISSION_KEY, so this value reaches the
         * collection screen through the else branch.
         */
        const val REQUEST_COLLECTION_KEY = "request_collection"
        const val REQUEST_PERMISSION_KEY = "request_permission"

        private const val EXTRA_MODE = "mode"

        /**
         * Set by startActivity alongside the Intent extra, and read only when the Intent
         * carries no mode. It starts out empty.
         */
        private var mode = ""

        fun startActivity(activity: Activity, requestKey: String) {
            // The Intent carries the key so onCreate can choose a screen after recreation.
            mode = requestKey
            val intent = Intent(activity, MyInfoAndPermissionActivity::class.java)
            intent.putExtra(EXTRA_MODE, requestKey)
            activity.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityMyInfoAndPermissionBinding

    override fun layout(): Any {
        binding = ActivityMyInfoAndPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The exit button in the shared title bar just closes this screen.
        binding.title.imvExit.setOnClickListener {
            finish()
        }

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra falls back to the shared field. Any value other than
        // REQUEST_PERMISSION_KEY selects the collection screen, whether it is
        // REQUEST_COLLECTION_KEY, an unknown key or the empty default.
        val requestedMode = intent.getStringExtra(EXTRA_MODE) ?: mode
        if (requestedMode == REQUEST_PERMISSION_KEY) {
            showPermissionScreen()
        } else {
            showCollectionScreen()
        }
    }

    private fun showPermissionScreen() {

        binding.title.tvTitle.text = getString(R.string.my_info_and_permission)

        // One panel is hidden and the other shown, so the layout never displays both.
        binding.llCollection.gone()
        binding.llPermission.visible()

        binding.llSystemPermission.setOnClickListener {
            SystemPermissionActivity.startActivity(this@MyInfoAndPermissionActivity)
        }
        binding.llPersonalInfo.setOnClickListener {
            ViewPersonalInfoActivity.startActivity(this@MyInfoAndPermissionActivity)
        }
    }

    private fun showCollectionScreen() {

        binding.title.tvTitle.text = getString(R.string.collected_personal_info)

        binding.llPermission.gone()
        binding.llCollection.visible()

        // Each row passes its CollectionType's type value, and the detail screen uses it to decide
        // what to show.
        binding.llAvatar.setOnClickListener {
            CollectionDetailActivity.startActivity(this, CollectionType.AVATAR.type)
        }

        binding.llName.setOnClickListener {
            CollectionDetailActivity.startActivity(this, CollectionType.NAME.type)
        }

        binding.llPhone.setOnClickListener {
            CollectionDetailActivity.startActivity(this, CollectionType.PHONE.type)
        }
    }
}
