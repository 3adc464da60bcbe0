/*
 * Draws its rounded background in onDraw and then lets the text view draw the text on top. Status
 * picks the colours (text colour in applyStatus, background in onDraw), and the clamped progress
 * sets how much of the width the progress colour covers.
 */
package com.velvonia.sdk.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.velvonia.sdk.base.R

/**
 * A rounded button whose background fills from the left with the download progress.
 * NORMAL is a light button with coloured text, HIGHLIGHT a filled one with white text.
 */
class ProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    enum class Status { NORMAL, HIGHLIGHT }

    private var status = Status.NORMAL
    private var progress = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bounds = RectF()

    init {
        gravity = Gravity.CENTER
        applyStatus()
    }

    fun setStatus(status: Status) {
        this.status = status
        applyStatus()
    }

    /** Percent, 0..100. */
    fun updateProgress(progress: Int) {
        // Out-of-range values are clamped, so 150 becomes 100 and -5 becomes 0.
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    private fun applyStatus() {
        val textColor = if (status == Status.HIGHLIGHT) {
            R.color.sdk_progress_button_text_highlight
        } else {
            R.color.sdk_progress_button_text_normal
        }
        setTextColor(ContextCompat.getColor(context, textColor))
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        // A radius of half the height gives fully round ends.
        val radius = height / 2f
        paint.color = ContextCompat.getColor(
            context,
            if (status == Status.HIGHLIGHT) R.color.sdk_progress_button_highlight else R.color.sdk_progress_button_normal
        )
        canvas.drawRoundRect(bounds, radius, radius, paint)
        if (progress > 0) {
            canvas.save()
            // The code clips to the filled width and then redraws the full rounded rect, so the
            // left end stays round. For example, progress 40 on a 200 px wide button covers x 0 to
            // 80.
            canvas.clipRect(0f, 0f, width * progress / 100f, height.toFloat())
            paint.color = ContextCompat.getColor(context, R.color.sdk_progress_button_progress)
            canvas.drawRoundRect(bounds, radius, radius, paint)
            canvas.restore()
        }
        // This is called last so the text is drawn over both background layers.
        super.onDraw(canvas)
    }
}
