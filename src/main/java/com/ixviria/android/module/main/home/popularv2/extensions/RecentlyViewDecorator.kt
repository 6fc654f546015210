/*
 * Binds the home page's recently viewed strip for HomeItemAdapter. The section collapses to zero
 * height unless it has at least four items and has not been closed today, and its horizontal
 * RecyclerView is sized from the adapter's contentWidth. Listeners, title color and the item
 * adapter are set up only on the first bind for a given HomeModule; later binds of the same module
 * only store the new position. Tapping the header image marks the section closed today and then
 * calls refreshRecentlyViewed.
 */
package com.ixviria.android.module.main.home.popularv2.extensions

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixviria.android.R
import com.ixviria.android.base.adapter.QucickAdpWrapper
import com.ixviria.android.databinding.ItemHomeRecentlyGoodsV2Binding
import com.ixviria.android.databinding.ItemHomeRecentyViewedV2Binding
import com.ixviria.android.model.businessobj.HomeModule
import com.ixviria.android.model.businessobj.HomeStyle
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.model.domain.refreshStatus
import unnamed.HomeRecentlyViewedPresenter
import com.ixviria.android.module.main.home.popularv2.HomeItemAdapter
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.GoodsTracker
import unnamed.RecentlyViewedManager
import unnamed.ResourceUtils
import unnamed.ScreenUtils
import unnamed.parseColor

/**
 * Binds the recently viewed section inside HomeItemAdapter.
 */
fun HomeItemAdapter.decoratorRecentlyView(
    baseBinding: ItemHomeRecentyViewedV2Binding,
    itemData: HomeModule,
    position: Int
) {
    // Link binding to adapter for later state updates
    recentlyViewedBinding = baseBinding
    // The list may be null; null is covered by the isNullOrEmpty checks and becomes an empty list
    // when passed to updateRecentlyViewedState.
    val list = itemData.recently_viewed_data
    
    // Show the section only with at least four items and when it has not been closed
    val containerLP = baseBinding.root.layoutParams
    // With three items, for example, the height is 0, so the row stays in the adapter but takes no
    // space.
    if (!list.isNullOrEmpty() && list.size >= 4 && !RecentlyViewedManager.isClosedToday()) {
        containerLP.height = ViewGroup.LayoutParams.WRAP_CONTENT
    } else {
        containerLP.height = 0
    }

    // Always refresh data set
    updateRecentlyViewedState(list ?: arrayListOf())

    val recyclerView = baseBinding.recyclerView
    // Row height is the square image size plus 22dp; with contentWidth 300px at density 3 this
    // gives 300 + 66 = 366px.
    recyclerView.layoutParams.height = this.contentWidth + ScreenUtils.dpToPxInt(22f)

    // Guard to prevent duplicate setup if recreated/bound repeatedly
    val storedPosition = this.recentlyViewedState
    // The tag is compared with == (equals), so an equal HomeModule counts as already created,
    // while a different one runs the full setup again and replaces the listener and the item list.
    val isCreated = (storedPosition != -1) && recyclerView.tag == itemData
    if (isCreated) {
        recentlyViewedState = position
        return
    }

    /* === First create logic === */
    recentlyViewedState = position
    // This tag records which module the view was set up for, and the guard above reads it on the
    // next bind.
    recyclerView.tag = itemData
    
    baseBinding.headerImage.setOnClickListener {
        RecentlyViewedManager.markClosedToday()
        refreshRecentlyViewed()
        SnowPointUtil.clickBuilder("homepage").setElementName("hpRecentlyViewEntranceClose").track()
    }
    
    applyStyleTextColor(this.mContext, baseBinding, itemData.style)

    // This repeats the visibility condition, so a hidden section hands the adapter no items and
    // reports no impressions.
    val finalList = if (list.isNullOrEmpty() || list.size < 4 || RecentlyViewedManager.isClosedToday()) null else list
    
    // Track impressions for the shown items
    Goods.normalGoodsImpressions(finalList?.filterNotNull(), "homepage", "/recentlyViewed_hp_entrance")

    // The cast yields null while no adapter is attached yet; after that, the existing adapter is
    // reused by replacing its items.
    val adapter = recyclerView.adapter as QucickAdpWrapper<Goods>?
    if (adapter == null) {
        val newAdapter = QucickAdpWrapper(
            this@decoratorRecentlyView.mContext,
            R.layout.item_home_recently_goods_v2,
            datas = finalList,
            clickListener = this@decoratorRecentlyView.clickListener,
            convert = { viewHolder, poi, bean, type ->
                bean?.let { it.refreshStatus() }
                when (type) {
                    QucickAdpWrapper.typeItem -> {
                        if (viewHolder is ItemHomeRecentlyGoodsV2Binding) {
                            // The outer card uses scrollItemWidth, and the image is a square of
                            // contentWidth on each side.
                            viewHolder.constraintLayout.layoutParams.width = this@decoratorRecentlyView.scrollItemWidth
                            viewHolder.roundRectView.layoutParams.width = this@decoratorRecentlyView.contentWidth
                            viewHolder.roundRectView.layoutParams.height = this@decoratorRecentlyView.contentWidth
                            viewHolder.setGoods(bean)
                            // The click listener must be a HomeRecentlyViewedPresenter, or this cast throws.
                            viewHolder.setHandler(this@decoratorRecentlyView.clickListener as HomeRecentlyViewedPresenter)
                            
                            /** 商品图片点击 */
                            viewHolder.constraintLayout.setOnClickListener {
                                (this@decoratorRecentlyView.clickListener as HomeRecentlyViewedPresenter).trackGoodsClick(
                                    it,
                                    bean,
                                    poi + 1
                                )
                            }
                            // Tracking fields are filled before the impression is sent;
                            // absolute_position is 1-based, matching the poi + 1 passed to
                            // trackGoodsClick.
                            bean?.page_code = "homepage"
                            bean?.list_type = "/recentlyViewed_hp_entrance"
                            bean?.absolute_position = poi + 1
                            // An empty cat_id is turned into null, so the tracker gets null rather
                            // than an empty string.
                            if (bean?.cat_id.isNullOrEmpty()) {
                                bean?.cat_id = null
                            }
                            bean?.let { GoodsTracker.trackSearchGoods(it, "goodsImpression") }
                        }
                    }
                }
            })
        // A horizontal LinearLayoutManager is set only when the adapter is first created.
        recyclerView.layoutManager = LinearLayoutManager(this@decoratorRecentlyView.mContext).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        recyclerView.adapter = newAdapter
    } else {
        adapter.setItems(finalList)
    }
}

/**
 * Helper to apply the title text color based on the module style.
 */
fun applyStyleTextColor(
    context: Context,
    binding: ItemHomeRecentyViewedV2Binding,
    style: HomeStyle?
) {
    // parseColor is given the default blue as its fallback argument. If style exists but
    // style.color is null, color is null and the title keeps whatever color it already had.
    val color = style?.color?.parseColor(ResourceUtils.getColor(R.color.color_326DFF))
    if (style != null) {
        if (color != null) {
            binding.titleText.setTextColor(color)
        }
    } else {
        // Only a missing style gets the default blue set directly.
        binding.titleText.setTextColor(ResourceUtils.getColor(R.color.color_326DFF))
    }
}
