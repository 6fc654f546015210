/*
 * Drives paging for a RecyclerView. On each scroll event that is not upward, it checks the
 * subclass hooks isLoading() and hasMore(), then finds the first visible adapter position from a
 * linear or staggered layout manager. It posts loadMore() once few items remain past the visible
 * range. Subclasses own the loading state and must report it through the three hooks.
 */
package com.ixviria.android.base.recyclerview

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class InfiniteScrollListener(private val layoutManager: RecyclerView.LayoutManager) :
    RecyclerView.OnScrollListener() {

    abstract fun loadMore()
    abstract fun isLoading(): Boolean
    abstract fun hasMore(): Boolean

    /**
     * One Runnable instance is reused for every post, so loadMore() runs on the view's message
     * queue after the scroll callback returns rather than inside it.
     */
    private val loadMoreRunnable = Runnable {
        loadMore()
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only upward scrolls are ignored; dy of zero, which comes with layout passes, still
        // reaches the check.
        if (dy < 0) return
        if (isLoading()) return
        if (!hasMore()) return

        val visibleItemCount = recyclerView.childCount
        val totalItemCount = layoutManager.itemCount
        var firstVisibleItemPosition = 0

        when (layoutManager) {
            is LinearLayoutManager -> {
                firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            }
            is StaggeredGridLayoutManager -> {
                val firstVisibleItemPositions =
                    layoutManager.findFirstVisibleItemPositions(IntArray(layoutManager.spanCount))
                // A staggered grid reports one first position per span, so the smallest is used;
                // an empty array falls back to 0.
                firstVisibleItemPosition = firstVisibleItemPositions.minOrNull() ?: 0
            }
            else -> {
                // Any other layout manager never triggers loading.
                return
            }
        }

        // Request more items once the end of the list is within 5 items of the visible range
        val remainItem = totalItemCount - visibleItemCount
        // Example: 100 items, 10 attached children and first visible 86 give 90 remaining, and 90
        // <= 91, so it posts. Every qualifying event posts again until isLoading() returns true.
        if (remainItem <= 5 + firstVisibleItemPosition) {
            recyclerView.post(loadMoreRunnable)
        }
    }
}
