/*
 * A vertical LinearLayout that stacks a horizontally scrolling RecyclerView grid above a
 * RecyclerViewScrollBar. Styled attributes, and later applyOptions, set the grid's row count, the
 * items per row and the bar's size and colours. The constructor reads the attributes before
 * building the views, so the layout manager starts with the final row count. setData may collapse
 * the grid to one row in paging mode, hands the items to the adapter, scrolls back to the start
 * and shows the bar only when the items overflow spanCount × lines. Layout manager state is saved
 * on detach and restored on the next attach.
 */
package com.ixviria.transformerslayout

import android.content.Context
import android.graphics.Color
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.transformerslayout.R
import com.ixviria.transformerslayout.adapter.TransformersAdapter
import com.ixviria.transformerslayout.view.RecyclerViewScrollBar
import unnamed.TransformersOptions
import unnamed.setStyle

/**
 * Call setData after adapter is set, because setData writes items through the adapter and does
 * nothing to it when adapter is null.
 */
class TransformersLayout<T : Any> : LinearLayout {
    lateinit var recyclerView: RecyclerView
    lateinit var scrollBar: RecyclerViewScrollBar
    /**
     * Items expected per row. It is never passed to the layout manager and is only used with lines
     * for bar visibility and paging collapse.
     */
    var spanCount = 0
    /**
     * Current row count, kept equal to gridLayoutManager.spanCount, because a horizontal grid's
     * spans are its rows.
     */
    var lines = 0
    var scrollbarRadius = 0f
    var trackColor = 0
    var thumbColor = 0
    var scrollbarMarginTop = 0
    var scrollbarWidth = 0
    var scrollbarHeight = 0
    var pagingMode = false
    lateinit var gridLayoutManager: GridLayoutManager
    /**
     * The initializer writes the backing field directly; later assignments go through the setter
     * and also attach the adapter to recyclerView, which initView has already created.
     */
    open var adapter: TransformersAdapter<T, *>? = null
        set(adapter) {
            field = adapter
            recyclerView.adapter = field
        }
    /**
     * Layout manager state held only between detach and the next attach.
     */
    private var savedState: Parcelable? = null
    /**
     * Row count requested by attributes or options, used to restore lines after paging mode has
     * collapsed the grid to one row.
     */
    private var configuredLines = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs)
        initView(context)
    }

    private fun initView(context: Context) {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // The grid is built with the row count from initAttributes and never scrolls vertically,
        // so vertical gestures are left to the parent.
        gridLayoutManager = object : GridLayoutManager(getContext(), lines, HORIZONTAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        recyclerView = RecyclerView(context)
        recyclerView.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.setHasFixedSize(true)

        val itemAnimator = recyclerView.itemAnimator
        // A change duration of 0 makes item updates appear without the change animation.
        itemAnimator?.changeDuration = 0
        recyclerView.layoutManager = gridLayoutManager
        scrollBar = RecyclerViewScrollBar(context)
        // Applies the bar's size, margin and colours before it is added.
        updateScrollBar()

        addView(recyclerView)
        addView(scrollBar)
    }

    fun initAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TransformersLayout)
        spanCount = typedArray.getInteger(R.styleable.TransformersLayout_tl_spanCount, 5)
        lines = typedArray.getInteger(R.styleable.TransformersLayout_tl_lines, 2)
        pagingMode = typedArray.getBoolean(R.styleable.TransformersLayout_tl_pagingMode, false)
        // -1 marks a radius that was not set; it is replaced below.
        scrollbarRadius = typedArray.getDimensionPixelSize(R.styleable.TransformersLayout_tl_scrollbarRadius, -1).toFloat()
        trackColor = typedArray.getColor(R.styleable.TransformersLayout_tl_scrollbarTrackColor, DEFAULT_TRACK_COLOR)
        thumbColor = typedArray.getColor(R.styleable.TransformersLayout_tl_scrollbarThumbColor, DEFAULT_THUMB_COLOR)
        scrollbarMarginTop = typedArray.getDimensionPixelSize(R.styleable.TransformersLayout_tl_scrollbarMarginTop, 0)
        scrollbarWidth = typedArray.getDimensionPixelSize(R.styleable.TransformersLayout_tl_scrollbarWidth, dpToPx(48f))
        scrollbarHeight = typedArray.getDimensionPixelSize(R.styleable.TransformersLayout_tl_scrollbarHeight, dpToPx(3f))
        typedArray.recycle()
        // The default radius is half of 3dp, not half of scrollbarHeight: at density 2, dpToPx(3f)
        // = 6, so the radius is 3f.
        if (scrollbarRadius < 0) {
            scrollbarRadius = dpToPx(3f) / 2f
        }
        // Non-positive values fall back to the same defaults as missing attributes: 5 per row and
        // 2 rows.
        if (spanCount <= 0) {
            spanCount = 5
        }
        if (lines <= 0) {
            lines = 2
        }
        configuredLines = lines
    }

    fun applyOptions(options: TransformersOptions) {
        // Option values of zero or less keep the current setting, and colours of 0 keep the
        // current colour. pagingMode is always taken from the options.
        spanCount = if (options.spanCount <= 0) spanCount else options.spanCount
        // This local shadows the property; configuredLines changes only for a positive option, so
        // a later setData can restore it.
        val lines = if (options.lines <= 0) this.lines else options.lines
        if (options.lines > 0) configuredLines = options.lines
        scrollbarWidth = if (options.scrollbarWidth <= 0) scrollbarWidth else options.scrollbarWidth
        scrollbarHeight = if (options.scrollbarHeight <= 0) scrollbarHeight else options.scrollbarHeight
        // A negative radius becomes half of the possibly new height: a height of 8 gives a radius
        // of 4f.
        scrollbarRadius = if (options.scrollbarRadius < 0) scrollbarHeight / 2f else options.scrollbarRadius.toFloat()
        scrollbarMarginTop = if (options.scrollbarMarginTop <= 0) scrollbarMarginTop else options.scrollbarMarginTop
        pagingMode = options.pagingMode
        trackColor = if (options.trackColor == 0) trackColor else options.trackColor
        thumbColor = if (options.thumbColor == 0) thumbColor else options.thumbColor
        // The layout manager is touched only when the row count changes; bar visibility is not
        // rechecked until the next setData.
        if (lines != this.lines) {
            this.lines = lines
            gridLayoutManager.spanCount = lines
        }
        updateScrollBar()
    }

    /**
     * dp转px
     */
    fun dpToPx(dp: Float): Int {
        val density = resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel: 3dp at density 2.75 gives 8.25 + 0.5, which
        // truncates to 8.
        return (dp * density + 0.5f).toInt()
    }

    fun updateScrollBar() {
        // Fresh params are built on each call, so the width, height and top margin always reflect
        // the current fields.
        var params = LayoutParams(scrollbarWidth, scrollbarHeight)
        params.topMargin = scrollbarMarginTop
        scrollBar.layoutParams = params
        scrollBar.setStyle {
            backgroundCornerRadius = scrollbarRadius
            backgroundColor = trackColor
            // Qualified with the outer class, because inside setStyle the receiver's own
            // thumbColor would be used instead.
            thumbColor = this@TransformersLayout.thumbColor
        }
    }

    private fun resetScroll() {
        scrollToStart(true)
    }

    fun setData(data: List<T>) {
        // The row count is settled before the items reach the adapter, so they are laid out with
        // the right number of rows.
        updateSpanCountForPaging(data)
        adapter?.items = data
        resetScroll()
        updateScrollBarVisibility(data)
        // 当前子项需要滚动条，修正并更新
        if (scrollBar.visibility == View.VISIBLE) {
            // The bar is attached and refreshed only when it is visible, after the items and
            // scroll position are in place.
            scrollBar.attachRecyclerView(recyclerView)
            scrollBar.updateScrollState()
        }
    }

    private fun updateScrollBarVisibility(data: List<T>) {
        // With 5 per row and 2 rows, 10 items fit and the bar is hidden; an 11th item shows it.
        if (spanCount * lines >= data.size) { // 当前子项无需滚动
            scrollBar.visibility = GONE
            return
        }
        scrollBar.visibility = View.VISIBLE
    }

    private fun updateSpanCountForPaging(data: List<T>) {
        // In paging mode, data that fits one row collapses the grid to 1 row: 4 items with
        // spanCount 5 give one row, and the bar stays hidden. Larger data restores
        // configuredLines.
        if (pagingMode && data.size <= spanCount) {
            lines = 1
            gridLayoutManager.spanCount = 1
        } else if (lines != configuredLines) {
            lines = configuredLines
            gridLayoutManager.spanCount = configuredLines
        }
    }

    fun scrollToStart(smooth: Boolean) {
        // Scrolls only when the grid is already scrolled away from the start.
        if (recyclerView.computeHorizontalScrollOffset() > 0) {
            if (smooth) {
                recyclerView.smoothScrollToPosition(0)
            } else {
                recyclerView.scrollToPosition(0)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restores the state saved on the last detach, then clears it so the same state is applied
        // only once.
        if (savedState != null) {
            gridLayoutManager.onRestoreInstanceState(savedState)
        }
        savedState = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        savedState = gridLayoutManager.onSaveInstanceState()
    }

    companion object {
        private val DEFAULT_TRACK_COLOR = Color.parseColor("#d8d8d8")
        private val DEFAULT_THUMB_COLOR = Color.parseColor("#f5a623")
    }
}
