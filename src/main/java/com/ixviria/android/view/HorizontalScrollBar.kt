/*
 * Draws a rounded track with a thumb whose length and position mirror a horizontal scroll view.
 * setInitOffset fixes the thumb's share of the track from the visible and content widths.
 * setOffsetX then turns each scroll position into a thumb offset. onDraw paints the track and then
 * the thumb with the one shared Paint, recoloring it before each.
 */
package com.ixviria.android.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.ixviria.android.R
import com.vv.rootlib.utils.ColorHelper
import com.vv.rootlib.utils.VovaUIUtil

/**
 * 跟随滚动视图动画底部 的 横式滚动条
 */
class HorizontalScrollBar(context: Context,attrs: AttributeSet?) : View(context,attrs) {

    private var trackColor: Int = ColorHelper.getResColor(R.color.colorDivider)  //滚动轨道颜色
    private var barWidth: Float = VovaUIUtil.dp2px(88f).toFloat()  //滚动条宽度 即view的宽度
    private var barHeight:Float = VovaUIUtil.dp2px(2f).toFloat() //滚动条高度 即view的高度
    private var thumbColor : Int = ColorHelper.getResColor(R.color.color_ff8a00) //滑块颜色
    private var offsetX :Float = 0f //偏移量
    private val paint: Paint = Paint()
    private var visibleRatio:Float = 0.5f  //滑块占比
    private var scrollRange:Float = 0f  //滚动范围

    init {
        paint.isAntiAlias = true
    }

    fun setInitOffset(minHorizontalWidth :Float ,maxHorizontalWidth:Float){
        // Example: a visible width of 300 and a content width of 900 give a ratio of 1/3 and a
        // scroll range of 600.
        visibleRatio = minHorizontalWidth/maxHorizontalWidth
        scrollRange = maxHorizontalWidth - minHorizontalWidth
        invalidate()
    }

    /**
     * scrollView的滚动同步到scrollBar
     */
    fun setOffsetX(currentScrollX :Float){
        // A zero range, such as before setInitOffset is called, returns early and keeps the last
        // offset, which also avoids dividing by zero.
        if (scrollRange == 0f){
            return
        }
        // The thumb can travel barWidth*(1-visibleRatio). With a 264 px bar and a ratio of 1/3
        // that is 176 px, so scrollX 300 of 600 moves it 88 px.
        offsetX = currentScrollX / scrollRange * (barWidth * (1 - visibleRatio))
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        drawTrack(canvas)
        drawThumb(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wSize = MeasureSpec.getSize(widthMeasureSpec)
        val hSize = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(wSize, hSize)
        // The measured size replaces the dp defaults, taking the spec size whatever its mode.
        barWidth = wSize.toFloat()
        barHeight = hSize.toFloat()
    }

    private fun drawTrack(canvas:Canvas?){
        paint.color = trackColor
        val rect = RectF(0f, 0f, barWidth, barHeight)
        // A corner radius of half the height gives pill-shaped ends.
        canvas?.drawRoundRect(rect,barHeight/2,barHeight/2,paint)
    }

    private fun drawThumb(canvas:Canvas?){
        paint.color = thumbColor
        var rect :RectF
        if (VovaUIUtil.isSystemRtl()){
            // Under RTL the thumb starts flush with the right end and moves left as the offset
            // grows.
            rect = RectF( barWidth*(1-visibleRatio) - offsetX, 0f,
                barWidth - offsetX,barHeight)
        }else{
            rect = RectF( offsetX , 0f,
                offsetX+barWidth*visibleRatio,barHeight)
        }
        canvas?.drawRoundRect(rect,barHeight/2,barHeight/2,paint)
    }

}
