package com.velvonia.sdk.base.upgrade

import android.app.Activity

import androidx.lifecycle.LifecycleOwner

/**
 * The activity form of UpgradeAppAction; onMsgCallback receives the "up to date" or failure text.
 */
class UpgradeAppActionActivity(
    activity: Activity,
    upgradeCallBack: UpgradeCallBack,
    onMsgCallback: (String) -> Unit
) {
    /**
     * The activity must be a LifecycleOwner (an AppCompatActivity), or the cast throws.
     */
    private val appUpgradeChecker =
        AppUpgradeObviousChecker(
            activity,
            activity as LifecycleOwner,
            upgradeCallBack,
            onMsgCallback
        )

    fun run() {
        appUpgradeChecker.checkAppUpgrade()
    }
}
