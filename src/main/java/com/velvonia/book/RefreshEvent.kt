/*
 * Holds a code, an activation code, and whether to swipe-refresh, which defaults to true.
 */
package com.velvonia.book

data class RefreshEvent(var code: Int = 0, var activateCode: String = "", var swipeRefresh: Boolean = true)
