/*
 * Single-method listener that receives an UpgradeData value.
 */
package com.velvonia.sdk.base.upgrade

interface UpgradeCallBack {
    fun onUpgradeListener(upgradeData: UpgradeData)
}
