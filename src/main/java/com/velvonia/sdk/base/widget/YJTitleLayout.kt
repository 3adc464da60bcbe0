/*
 * A Toolbar that inflates extra content into itself, shows a back arrow, and can host a menu and a
 * scrollable TabLayout. The tab layout is created on the first setTablayout call and reused after
 * that. setOnTabSelectedListener does nothing until the tab layout exists.
 */
package com.velvonia.sdk.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.MenuRes
import androidx.appcompat.widget.Toolbar

import com.google.android.material.tabs.TabLayout
import com.velvonia.sdk.base.R

import com.velvonia.sdk.base.databinding.WidgetYjTitleLayoutBinding

/** 通用标题栏：返回按钮、标题和底部分割线 */
class YJTitleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.toolbarStyle
) : Toolbar(context, attrs, defStyleAttr) {

    init {
        WidgetYjTitleLayoutBinding.inflate(LayoutInflater.from(context), this)
        setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
    }

    fun setOnNavigationOnClickListener(listener: View.OnClickListener) {
        setNavigationOnClickListener(listener)
    }

    private var tabLayout: TabLayout? = null

    /** Replaces the title bar's menu with the one in menuResId. */
    fun setMenuResId(@MenuRes menuResId: Int) {
        // The old items are cleared first; otherwise inflateMenu would add to them.
        menu.clear()
        inflateMenu(menuResId)
    }

    /** Shows the subject tabs in the title bar: "全部" at position 0, then one per subject code. */
    fun setTablayout() {
        // The tab layout is created and added only once; later calls only refill its tabs.
        val tabs = tabLayout ?: TabLayout(context).also {
            it.tabMode = TabLayout.MODE_SCROLLABLE
            addView(it)
            tabLayout = it
        }
        tabs.removeAllTabs()
        // The tabs follow the book_subject_tabs string array, one per entry, in the array's order.
        resources.getStringArray(R.array.book_subject_tabs).forEach { tabs.addTab(tabs.newTab().setText(it)) }
    }

    fun setOnTabSelectedListener(listener: TabLayout.OnTabSelectedListener) {
        // Earlier listeners are removed, so only the newest one receives selection events.
        tabLayout?.clearOnTabSelectedListeners()
        tabLayout?.addOnTabSelectedListener(listener)
    }
}
