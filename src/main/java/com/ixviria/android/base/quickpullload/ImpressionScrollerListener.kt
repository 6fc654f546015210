/*
 * Reports impressions for the items of one view type in a RecyclerView that uses a linear, grid or
 * staggered-grid layout. It has the same two triggers: a one-time first-screen report from
 * onScrolled and a report each time scrolling settles to idle. The visible range is clamped to the
 * adapter's list, and every item in it gets its position written to spanIndex. Items of itemType
 * not yet marked as exhibited are converted with convert, tracked together in one builder call,
 * then marked and handed to block. The exhibition flag is what stops later idle settles from
 * reporting the same item twice.
 */
package com.ixviria.android.base.quickpullload

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ixviria.android.base.adapter.BaseMultiTypeAdp
import com.vv.bodylib.vbody.pointout.sp.ImpressionParam
import com.vv.bodylib.vbody.pointout.sp.v2.ImpressionItem
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.adapter.BodyLibBaseMultiAdapter
import com.vv.bodylib.vbody.utils.point.SnowPointUtil

class ImpressionScrollerListener(
    private val impressionParam: ImpressionParam,
    private val itemType: Int,
    private val convert: (MultiTypeRecyclerItemData) -> ImpressionItem,
    private val block: (MultiTypeRecyclerItemData) -> Unit
) : RecyclerView.OnScrollListener() {

    /**
     * 是否已上报过首屏曝光
     */
    private var hasReported = false

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            trackImpressions(recyclerView, findVisibleRange(recyclerView))
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (!hasReported) {
            findVisibleRange(recyclerView)?.let {
                // One visible position alone does not count as the first screen, so hasReported
                // stays false.
                if (it.last > it.first) {
                    hasReported = true
                    trackImpressions(recyclerView, it)
                }
            }
        }
    }

    /**
     * 获取可见的item
     */
    private fun findVisibleRange(recyclerView: RecyclerView): IntRange? {
        var startPos = 0
        var endPos = 0
        when (recyclerView.layoutManager) {
            is GridLayoutManager -> {
                val layoutManager = recyclerView.layoutManager as GridLayoutManager
                startPos = layoutManager.findFirstVisibleItemPosition()
                endPos = layoutManager.findLastVisibleItemPosition()
            }

            is StaggeredGridLayoutManager -> {
                val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager
                startPos = layoutManager.findFirstVisibleItemPositions(IntArray(layoutManager.spanCount)).minOrNull() ?: 0
                endPos = layoutManager.findLastVisibleItemPositions(IntArray(layoutManager.spanCount)).maxOrNull() ?: 0
            }

            is LinearLayoutManager -> {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                startPos = layoutManager.findFirstVisibleItemPosition()
                endPos = layoutManager.findLastVisibleItemPosition()
            }
        }

        // An end of 0 or -1 gives null, so a list showing only position 0, or nothing, is skipped.
        return if (endPos > 0 && endPos >= startPos) {
            startPos..endPos
        } else {
            null
        }
    }

    private fun trackImpressions(recyclerView: RecyclerView, range: IntRange?) {
        if (null == range) {
            return
        }
        // Adapters of other types give null, and every later step is skipped through the safe
        // calls.
        val items = when (val adapter = recyclerView.adapter) {
            is BaseMultiTypeAdp -> adapter.f()
            is BodyLibBaseMultiAdapter -> adapter.items
            else -> null
        }
        // A start outside the list falls back to 0. An end outside the list falls back to the last
        // item.
        val fromPosition = if ((range.first in 0 until (items?.size ?: 0))) range.first else 0
        // With 5 items and range 2..9, the range becomes 2..4. With an empty list, it becomes
        // 0..-1, and subList(0, 0) yields nothing.
        val toPosition = if ((range.last in 0 until (items?.size ?: 0))) range.last else (items?.size ?: 0) - 1
        // spanIndex receives the adapter position of every visible item, whatever its view type.
        items?.subList(fromPosition, toPosition + 1)?.forEachIndexed { index, mItem ->
            mItem.spanIndex = fromPosition + index
        }
        items?.subList(fromPosition, toPosition + 1)?.filter {
            // A null exhibition counts as not yet shown.
            it.exhibition != true && it.mViewType == itemType
        }?.let { mItems ->
            if (mItems.isNullOrEmpty()) {
                return
            }
            // A null page_code is replaced so the builder always gets a non-null code.
            val builder = SnowPointUtil.impressionsBuilder(impressionParam.page_code ?: "")
            builder.setImpressionList(mItems.map {
                // Items are marked during the mapping, before track is called.
                it.exhibition = true
                convert.invoke(it)
            })
                .setListType(impressionParam.list_type)
                .track()
            // block runs once for each newly reported item, after the batch has been tracked.
            mItems.forEach {
                it.exhibition = true
                block.invoke(it)
            }
        }
    }

}
