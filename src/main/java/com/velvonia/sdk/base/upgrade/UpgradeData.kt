/*
 * Version info record whose fields all default to zero or empty, so it can be created with no
 * arguments.
 */
package com.velvonia.sdk.base.upgrade

data class UpgradeData(
    var clientType: Int = 0,
    var clientVersion: String = "",
    var isForceUpdate: Int = 0,
    var isUpdate: Int = 0,
    var isTotalQuantity: Int = 0,
    var versionDownloadUrls: Array<String> = arrayOf(),
    var updateDesc: String = "" // 更新描述
)
