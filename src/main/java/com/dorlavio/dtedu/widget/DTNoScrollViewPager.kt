/*
 * Blocks swiping by refusing touch events while noScroll is set; both setters change the same
 * flag, setIsCanScroll storing its negation.
 */
package com.dorlavio.dtedu.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose swiping can be turned off; setCurrentItem still turns pages.
 */
class DTNoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    private var noScroll = false

    fun setNoScroll(noScroll: Boolean) {
        this.noScroll = noScroll
    }

    fun setIsCanScroll(canScroll: Boolean) {
        noScroll = !canScroll
    }

    /**
     * Returning false leaves the gesture to the child views, and skipping super keeps the pager
     * from tracking a drag.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = !noScroll && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = !noScroll && super.onTouchEvent(ev)
}
