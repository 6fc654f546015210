/*
 * Extensions for edit text focus callbacks, grid spacing in a RecyclerView and guarded page
 * changes in ViewPager and ViewPager2. setFocusListener pairs each focus loss with an earlier
 * focus gain through the view's tag. setGridItemOffsets adds an item decoration that, rather than
 * filling outRect, rewrites each child's margin layout params during getItemOffsets. It uses
 * adapter items of a BaseMultiTypeAdp to choose left, right or middle column margins for vertical
 * grids. For staggered grids it uses the span index instead and keeps the margins of the first two
 * positions stable. The two page setters ignore out-of-range indices and the page already shown.
 */
package com.ixviria.android.extensions.view

import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.ixviria.android.base.adapter.BaseMultiTypeAdp
import unnamed.FlagConstants
import unnamed.ScreenUtils

/**
 * Replaces any focus listener already set on this EditText, and uses the view's tag as a flag,
 * which overwrites any tag stored there.
 */
fun EditText.setFocusListener(onFocusGained: () -> Unit, onFocusLose: () -> Unit) {
    /**
     * edittext focus and blur
     */
    onFocusChangeListener = object : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            // The check against the receiver keeps the callbacks tied to the field this listener
            // was installed on.
            if (v == this@setFocusListener) {
                if (hasFocus) {
                    // Focus Achieved
                    (v as EditText).setTag(true)
                    onFocusGained()
                } else {
                    // Lost Focus
                    val text = (v as EditText)
                    // The tag is true only after a focus gain, so onFocusLose runs once per gain;
                    // a field that loses focus without having gained it through this listener
                    // fires nothing.
                    if (text.getTag() as Boolean? == true) {
                        onFocusLose()
                        text.setTag(false)
                    }
                }
            }
        }
    }
}

/**
 * f marks the view types where grid items begin. The first adapter item whose type matches is the
 * reference for working out column parity when an item has no spanIndex.
 */
fun RecyclerView.setGridItemOffsets(
    @DimenRes horizontalSpacing: Int,
    @DimenRes verticalSpacing: Int,
    f: ((Int) -> Boolean)
) {
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        // Dimension ids are turned into pixels once, when the decoration is created, so later
        // resource changes are not picked up.
        private var verticalSpacingPx: Int = this@setGridItemOffsets.resources.getDimensionPixelSize(verticalSpacing)
        private var horizontalSpacingPx: Int = this@setGridItemOffsets.resources.getDimensionPixelSize(horizontalSpacing)
        // Recomputed on every getItemOffsets call from the adapter's current items, so it follows
        // inserts and removals. It stays -1 when no item matches f.
        var lastSpanIndex = -1
        // Cached left (x) and right (y) margins of adapter positions 0 and 1 in a staggered grid.
        // Once set they are reused for those positions on every later layout pass.
        var firstSpanPoint: Point? = null
        var secondSpanPoint: Point? = null
        private fun resetMargins(layoutParams: ViewGroup.MarginLayoutParams) {
            layoutParams.leftMargin = 0
            layoutParams.rightMargin = 0
            layoutParams.topMargin = 0
            layoutParams.bottomMargin = 0
        }

        // Margins are written straight into the child's layout params and outRect is left at zero,
        // so the spacing depends on the layout re-reading the params that are set back at the end.
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            if (parent.adapter is BaseMultiTypeAdp) {
                val adapter = parent.adapter as BaseMultiTypeAdp

                lastSpanIndex = adapter.items.indexOfFirst {
                    f.invoke(it.mViewType)
                }
                // With no item matching f, the decoration changes no margins at all, for any
                // layout manager.
                if (lastSpanIndex < 0) return
                when (val layoutManager = parent.layoutManager) {
                    is GridLayoutManager -> {
                        if (layoutManager.orientation == RecyclerView.VERTICAL) {
                            val position = parent.getChildLayoutPosition(view)
                            // Guards against a child position that the adapter's current item list
                            // no longer covers, for example during item removal.
                            if (position >= adapter.items.size) {
                                return
                            }
                            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                            // View types listed in FlagConstants.flags get all four margins
                            // zeroed, while every other item gets the vertical spacing on top and
                            // none at the bottom.
                            if (!FlagConstants.flags.contains(adapter.items[position].mViewType)) {
                                layoutParams.topMargin = this.verticalSpacingPx
                                layoutParams.bottomMargin = 0
                                when (layoutManager.spanSizeLookup.getSpanSize(position)) {
                                    // Items three spans wide alternate between left and right
                                    // column margins. The outer edge gets the full horizontal
                                    // spacing, and the inner edge gets half of the vertical
                                    // spacing.
                                    3 -> {
                                        val applyRightColumnMargins = {
                                            layoutParams.leftMargin = this.verticalSpacingPx / 2
                                            layoutParams.rightMargin = this.horizontalSpacingPx
                                        }
                                        val applyLeftColumnMargins = {
                                            layoutParams.leftMargin = this.horizontalSpacingPx
                                            layoutParams.rightMargin = this.verticalSpacingPx / 2
                                        }

                                        // An item's own spanIndex decides its column when present:
                                        // even is the start column, odd the end column. In
                                        // right-to-left layouts the two margin sets swap so the
                                        // outer spacing stays on the screen edge.
                                        adapter.items[position].spanIndex?.let {
                                            if (it % 2 == 0) {
                                                // Below API 17 the layout is treated as
                                                // left-to-right, so the start column always takes
                                                // the left column margins.
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                                    if (ScreenUtils.isRtl()) {
                                                        applyRightColumnMargins()
                                                    } else {
                                                        applyLeftColumnMargins()
                                                    }
                                                } else {
                                                    applyLeftColumnMargins()
                                                }
                                            } else {
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                                    if (ScreenUtils.isRtl()) {
                                                        applyLeftColumnMargins()
                                                    } else {
                                                        applyRightColumnMargins()
                                                    }
                                                } else {
                                                    applyRightColumnMargins()
                                                }
                                            }
                                        } ?: run {
                                            // Without a spanIndex, the column is worked out from
                                            // the distance to the first matching item. With
                                            // lastSpanIndex 4, position 4 gives 0 (start column),
                                            // position 5 gives 1 (end column) and position 6 gives
                                            // 0 again. This assumes every item between them is
                                            // also three spans wide.
                                            if ((position - lastSpanIndex) % 2 == 0) {
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                                    if (ScreenUtils.isRtl()) {
                                                        applyRightColumnMargins()
                                                    } else {
                                                        applyLeftColumnMargins()
                                                    }
                                                } else {
                                                    applyLeftColumnMargins()
                                                }
                                            } else {
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                                    if (ScreenUtils.isRtl()) {
                                                        applyLeftColumnMargins()
                                                    } else {
                                                        applyRightColumnMargins()
                                                    }
                                                } else {
                                                    applyRightColumnMargins()
                                                }
                                            }
                                        }
                                    }
                                    // Items two spans wide form three columns chosen by spanIndex
                                    // modulo 3. Remainder 0 is the start column, remainder 2 is
                                    // the end column and remainder 1 is the middle one.
                                    2 -> {
                                        adapter.items[position].spanIndex?.let {
                                            // twoThirdsSpacing and oneThirdSpacing split the
                                            // spacing so each item's margins sum alike: spacing
                                            // 30 gives twoThirdsSpacing 20 and oneThirdSpacing
                                            // 10, so the columns get 30+10, 20+20 and 10+30, all
                                            // 40.
                                            // Integer division can change this by a pixel: spacing
                                            // 31 gives 42, 40, 42.
                                            val twoThirdsSpacing = horizontalSpacingPx * 2 / 3
                                            val oneThirdSpacing = horizontalSpacingPx - twoThirdsSpacing
                                            when (it % 3) {
                                                0 -> {
                                                    // This branch checks right-to-left directly, with no
                                                    // API-level guard as in the three-span case.
                                                    if (ScreenUtils.isRtl()) {
                                                        layoutParams.leftMargin = oneThirdSpacing
                                                        layoutParams.rightMargin = horizontalSpacingPx
                                                    } else {
                                                        layoutParams.leftMargin = horizontalSpacingPx
                                                        layoutParams.rightMargin = oneThirdSpacing
                                                    }
                                                }
                                                else -> {
                                                    // For remainder 2 (spanIndex 2, 5, 8 and so on), the
                                                    // full spacing goes on the outer edge. Remainder 1
                                                    // gets two thirds of the spacing on both sides.
                                                    if ((it + 1) % 3 == 0) {
                                                        if (ScreenUtils.isRtl()) {
                                                            layoutParams.leftMargin = horizontalSpacingPx
                                                            layoutParams.rightMargin = oneThirdSpacing
                                                        } else {
                                                            layoutParams.leftMargin = oneThirdSpacing
                                                            layoutParams.rightMargin = horizontalSpacingPx
                                                        }
                                                    } else {
                                                        layoutParams.leftMargin = twoThirdsSpacing
                                                        layoutParams.rightMargin = twoThirdsSpacing
                                                    }
                                                }
                                            }
                                        } ?: run {
                                            // A two-span item without a spanIndex gets no margins,
                                            // because without the index there is no reference for
                                            // finding its column.
                                            resetMargins(layoutParams)
                                        }
                                    }
                                    else -> {
                                        // Any other span size, such as full-width items, has all
                                        // margins zeroed.
                                        resetMargins(layoutParams)
                                    }
                                }
                            } else {
                                resetMargins(layoutParams)
                            }
                            // The params object is set back onto the view so the layout reads the
                            // new margins.
                            view.layoutParams = layoutParams
                        }
                    }
                    is StaggeredGridLayoutManager -> {
                        val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                        // Full-span staggered items keep whatever margins they already have.
                        if (layoutParams.isFullSpan) {
                            return
                        }
                        layoutParams.topMargin = this.verticalSpacingPx

                        val currPosition = parent.getChildAdapterPosition(view)
                        var currentLeftMargin = 0
                        var currentRightMargin = 0
                        // The staggered layout's span index decides the column: even spans get the
                        // full horizontal spacing on the left, odd spans get it on the right, and
                        // the inner side gets half of the vertical spacing. Unlike the grid
                        // branch, this does not mirror for right-to-left layouts.
                        if (layoutParams.spanIndex % 2 == 0) {
                            currentLeftMargin = this.horizontalSpacingPx
                            currentRightMargin = this.verticalSpacingPx / 2

                        } else {
                            currentLeftMargin = this.verticalSpacingPx / 2
                            currentRightMargin = this.horizontalSpacingPx
                        }

                        // Positions 0 and 1 keep the margins from the first time they were laid
                        // out. If a later pass puts one of them in a different span, it still gets
                        // its first margins, which keeps the top row from shifting.
                        if (currPosition == 0) {
                            firstSpanPoint?.let {
                                currentLeftMargin = it.x
                                currentRightMargin = it.y
                            } ?: run {
                                firstSpanPoint = Point().apply {
                                    x = currentLeftMargin
                                    y = currentRightMargin
                                }
                            }
                        } else if (currPosition == 1) {
                            secondSpanPoint?.let {
                                currentLeftMargin = it.x
                                currentRightMargin = it.y
                            } ?: run {
                                secondSpanPoint = Point().apply {
                                    x = currentLeftMargin
                                    y = currentRightMargin
                                }
                            }
                        }

                        layoutParams.leftMargin = currentLeftMargin
                        layoutParams.rightMargin = currentRightMargin
                        view.layoutParams = layoutParams
                    }
                }
            }
        }
    })
}

/**
 * Does nothing when the pager is null, has no adapter (counted as 0 pages), the index is outside 0
 * to count minus 1, or the page is already current. The last case avoids a needless page change.
 */
fun setViewPagerItem(viewPager: ViewPager?, index: Int, smoothScroll: Boolean) {
    if (viewPager == null) {
        return
    }
    if (index >= 0 && index < (viewPager.adapter?.count ?: 0) && viewPager.currentItem != index) {
        viewPager.setCurrentItem(index, smoothScroll)
    }
}

/**
 * Same rules as setViewPagerItem, using the RecyclerView adapter's itemCount. Smooth scrolling is
 * the default here.
 */
fun ViewPager2?.setViewPager2Item(index: Int, smoothScroll: Boolean = true) {
    if (this == null) {
        return
    }
    if (index >= 0 && index < (this.adapter?.itemCount ?: 0) && this.currentItem != index) {
        this.setCurrentItem(index, smoothScroll)
    }
}
