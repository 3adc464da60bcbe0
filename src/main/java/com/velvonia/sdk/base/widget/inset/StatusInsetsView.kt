package com.velvonia.sdk.base.widget.inset

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.qmuiteam.qmui.util.QMUIStatusBarHelper

/** Takes the height of the status bar, so content below it clears a layout drawn under the bar. */
class StatusInsetsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            QMUIStatusBarHelper.getStatusbarHeight(context)
        )
    }
}
