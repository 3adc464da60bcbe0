@file:JvmName("Debug")

package com.velvonia.sdk.base.debug

/**
 * 调试开关，当前始终开启。
 */
fun isOpenDebug(): Boolean = true

/**
 * Runs action on the calling thread; this currently always happens, because isOpenDebug returns
 * true.
 */
fun ifOpenDebug(action: () -> Unit) {
    if (isOpenDebug()) action.invoke()
}
