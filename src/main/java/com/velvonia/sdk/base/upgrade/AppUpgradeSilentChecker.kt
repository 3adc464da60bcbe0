/*
 * Supplies AppUpgradeChecker's hooks: it uses the current top activity and allows a check only
 * when none is running, none has finished and the upgrade service is idle. It asks with the dialog
 * for forced updates or updates that were not ignored.
 */
package com.velvonia.sdk.base.upgrade

import android.app.Activity

import com.android.base.app.BaseKit

class AppUpgradeSilentChecker() : AppUpgradeChecker() {

    override fun getActivity(): Activity? {
        return BaseKit.get().topActivity
    }

    override fun shouldCheckAppUpgrade(): Boolean {
        if (isChecking) {
            //正在检查是否需要升级
            return false
        }

        if (isChecked()) {
            //已经检查过是否需要升级
            return false
        }

        if (isUpgradeServiceRunning()) {
            //正在进行升级操作
            return false
        }

        return true
    }

    override fun shouldAskUpdateDialog(forced: Boolean, isIgnored: Boolean, upgradeData: UpgradeData): Boolean {
        if (forced) {
            //强制更新对话框
            return true
        }

        if (!isIgnored) {
            //没有忽略本次更新
            return true
        }

        // A non-forced update that was ignored gets no dialog.
        return false
    }

}
