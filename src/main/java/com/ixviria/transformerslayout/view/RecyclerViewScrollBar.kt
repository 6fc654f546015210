/*
 * Draws a horizontal scrollbar for an attached RecyclerView: a full-size rounded track with a
 * rounded thumb half the view's width on top. Scroll events and a one-time pre-draw callback call
 * updateScrollState. It turns the list's horizontal offset into scrollRatio and an edge state,
 * then posts a redraw. onDraw paints both shapes using the size captured in onMeasure and the
 * radius and colors set through applyStyle or the setters.
 */
package com.ixviria.transformerslayout.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView
import unnamed.ScrollBarStyle

class RecyclerViewScrollBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private var recyclerView: RecyclerView? = null
    /**
     * Taken from the measure spec sizes in onMeasure; both stay 0 until the first measure, so
     * nothing visible is drawn before then.
     */
    private var width = 0
    private var height = 0

    /**
     *  radius for rx and ry
     */
    private var radius: Float = 0F

    private var trackColor: Int = 0

    private var thumbColor: Int = 0
    /**
     * Thumb left edge as a fraction of view width, from 0 at the start to 0.5 at the end.
     */
    private var scrollRatio: Float = 0f

    private val paint = Paint()

    private val trackRect = RectF()
    private val thumbRect = RectF()
    /**
     * One of the HORIZONTAL_STATE constants; the edge states pin the thumb exactly to the track's
     * left or right bound.
     */
    private var thumbState = HORIZONTAL_STATE_LEFT


    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            updateScrollState()
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) = Unit

    }

    init {
        init()
    }


    /**
     * @param scrollBarStyle 滚动条样式
     */
    fun applyStyle(scrollBarStyle: unnamed.ScrollBarStyle) {
        setRadius(scrollBarStyle.radius)
        setTrackColor(scrollBarStyle.trackColor)
        setThumbColor(scrollBarStyle.thumbColor)
        // The setters only store values, so this redraw is what makes a new style visible.
        postInvalidate()
    }

    /**
     * 关联RecyclerView
     * @param recyclerView 关联外部的RecyclerView
     */
    fun attachRecyclerView(recyclerView: RecyclerView) {
        // Re-attaching the same list does nothing; otherwise the listener moves from the old list
        // to the new one.
        if (this.recyclerView == recyclerView) return
        this.recyclerView?.removeOnScrollListener(scrollListener)
        this.recyclerView = recyclerView
        recyclerView?.let {
            it.removeOnScrollListener(scrollListener)
            it.addOnScrollListener(scrollListener)
            // One-shot listener that unregisters itself and syncs the thumb to the list's initial
            // position before any scroll happens; returning true lets that frame draw.
            it.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    it.viewTreeObserver.removeOnPreDrawListener(this)
                    updateScrollState()
                    return true
                }
            })
        }
    }

    fun updateScrollState() {
        recyclerView?.run {
            val verticalExtent = computeHorizontalScrollExtent().toFloat()
            val verticalRange = computeHorizontalScrollRange().toFloat()
            val scrollRange = verticalRange - verticalExtent
            val scrollOffset = computeHorizontalScrollOffset().toFloat()
            // Example: range 1000 and extent 400 give scrollRange 600; offset 300 gives ratio 300
            // / 600 / 2 = 0.25. With nothing to scroll the ratio stays 0.
            if (scrollRange > 0F) {
                scrollRatio = scrollOffset / scrollRange / 2
            } else {
                scrollRatio = 0F
            }
            // Exact float comparison; offset 0 is checked first, so a list with nothing to scroll
            // (scrollRange 0) ends up in the left state.
            thumbState = when (scrollOffset) {
                0f -> HORIZONTAL_STATE_LEFT
                scrollRange -> HORIZONTAL_STATE_RIGHT
                else -> HORIZONTAL_STATE_MID
            }

            postInvalidate()
        }
    }

    private fun drawThumb(canvas: Canvas) {
        configurePaint()
        paint.color = thumbColor
        // For width 400 and ratio 0.25 the thumb spans 100 to 300; in the edge states the rect is
        // stretched to 0 or to width instead.
        val scrollLeft = scrollRatio * width
        val halfWidth = width * 0.5F
        val scrollRight = scrollLeft + halfWidth
        when (thumbState) {
            HORIZONTAL_STATE_LEFT -> {
                thumbRect.set(0F, 0f, scrollRight, height.toFloat())
            }
            HORIZONTAL_STATE_RIGHT -> {
                thumbRect.set(scrollLeft, 0F, width.toFloat(), height.toFloat())
            }
            HORIZONTAL_STATE_MID -> {
                thumbRect.set(scrollLeft, 0F, scrollRight, height.toFloat())
            }
        }
        canvas.drawRoundRect(thumbRect, radius, radius, paint)
    }

    private fun drawTrack(canvas: Canvas) {
        configurePaint()
        paint.color = trackColor
        trackRect.set(0F, 0F, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(trackRect, radius, radius, paint)
    }

    private fun init() {
        configurePaint()
    }

    private fun configurePaint() {
        paint.isAntiAlias = true
        paint.isDither = true
        paint.style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawTrack(canvas)
        drawThumb(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        width = MeasureSpec.getSize(widthMeasureSpec)
        height = MeasureSpec.getSize(heightMeasureSpec)
    }

    fun setRadius(@Px radius: Float) {
        this.radius = radius
    }

    fun setThumbColor(@ColorInt color: Int) {
        this.thumbColor = color
    }

    fun setTrackColor(@ColorInt color: Int) {
        this.trackColor = color
    }

    companion object {
        /**
         * 滚动到最左边
         */
        const val HORIZONTAL_STATE_LEFT = 1

        /**
         * 滚动状态
         */
        const val HORIZONTAL_STATE_MID = 2

        /**
         * 滚动到最右边
         */
        const val HORIZONTAL_STATE_RIGHT = 3
    }
}
