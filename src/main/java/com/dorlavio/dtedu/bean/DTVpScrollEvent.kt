package com.dorlavio.dtedu.bean

/**
 * Posted on EventBus to let the book pager scroll by swipe or not.
 */
class DTVpScrollEvent(private val canScroll: Boolean) {
    fun isCanScroll(): Boolean = canScroll
}
