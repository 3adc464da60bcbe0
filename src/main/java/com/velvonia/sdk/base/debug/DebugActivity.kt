package com.velvonia.sdk.base.debug

import android.os.Bundle
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatDialog

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.velvonia.sdk.base.AppContext
import com.velvonia.sdk.base.R
import com.velvonia.sdk.base.app.AppBaseActivity
import com.velvonia.sdk.base.data.Hosts
import com.velvonia.sdk.base.databinding.BaseActivityDebugBinding
import com.velvonia.sdk.base.databinding.BaseDebugEnvironmentBinding
import com.velvonia.sdk.base.databinding.BaseDebugEnvironmentItemBinding

/**
 * 调试页面：shows the current user and switches the environment of each host category through
 * Hosts. A new API host takes effect after a restart.
 */
@Route(path = "/example_test/debug")
class DebugActivity : AppBaseActivity() {

    private lateinit var binding: BaseActivityDebugBinding

    override fun layout(): Any = BaseActivityDebugBinding.inflate(layoutInflater).also { binding = it }.root

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        binding.debugTvUser.text = AppContext.appDataSource().user().toString()
        binding.debugBtnSwitch.setOnClickListener { showEnvironments() }
        binding.debugRestart.setOnClickListener { AppUtils.relaunchApp(true) }
        binding.debugCreateBug.setOnClickListener { throw RuntimeException("debug crash") }
    }

    private fun showEnvironments() {
        val dialog = AppCompatDialog(this, R.style.Theme_AppCompat_Light_NoActionBar)
        val envBinding = BaseDebugEnvironmentBinding.inflate(layoutInflater)
        envBinding.baseToolbarDebug.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        envBinding.baseToolbarDebug.setNavigationOnClickListener { dialog.dismiss() }
        for (category in Hosts.categories()) {
            // The item layout is a <merge>, so each item gets a container of its own to bind in.
            val item = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
            val itemBinding = BaseDebugEnvironmentItemBinding.inflate(layoutInflater, item)
            envBinding.baseLlDebugHostContent.addView(item)
            itemBinding.baseTvDebugHostName.text = category
            showHost(category, itemBinding)
            // Moves the category to its next environment, in the order they were added.
            itemBinding.baseBtnDebugSwitch.setOnClickListener {
                val envs = Hosts.environments(category)
                Hosts.select(category, envs[(envs.indexOf(Hosts.current(category)) + 1) % envs.size])
                showHost(category, itemBinding)
            }
        }
        dialog.setContentView(envBinding.root)
        dialog.show()
    }

    private fun showHost(category: String, itemBinding: BaseDebugEnvironmentItemBinding) {
        val env = Hosts.current(category)
        itemBinding.baseTvDebugHostValue.text = env?.let { "${it.name} ${it.url}" }
    }
}
