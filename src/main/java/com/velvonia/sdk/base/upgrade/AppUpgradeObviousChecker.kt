package com.velvonia.sdk.base.upgrade

import android.app.Activity

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.CoroutineScope

/**
 * A check the user asked for: it runs unless one is running or a new version is downloading,
 * offers any update even if it was skipped before, and reports the outcome to the caller.
 */
class AppUpgradeObviousChecker @JvmOverloads constructor(
    private val activity: Activity,
    private val lifecycleOwner: LifecycleOwner,
    private val upgradeCallBack: UpgradeCallBack,
    private val onMsgCallback: (String) -> Unit = {}
) : AppUpgradeChecker() {

    override val scope: CoroutineScope
        get() = lifecycleOwner.lifecycleScope

    override fun getActivity(): Activity = activity

    override fun shouldCheckAppUpgrade(): Boolean = !isChecking && !isUpgradeServiceRunning()

    override fun shouldAskUpdateDialog(forced: Boolean, isIgnored: Boolean, upgradeData: UpgradeData): Boolean = true

    override fun onUpgradeResult(upgradeData: UpgradeData?, error: Throwable?) {
        if (upgradeData != null) {
            upgradeCallBack.onUpgradeListener(upgradeData)
            if (upgradeData.isUpdate != 1) onMsgCallback("当前已是最新版本")
        } else if (error != null) {
            onMsgCallback("检查更新失败，请稍后重试")
        }
    }
}
