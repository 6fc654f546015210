/*
 * On every onDrawOver, the decoration caches the ViewHolders of visible header rows by adapter
 * position. It then takes the header at or above the first visible child as the sticky one and the
 * next visible header as the one that pushes it. It works out stickyRect, moving it upward when
 * the next header overlaps, and draws the sticky header's itemView translated to that rect.
 * stickyView and stickyRect keep the result of the last draw so that findStickyViewAt can hit-test
 * taps against the drawn header.
 */
package com.ixviria.android.base.adapter.stick

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.HeaderFilter

/**
 * Draws the nearest header at or above the top over the list. The next header pushes it up as it
 * arrives. headerFilter tells which adapter positions are headers.
 */
class StickyDecoration(private val headerFilter: HeaderFilter) : RecyclerView.ItemDecoration() {

    /** 当前正在显示的 header 缓存  */
    private var headerCache: MutableMap<Int, RecyclerView.ViewHolder> = HashMap()

    /** 当前正在显示的 header 所在 adapter 里的位置  */
    private var stickyPosition = 0

    /** 当前正在显示的 header  */
    private var stickyView: View? = null

    /** 当前正在显示的 header 的位置信息  */
    var stickyRect: Rect = Rect()
    /**
     * This is refreshed at the start of each onDrawOver and read by cacheHeaders, so it must be
     * set before the cache is filled.
     */
    private var childCount = 0

    /**
     * Cached header positions sorted ascending, rebuilt on each draw.
     */
    private var headerPositions: MutableList<Int> = ArrayList()

    /**
     * Up to two header positions found among the visible children after the first one, in screen
     * order.
     */
    private var visibleHeaders: MutableList<Int> = ArrayList()

    /**
     * A scratch rect reused for decorated bounds and then for the sticky header's offsets.
     */
    private var headerBounds: Rect = Rect()

    /**
     * 缓存屏幕中可见的 header 的 ViewHolder
     */
    private fun cacheHeaders(parent: RecyclerView) {
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val position: Int = parent.getChildAdapterPosition(child)
            if (isHeader(position)) {
                val holder: RecyclerView.ViewHolder? =
                    parent.findViewHolderForAdapterPosition(position)
                // A header that is visible again overwrites its earlier entry, so the cache holds
                // the latest holder for each position.
                headerCache.put(position, holder!!)
            }
        }
    }

    /**
     * This checks against the rect from the last draw; before any draw the rect is empty and the
     * method returns null.
     */
    fun findStickyViewAt(x: Int, y: Int): View? {
        return if (stickyRect.contains(x, y)) {
            stickyView
        } else null
    }

    private fun isHeader(position: Int): Boolean {
        return headerFilter.accept(position)
    }

    /**
     * 绘制过程中调用该方法，绘制View
     * 计算StickyView应该所在位置的Rect
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        childCount = parent.childCount
        cacheHeaders(parent)

        if (headerCache.isEmpty()) return

        headerPositions.clear()
        visibleHeaders.clear()

        headerPositions = ArrayList<Int>(headerCache.keys)

        // Ascending order lets the reverse loop below meet the closest header above the first
        // visible child first.
        headerPositions.sortWith(PositionComparator.ASCENDING)

        stickyPosition = -1

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val position: Int = parent.getChildAdapterPosition(child)

            /** 当前第一个可见的 child  */
            if (i == 0) {
                /**
                 * 遍历所有header，找到第item之前最后一个header并赋值给 stickyPosition
                 */
                for (j in headerPositions.size - 1 downTo 0) {
                    // Example: with headers 0, 5 and 9 and first visible position 7, header 9 is
                    // skipped and header 5 is chosen if its decorated top is at or above 0;
                    // otherwise header 0 is tried.
                    if (position >= headerPositions[j]) {
                        val holder: RecyclerView.ViewHolder? =
                            headerCache.get(headerPositions[j])
                        parent.layoutManager!!.getDecoratedBoundsWithMargins(
                            holder!!.itemView,
                            headerBounds
                        )

                        // 在最后一个 header 之下
                        if (headerBounds.top <= 0) {
                            stickyPosition = headerPositions[j]
                            break
                        }
                    }
                }
            } else {
                // Header collection stops as soon as a third header is met.
                if (isHeader(position)) {
                    if (visibleHeaders.size < 2) {
                        visibleHeaders.add(position)
                    } else {
                        break
                    }
                }
            }
        }
        // There is neither a header above nor a visible header, so nothing is drawn.
        if (stickyPosition == -1 && visibleHeaders.size < 1) return

        var nextPosition = -1
        if (stickyPosition == -1) { // 没有找到 sticky header，则取第一个可见的 header
            stickyPosition = visibleHeaders[0]
            val stickyHolder: RecyclerView.ViewHolder? =
                headerCache[stickyPosition]
            // header 还未滑出顶部时不绘制
            if (stickyHolder!!.itemView!!.top >= 0) return
            if (visibleHeaders.size > 1) {
                nextPosition = visibleHeaders[1]
            }
        } else if (visibleHeaders.size > 0) {
            // When the first visible header has already passed the top, it replaces the sticky
            // header; otherwise it becomes the next header that pushes.
            parent.layoutManager!!.getDecoratedBoundsWithMargins(
                headerCache[visibleHeaders[0]]!!.itemView,
                headerBounds
            )
            // 第一个可见的 header 还未到顶部，则作为下一个 header
            if (headerBounds.top >= 0) {
                nextPosition = visibleHeaders[0]
            } else {
                stickyPosition = visibleHeaders[0]
                if (visibleHeaders.size > 1) {
                    nextPosition = visibleHeaders[1]
                }
            }
        }
        stickyView = headerCache.get(stickyPosition)!!.itemView
        parent.layoutManager!!.getDecoratedBoundsWithMargins(stickyView!!, headerBounds)

        val lp: RecyclerView.LayoutParams = stickyView!!.layoutParams as RecyclerView.LayoutParams

        headerBounds.left = stickyView!!.left - lp.leftMargin
        // Because the decorated top equals top minus the top inset and margin, this leaves only
        // the header's top decoration inset, so the sticky copy sits near the list top.
        headerBounds.top = stickyView!!.top - lp.topMargin - headerBounds.top
        if (nextPosition == -1) {
            stickyRect.top = headerBounds.top + Math.max(parent.paddingTop, 0)
        } else {
            val menuHeight: Int = stickyView!!.measuredHeight + parent.paddingTop
            val nextTop: Int = headerCache[nextPosition]!!.itemView!!.top

            // Example: a header 100 high with no top padding and a next header at top 60 gives an
            // overlap of 40, so the sticky header is drawn at -40, pushed up by 40.
            val overlap = menuHeight - nextTop

            // 如果下一个 header 和当前 header 重叠，则向上顶出
            if (overlap > 0) {
                stickyRect.top = -overlap + Math.max(parent.paddingTop, 0)
            } else { // 否则恢复
                stickyRect.top = headerBounds.top + Math.max(parent.paddingTop, 0)
            }
        }
        stickyRect.left = headerBounds.left
        stickyRect.right = stickyRect.left + stickyView!!.measuredWidth
        stickyRect.bottom = stickyView!!.measuredHeight + stickyRect.top

        // Translating to the rect origin draws the itemView as if placed there, and save and
        // restore keep that translation away from later drawing.
        c.save()
        c.translate(stickyRect.left.toFloat(), stickyRect.top.toFloat())
        headerCache.get(stickyPosition)!!.itemView!!.draw(c)
        c.restore()
    }

    /**
     * Orders positions numerically; entries must not be null.
     */
    internal class PositionComparator<T> : Comparator<Int?> {
        override fun compare(integer: Int?, others: Int?): Int = integer!!.compareTo(others!!)

        companion object {
            val ASCENDING: PositionComparator<*> = PositionComparator<Any?>()
        }
    }

}
