/*
 * Draws a pill-shaped bar filled to vvProgress as a share of maxProgress. Colors and the maximum
 * come from XML attributes, with fixed defaults. Setting vvProgress clamps it and schedules a
 * redraw. A full bar is drawn with a gradient, a partial one in the start color, and zero draws
 * nothing.
 */
package com.ixviria.android.module.flashSaleV2.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.ixviria.android.R
import unnamed.ColorUtils

class FlashSaleProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var maxProgress = 100f
    var gradient_start_color = ColorUtils.instance.parseColor("#FFE3E5")
    var gradient_end_color = ColorUtils.instance.parseColor("#E7636D")
    var mPaint: Paint
    /**
     * Clamps to zero or to 8–96% of maxProgress, but keeps a value at or above the maximum as
     * full. With maxProgress 100, 5 becomes 8, 99 becomes 96, 120 becomes 100 and -3 becomes 0.
     * The random starting value skips this setter and is unclamped.
     */
    var vvProgress: Float = (Math.random() * 100).toFloat()
        set(value) {
            val minWidth = maxProgress * 0.08f
            val maxWidth = maxProgress * 0.96f
            field = when {
                value <= 0 -> 0f
                value < minWidth -> minWidth
                value >= maxProgress -> maxProgress
                value > maxWidth -> maxWidth
                else -> value
            }
            postInvalidate()
        }

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FlashSaleProgressView)
            gradient_start_color = typedArray.getColor(1, ColorUtils.instance.parseColor("#FFE3E5"))
            gradient_end_color = typedArray.getColor(0, ColorUtils.instance.parseColor("#E7636D"))
            maxProgress = typedArray.getFloat(2, 100f)
            typedArray.recycle()
        }
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    }

    /**
     * Neither re-clamps nor redraws the current progress; the new maximum applies from the next
     * set or draw.
     */
    fun setMaxProgress(maxProgress: Float) {
        this.maxProgress = maxProgress
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        if (vvProgress == 0f) {
            mPaint.strokeWidth = 0f
            return
        } else {
            mPaint.strokeWidth = 1f
            mPaint.style = Paint.Style.FILL
        }

        // progress
        if (vvProgress >= maxProgress) {
            val lg = LinearGradient(
                1f,
                1f,
                (measuredWidth - 1) * (vvProgress / 100f),
                1f,
                gradient_start_color,
                gradient_end_color,
                Shader.TileMode.CLAMP
            )
            mPaint.shader = lg
        } else {
            mPaint.shader = null
            mPaint.color = gradient_start_color
        }

        // A corner radius of half the height rounds both ends, and the 1px inset keeps the edges
        // inside the view.
        canvas?.drawRoundRect(
            RectF(
                1f,
                1f,
                (measuredWidth - 1) * (vvProgress / maxProgress),
                measuredHeight - 1f
            ),
            measuredHeight / 2f,
            measuredHeight / 2f,
            mPaint
        )
    }
}
