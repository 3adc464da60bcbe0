package com.velvonia.sdk.base.upgrade

import com.velvonia.sdk.base.utils.SequentialUITaskExecutor
import com.velvonia.sdk.base.utils.UITask

/**
 * Queues a silent upgrade check; the executor moves on once the check is over, whatever the user
 * then does with the dialog.
 */
class AppUpgradeTask : UITask("app_upgrade", SequentialUITaskExecutor.POLICY_SKIP_IF_EXISTS) {

    private val appUpgradeChecker = AppUpgradeSilentChecker()

    override fun run() {
        appUpgradeChecker.checkAppUpgrade { finished(true) }
    }
}
