/*
 * Reports product impressions for a goods grid's visible items and shows or hides a back-to-top
 * view. onScrolled stores the RecyclerView and reports impressions once, when more than one item
 * is first visible. It also shows the top view once a staggered grid's last visible position
 * passes 10. onScrollStateChanged reports the visible range again each time scrolling stops at
 * idle. The top view's click handler scrolls the stored RecyclerView to position 0, so it does
 * nothing before the first onScrolled call.
 */
package com.ixviria.android.base.quickpullload

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ixviria.android.base.adapter.BaseMultiTypeAdp
import com.ixviria.android.model.domain.Goods
import com.vv.bodylib.vbody.pointout.sp.SnowPlowCtrPointOut
import com.vv.bodylib.vbody.ui.recyclerview.adapter.BodyLibBaseMultiAdapter
import com.vv.bodylib.vbody.pointout.sp.ImpressionParam
import unnamed.TrackingHelper2

class GoodsListScrollerListener constructor(
    private val ivTop: View? = null,
    private val impressionParam: ImpressionParam,
    private val itemCategory: String? = null
) : RecyclerView.OnScrollListener() {

    /**
     * Set on every onScrolled call and read by ScrollToTopListener.
     */
    private var lastRecyclerView: RecyclerView? = null

    init {
        ivTop?.setOnClickListener(ScrollToTopListener(this))
    }

    private fun getVisibleRange(recyclerView: RecyclerView): IntRange? {
        var start = 0
        var end = 0
        when (val layoutManager = recyclerView.layoutManager) {
            is GridLayoutManager -> {
                start = layoutManager.findFirstVisibleItemPosition()
                end = layoutManager.findLastVisibleItemPosition()
            }
            is StaggeredGridLayoutManager -> {
                // Each span reports its own first and last position, so the range spans the
                // smallest first to the largest last: spans with firsts [4,5] and lasts [9,8] give
                // 4..9.
                start = layoutManager.findFirstVisibleItemPositions(IntArray(layoutManager.spanCount)).minOrNull()
                    ?: 0
                end = layoutManager.findLastVisibleItemPositions(IntArray(layoutManager.spanCount)).maxOrNull()
                    ?: 0
            }
        }
        // Null for an unrecognised layout manager, when no items are visible (end is -1), or when
        // only position 0 is visible (end is 0).
        return if (end > 0 && end >= start) start..end else null
    }

    private fun hideTopView() {
        ivTop?.let {
            if (it.visibility == View.VISIBLE) {
                it.visibility = View.GONE
            }
        }
    }

    private fun showTopView() {
        ivTop?.let {
            if (it.visibility != View.VISIBLE) {
                it.visibility = View.VISIBLE
            }
        }
    }

    class ScrollToTopListener constructor(private val listener: GoodsListScrollerListener) : View.OnClickListener {

        override fun onClick(view: View) {
            scrollToTop()
        }

        private fun scrollToTop() {
            listener.lastRecyclerView?.scrollToPosition(0)
        }
    }

    /**
     * Set to true by the first report in onScrolled and never reset, so later reports come only
     * from idle scroll states.
     */
    private var impressionReported: Boolean = false

    private fun reportImpressions(rv: RecyclerView, range: IntRange?) {
        range ?: return
        val list = when (val adapter = rv.adapter) {
            is BaseMultiTypeAdp -> adapter.getDataList()
            is BodyLibBaseMultiAdapter -> adapter.items
            else -> null
        }

        // Adapters of other types yield null, and nothing is reported for them.
        if (list.isNullOrEmpty()) {
            return
        }
        SnowPlowCtrPointOut.pointOutImpression(list, impressionParam, range.first, range.last, arrayListOf(
            196617), itemCategory) { index, item, product, ibp, impression ->
            if (item is Goods) {
                Goods.goods2Product(item, product)
                val abPos = item.absolute_position
                // Shifts the stored position back by index + 1, e.g. 20 at index 4 gives 15. A
                // null position stays null, and toString then writes "null" into the product.
                val abPosition = abPos?.minus(index + 1)
                ibp?.absolute_position = abPosition
                product.absolute_position = abPosition.toString()
                product.event_params = item.event_params
                product.absolute_position = abPosition.toString()
                item.ibp = ibp
                ibp?.betaV2Point = true
                item.list_type = impressionParam.list_type
                // The shifted value is set only for the tracking call; the next lines restore the
                // original, so the item keeps its stored position afterwards.
                item.absolute_position = abPosition
                TrackingHelper2.trackSearchGoods(item, "goodsImpression")
                item.absolute_position = abPos
            }
            return@pointOutImpression product
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                val range = getVisibleRange(recyclerView)
                reportImpressions(recyclerView, range)
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val range = getVisibleRange(recyclerView)
        val end = range?.last ?: 0
        // Report once as soon as more than one item is visible
        if (!impressionReported) {
            val start = range?.first ?: 0
            // Needs at least two distinct visible positions, so a range like 3..3 waits for a
            // later scroll.
            if (end > start) {
                impressionReported = true
                reportImpressions(recyclerView, range)
            }
        }

        lastRecyclerView = recyclerView
        if (ivTop != null) {
            val layoutManager = recyclerView.layoutManager
            if (layoutManager is StaggeredGridLayoutManager) {
                // Passing null lets the layout manager allocate the array. lastOrNull reads the
                // last span's value, not the largest one.
                if (10 < (layoutManager.findLastVisibleItemPositions(null).lastOrNull() ?: 0)) {
                    showTopView()
                } else {
                    hideTopView()
                }
            }
        }
    }

}
