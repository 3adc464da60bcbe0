package com.velvonia.sdk.base.eyeservice.duration

/**
 * 倒计时交互事件，flag为1时停止计时服务
 */
data class DurationTimeUpEventBean(var flag: Int = 0)
