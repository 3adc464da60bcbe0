/*
 * Runs debug-only lambdas through one switch; the action executes synchronously on the calling
 * thread.
 */
package com.velvonia.sdk.base.debug

object Debug {
/**
 * 调试开关，当前始终开启。
 */
@JvmStatic
fun isOpenDebug(): Boolean = true

@JvmStatic
fun ifOpenDebug(action: () -> Unit) {
    if (isOpenDebug()) action.invoke()
}
}
