/*
 * Extension helpers that report visible adapter positions for RecyclerViews backed by a
 * LinearLayoutManager or a StaggeredGridLayoutManager; any other layout manager gives 0. For
 * staggered grids, both helpers use only the first entry of the per-span arrays.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Returns the first visible position; with a non-zero [specifyTop], the first visible item
 * whose vertical bounds contain that offset.
 */
fun RecyclerView.findFirstVisibleItemPosition(specifyTop: Int? = 0): Int {
    // Stays 0 when the layout manager matches neither type below.
    var firstVisiblePosition = 0
    when (layoutManager) {
        is LinearLayoutManager -> {
            // A null specifyTop is treated the same as 0.
            if (specifyTop == null || specifyTop == 0) {
                firstVisiblePosition = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                return firstVisiblePosition
            }
            val firstVisibleItemPos = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            val lastPos = (layoutManager as LinearLayoutManager).itemCount - 1
            // Scans from the first visible item to the adapter's end and skips positions with no
            // laid-out view. Both bounds checks are inclusive and the first match wins, so with
            // items at 0–100 and 100–200 and specifyTop 100, the earlier item is returned.
            for (i in firstVisibleItemPos..lastPos) {
                val itemView = (layoutManager as LinearLayoutManager).findViewByPosition(i)
                if (itemView != null) {
                    if (itemView.top <= specifyTop && itemView.bottom >= specifyTop) {
                        return i
                    }
                }
            }
            // No view spans specifyTop, so the plain first visible position is returned.
            firstVisiblePosition = firstVisibleItemPos
        }

        is StaggeredGridLayoutManager -> {
            if (specifyTop == null || specifyTop == 0) {
                // An empty span array falls back to 0.
                firstVisiblePosition = (layoutManager as StaggeredGridLayoutManager).findFirstVisibleItemPositions(null).firstOrNull() ?: 0
                return firstVisiblePosition
            }
            val firstVisibleItemPos = (layoutManager as StaggeredGridLayoutManager).findFirstVisibleItemPositions(null).firstOrNull() ?: 0
            val lastPos = (layoutManager as StaggeredGridLayoutManager).itemCount - 1
            for (i in firstVisibleItemPos..lastPos) {
                val itemView = (layoutManager as StaggeredGridLayoutManager).findViewByPosition(i)
                if (itemView != null) {
                    if (itemView.top <= specifyTop && itemView.bottom >= specifyTop) {
                        return i
                    }
                }
            }
            firstVisiblePosition = firstVisibleItemPos
        }

    }
    return firstVisiblePosition
}

fun RecyclerView?.findLastVisiblePosition(): Int {
    // A null RecyclerView reports 0, the same value as an unsupported layout manager.
    if (this == null) {
        return 0
    }
    var lastVisiblePosition = 0
    when (layoutManager) {
        is LinearLayoutManager -> lastVisiblePosition = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        is StaggeredGridLayoutManager -> lastVisiblePosition =
            (layoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(null).firstOrNull() ?: 0
    }
    return lastVisiblePosition
}
