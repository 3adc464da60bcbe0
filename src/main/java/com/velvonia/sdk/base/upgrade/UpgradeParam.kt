package com.velvonia.sdk.base.upgrade

/**
 * 版本检测请求的参数
 */
data class UpgradeParam(
    var platform: String = "学生端",
    var sourceNumber: Int = 0,
    var terminalType: String = "Android"
)
