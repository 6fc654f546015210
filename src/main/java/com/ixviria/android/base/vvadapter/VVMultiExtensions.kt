/*
 * Adds a RecyclerView item decoration that spaces items by writing margins straight into each
 * child's layout params, leaving outRect untouched. It only acts when the adapter is a
 * VVMultiAdapter whose items contain at least one view type accepted by matchesViewType. For a
 * GridLayoutManager, the side margins come from the item's span size, its stored spanIndex and RTL
 * direction. For a StaggeredGridLayoutManager, non-full-span items get margins by span-index
 * parity. The decoration object holds state across calls: the first matching position, which is
 * rescanned on every call, and cached margins for adapter positions 0 and 1.
 */
package com.ixviria.android.base.vvadapter

import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import unnamed.ScreenUtils
import unnamed.ViewTypeIds

/** 给定 viewType 的判断条件之后,设置这种类型 item 的间隙 */
fun RecyclerView.setGridItemOffsets(offsetRes: Int, spacingRes: Int, matchesViewType:(Int) -> Boolean) {
    // Each call adds a new decoration, so calling this extension twice on one RecyclerView stacks
    // two decorations that both write the same margins.
    addItemDecoration(object: RecyclerView.ItemDecoration(){
        // Resolved to pixels once, when the decoration is created; spacing is used as the top
        // margin and halved between neighbouring columns.
        var spacing = resources.getDimensionPixelSize(spacingRes)

        // Margin used on the outer edge of the outermost columns.
        var offset = resources.getDimensionPixelSize(offsetRes)

        // Overwritten by a full scan of adapter.items on every getItemOffsets call, so the work
        // grows with list length for each child measured.
        var firstMatchPosition = -1

        // Staggered-grid margins remembered for adapter position 0: x holds the left margin and y
        // the right margin. Once set, it is never cleared.
        var firstItemMargins: Point? = null

        // Same as firstItemMargins, but for adapter position 1.
        var secondItemMargins: Point? = null


        fun resetMargins(params: ViewGroup.MarginLayoutParams) {
            params.leftMargin = 0
            params.rightMargin = 0
            params.topMargin = 0
            params.bottomMargin = 0
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val adapter = parent.adapter
            if (adapter is VVMultiAdapter) {
                //取第一个匹配类型的item数据的position
                firstMatchPosition = adapter.items?.indexOfFirst {
                    matchesViewType(it.mViewType)
                } ?: -1
                if(firstMatchPosition < 0){
                    //没有这种类型的ViewType
                    return
                }
                val layoutManager = parent.layoutManager
                if (layoutManager is GridLayoutManager) {
                    // Layout position is used as an index into adapter.items, and positions past
                    // the end of the list are skipped.
                    val position = parent.getChildLayoutPosition(view)
                    if(position>=adapter.items!!.size){
                        return
                    }
                    // RecyclerView children carry RecyclerView.LayoutParams, which extends
                    // MarginLayoutParams, so this cast holds.
                    val params = view.layoutParams as ViewGroup.MarginLayoutParams
                    // Types in tertiaryIds get all margins cleared. Every other type is spaced by
                    // its span size whether or not matchesViewType matches it; matchesViewType
                    // only decides firstMatchPosition.
                    if(!ViewTypeIds.getTertiaryIds().contains(adapter.items!![position].mViewType)){
                        params.topMargin = spacing
                        params.bottomMargin = 0
                        // The column comes from the item's own spanIndex field rather than from
                        // the layout manager, and it may be null.
                        val column = adapter.items!![position].spanIndex
                        // Span sizes other than 2 or 3 go to resetMargins, which also clears the
                        // topMargin set just above.
                        when (layoutManager.spanSizeLookup.getSpanSize(position)) {
                            2 -> {
                                if (column == null) {
                                    resetMargins(params)
                                } else {
                                    // Columns are grouped in threes by column % 3. With offset 30:
                                    // max = 20 and min = 10. The outer columns get 30 + 10 and the
                                    // middle column gets 20 + 20, so each column totals 40 px of
                                    // horizontal margin.
                                    val max = offset * 2 / 3
                                    val min = offset - max
                                    if (column % 3 == 0) {
                                        // In RTL the values are mirrored, so offset stays on the
                                        // visual outer edge.
                                        if(ScreenUtils.isRtl()){
                                            params.leftMargin = min
                                            params.rightMargin = offset
                                        } else {
                                            params.leftMargin = offset
                                            params.rightMargin = min
                                        }
                                    } else if ((column + 1) % 3 == 0) {
                                        if(ScreenUtils.isRtl()){
                                            params.leftMargin = offset
                                            params.rightMargin = min
                                        } else {
                                            params.leftMargin = min
                                            params.rightMargin = offset
                                        }
                                    } else {
                                        params.leftMargin = max
                                        params.rightMargin = max
                                    }
                                }
                            }
                            3 -> {
                                if(column == null) {
                                    // With no stored column, parity is counted from the first
                                    // matching item. If firstMatchPosition is 4, positions 4 and 6
                                    // take the start-side margins and positions 5 and 7 take the
                                    // end-side ones.
                                    if ((position - firstMatchPosition) % 2 == 0) {
                                        // Below API 17 the left-to-right arrangement is used
                                        // unconditionally.
                                        if(Build.VERSION.SDK_INT >= 17){
                                            if(ScreenUtils.isRtl()){
                                                params.leftMargin = spacing / 2
                                                params.rightMargin = offset
                                            } else {
                                                params.leftMargin = offset
                                                params.rightMargin = spacing / 2
                                            }
                                        } else {
                                            params.leftMargin = offset
                                            params.rightMargin = spacing / 2
                                        }
                                    } else {
                                        if(Build.VERSION.SDK_INT >= 17){
                                            if(ScreenUtils.isRtl()){
                                                params.leftMargin = offset
                                                params.rightMargin = spacing / 2
                                            } else {
                                                params.leftMargin = spacing / 2
                                                params.rightMargin = offset
                                            }
                                        } else {
                                            params.leftMargin = spacing / 2
                                            params.rightMargin = offset
                                        }
                                    }
                                } else {
                                    // With offset 16 and spacing 8 in LTR, even columns get left
                                    // 16 and right 4, and odd columns get left 4 and right 16. Two
                                    // neighbours therefore total 8 px between them.
                                    if (column % 2 == 0) {
                                        if(Build.VERSION.SDK_INT >= 17){
                                            if(ScreenUtils.isRtl()){
                                                params.leftMargin = spacing / 2
                                                params.rightMargin = offset
                                            } else {
                                                params.leftMargin = offset
                                                params.rightMargin = spacing / 2
                                            }
                                        } else {
                                            params.leftMargin = offset
                                            params.rightMargin = spacing / 2
                                        }
                                    } else {
                                        if(Build.VERSION.SDK_INT >= 17){
                                            if(ScreenUtils.isRtl()){
                                                params.leftMargin = offset
                                                params.rightMargin = spacing / 2
                                            } else {
                                                params.leftMargin = spacing / 2
                                                params.rightMargin = offset
                                            }
                                        } else {
                                            params.leftMargin = spacing / 2
                                            params.rightMargin = offset
                                        }
                                    }
                                }
                            }
                            else -> {
                                resetMargins(params)
                            }
                        }
                    } else {
                        // Tertiary view types lose every margin, including the top one.
                        resetMargins(params)
                    }

                    view.layoutParams = params
                } else if (layoutManager is StaggeredGridLayoutManager) {
                    // 瀑布流布局
                    val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                    // Full-span items keep whatever margins they already have.
                    if(params.isFullSpan){
                        return
                    }
                    params.topMargin = spacing
                    // This branch uses the adapter position, unlike the layout position used in
                    // the grid branch.
                    val position = parent.getChildAdapterPosition(view)
                    var startMargin = 0
                    var endMargin = 0
                    // Even span index puts offset on the left and spacing / 2 on the right; odd
                    // span index is the reverse. No RTL check is made here.
                    if (params.spanIndex % 2 == 0) {
                        startMargin = offset
                        endMargin = spacing / 2
                    } else {
                        startMargin = spacing / 2
                        endMargin = offset
                    }
                    // The first time positions 0 and 1 are measured, their computed margins are
                    // cached. Later calls reuse those values instead of the current spanIndex
                    // result. For example, if position 0 first lands in span 0, it keeps (offset,
                    // spacing / 2) even if it is later reported in span 1.
                    if (position == 0) {
                        //第一条瀑布流
                        if (firstItemMargins == null) {
                            firstItemMargins = Point()
                            firstItemMargins?.let {
                                it.x = startMargin
                                it.y = endMargin
                            }
                        } else {
                            startMargin = firstItemMargins?.x ?: 0
                            endMargin = firstItemMargins?.y ?: 0
                        }
                    } else if (position == 1) {
                        //第二条
                        if (secondItemMargins == null) {
                            secondItemMargins = Point()
                            secondItemMargins?.let {
                                it.x = startMargin
                                it.y = endMargin
                            }
                        } else {
                            startMargin = secondItemMargins?.x ?: 0
                            endMargin = secondItemMargins?.y ?: 0
                        }
                    }
                    params.leftMargin = startMargin
                    params.rightMargin = endMargin
                    view.layoutParams = params
                }
            }
        }
    })
}
