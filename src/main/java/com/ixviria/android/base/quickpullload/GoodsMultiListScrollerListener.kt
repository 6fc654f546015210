/*
 * Reports impressions for goods shown in a grid or staggered-grid RecyclerView and shows or hides
 * an optional back-to-top view. onScrolled reports the first screen once, as soon as the visible
 * range covers at least two positions, and onScrollStateChanged reports the visible range again
 * each time scrolling settles to idle. Visible items are split into runs of Goods with the same
 * list_type, and each run is matched to the ImpressionParam with that list_type before being sent.
 * lastRecyclerView is updated on every scroll, and the click handler set in init reads it.
 */
package com.ixviria.android.base.quickpullload

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ixviria.android.base.adapter.BaseMultiTypeAdp
import com.ixviria.android.model.domain.Goods
import com.vv.bodylib.vbody.pointout.sp.ImpressionParam
import com.vv.bodylib.vbody.pointout.sp.SnowPlowCtrPointOut
import com.vv.bodylib.vbody.ui.recyclerview.adapter.BodyLibBaseMultiAdapter

class GoodsMultiListScrollerListener(
    ivTop: View? = null,
    private val impressionParams: List<ImpressionParam>,
    private val types: List<Int>,
    private val itemCategory: String? = null
) : RecyclerView.OnScrollListener() {

    private val backToTopView = ivTop

    /**
     * 是否已上报过首屏曝光
     */
    private var hasReported = false

    /**
     * 最近一次滚动的RecyclerView，用于回到顶部
     */
    private var lastRecyclerView: RecyclerView? = null

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // This listener keeps no record of which positions it already reported, so every idle
            // settle sends the whole current range.
            pointOutVisibleItems(recyclerView, findVisibleRange(recyclerView))
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (!hasReported) {
            findVisibleRange(recyclerView)?.let {
                // A single visible position, such as 0..0 or 5..5, does not count as the first
                // screen, so the flag stays false until more items are laid out.
                if (it.last > it.first) {
                    hasReported = true
                    pointOutVisibleItems(recyclerView, it)
                }
            }
        }
        // The back-to-top click scrolls whichever list last reported a scroll.
        lastRecyclerView = recyclerView
        if (null != backToTopView && recyclerView.layoutManager is StaggeredGridLayoutManager) {
            // Passing null lets the layout manager allocate one slot per span. lastOrNull reads
            // the last span, not the largest value: spans [12, 9] give 9, so the view is hidden.
            val pairs = (recyclerView.layoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(null)
            // 滚动超过第10个位置后显示回到顶部按钮
            if ((pairs.lastOrNull() ?: 0) > 10){
                showTopView()
            } else {
                hideTopView()
            }
        }

    }

    init {
        // Until the first onScrolled call, lastRecyclerView is null and a click does nothing.
        ivTop?.setOnClickListener {
            lastRecyclerView?.scrollToPosition(0)
        }
    }

    private fun showTopView() {
        // The visibility checks skip writes that would not change anything, since this runs on
        // every scroll frame.
        if (null != backToTopView && backToTopView.visibility != View.VISIBLE) {
            backToTopView.visibility = View.VISIBLE
        }
    }

    private fun hideTopView() {
        if (null != backToTopView && backToTopView.visibility == View.VISIBLE) {
            backToTopView.visibility = View.GONE
        }
    }

    /**
     * 获取可见的item
     */
    private fun findVisibleRange(recyclerView: RecyclerView): IntRange? {
        var startPos = 0
        var endPos = 0
        // Any other layout manager leaves both ends at 0, so the method returns null and nothing
        // is reported.
        when (recyclerView.layoutManager) {
            is GridLayoutManager -> {
                val layoutManager = recyclerView.layoutManager as GridLayoutManager
                startPos = layoutManager.findFirstVisibleItemPosition()
                endPos = layoutManager.findLastVisibleItemPosition()
            }

            is StaggeredGridLayoutManager -> {
                val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager
                // The range runs from the smallest first position to the largest last position
                // across spans. For example, first [3, 2] and last [7, 8] give 2..8.
                startPos = layoutManager.findFirstVisibleItemPositions(IntArray(layoutManager.spanCount)).minOrNull() ?: 0
                endPos = layoutManager.findLastVisibleItemPositions(IntArray(layoutManager.spanCount)).maxOrNull() ?: 0
            }
        }

        // An end of 0 or -1 gives null, so a list showing only position 0, or nothing at all, is
        // never reported.
        return if (endPos > 0 && endPos >= startPos) {
            startPos..endPos
        } else {
            null
        }
    }

    private fun pointOutVisibleItems(recyclerView: RecyclerView, range: IntRange?) {
        if (null == range) {
            return
        }
        val adapter = recyclerView.adapter
        val items = when (adapter) {
            is BaseMultiTypeAdp -> {
                adapter.f()
            }

            is BodyLibBaseMultiAdapter -> {
                adapter.items
            }

            else -> null
        }

        // Adapters of other types, or adapters with no items, report nothing.
        if (null == items || items.isEmpty() != false) {
            return
        }
        // Two neighbouring items fall into the same group only when both are Goods with an equal
        // list_type. The second lambda is then called with a position and its index within the
        // group.
        SnowPlowCtrPointOut.filterMultiListType(
            items,
            range.first,
            range.last, { old, new ->
                old is Goods && new is Goods && old.list_type == new.list_type
            }, { pos, posInGroup ->
                var actionList: ImpressionParam? = null
                // The first ImpressionParam whose list_type matches is used. Non-Goods items and
                // unmatched list types are skipped.
                items.getOrNull(pos)?.mData?.let {
                    if (it is Goods) {
                        for (param in impressionParams) {
                            if (param.list_type == it.list_type) {
                                actionList = param
                                break
                            }
                        }
                    }
                }
                if (null == actionList) {
                    return@filterMultiListType
                }
                SnowPlowCtrPointOut.pointOutImpression(
                    items, actionList!!,
                    pos, posInGroup,
                    types, itemCategory
                ) { index, mData, product, ibp, _ ->
                    if (mData is Goods) {
                        Goods.goods2Product(mData, product)
                        // The position is the item's absolute_position minus the index. For
                        // example, 20 and index 3 give 17. A null absolute_position stays null.
                        var position = mData.absolute_position?.minus(index)
                        ibp?.absolute_position = position
                        product.absolute_position = position.toString()
                        product.event_params = mData.event_params
                        product.absolute_position = position.toString()
                        // The Goods keeps the ibp built for it, with betaV2Point set.
                        mData.ibp = ibp
                        ibp?.betaV2Point = true
                    }
                    product
                }
            }
        )
    }

}
