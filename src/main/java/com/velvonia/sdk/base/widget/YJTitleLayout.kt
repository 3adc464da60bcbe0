package com.velvonia.sdk.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.Toolbar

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
}
