/*
 * Wraps an AppUpgradeObviousChecker built at construction, so the fragment must be attached or
 * requireActivity throws; run() starts its check.
 */
package com.velvonia.sdk.base.upgrade



import com.android.base.app.fragment.BaseFragment

class UpgradeAppAction(
    fragment: BaseFragment,
    upgradeCallBack: UpgradeCallBack
) {
    private val appUpgradeChecker =
        AppUpgradeObviousChecker(
            fragment.requireActivity(),
            fragment,
            upgradeCallBack
        )

    fun run() {
        appUpgradeChecker.checkAppUpgrade()
    }
}
