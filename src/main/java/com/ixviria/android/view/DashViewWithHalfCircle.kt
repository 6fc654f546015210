/*
 * Draws, in white, a half disc hanging from the top edge and another rising from the bottom edge,
 * each as wide as the view, joined by a dashed 1dp vertical line; the paints are built lazily and
 * the two rectangles are reused on every draw.
 */
package com.ixviria.android.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import unnamed.DimenUtil

class DashViewWithHalfCircle : View {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val mPaint : Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
        }
    }
    private val mDashPaint : Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            strokeWidth = DimenUtil.dpToPxFloat(1f)
            pathEffect = DashPathEffect(floatArrayOf(DimenUtil.dpToPx(6).toFloat(), DimenUtil.dpToPx(3).toFloat()), 0f)
            // This setLayerType belongs to the view, so the first draw switches the whole view to
            // software rendering with this paint as its layer paint.
            setLayerType(LAYER_TYPE_SOFTWARE, this)
        }
    }

    private val topCircleRectF by lazy { RectF() }

    private val bottomCircleRectF by lazy { RectF() }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.apply {
            //绘制上半圆
            topCircleRectF.set(0f,-width.toFloat() / 2, width.toFloat(),width / 2f)
            drawArc(topCircleRectF,0f,180f,false, mPaint)
            //绘制下半圆
            bottomCircleRectF.set(0f, height - width / 2f, width.toFloat(), height + width / 2f)
            // The dash x is integer width / 2 minus half the stroke, so a 21px width with a 2px
            // stroke gives x = 9; the dash starts 4dp below the top disc and ends 2dp above the
            // bottom one.
            drawArc(bottomCircleRectF,180f,180f, false, mPaint)
            // 画虚线
            drawLine(width / 2 - mDashPaint.strokeWidth / 2f, width / 2f + DimenUtil.dpToPx(4), width / 2 - mDashPaint.strokeWidth / 2f , height - width / 2f - DimenUtil.dpToPx(2), mDashPaint)
        }


    }
}
