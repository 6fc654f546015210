/*
 * Binds the rows of a favorites list in a recycler view, where each row type has its own data and
 * click wiring. The map of view types to layouts is built once per adapter, and bindItem picks
 * which wiring to run from the same integer keys. Clicks go to the shared FavGoodsHandler, while
 * the view model gets paging notices and is set on goods and tag bindings. The category row
 * rebuilds its tag views on each bind and then limits them to two lines after layout, with a tap
 * to expand or collapse them.
 */
package com.ixviria.android.module.favoritev2

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ixviria.android.R
import com.ixviria.android.base.vvadapter.VVMultiAdapter
import com.ixviria.android.databinding.CommonFlowLayoutBinding
import com.ixviria.android.databinding.IncludeFlashEntryLayout2Binding
import com.ixviria.android.databinding.ItemFavEmptyViewBinding
import com.ixviria.android.databinding.ItemFavFlowTagBinding
import com.ixviria.android.databinding.ItemTypeGoodsFavV2Binding
import com.ixviria.android.model.businessobj.FavGoods
import com.ixviria.android.model.businessobj.WishListCategory
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.Paging
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import com.vv.rootlib.utils.layoutInflater
import unnamed.ActionUtils
import unnamed.FavGoodsHandler

internal class FavV2Adapter(context: Context, val viewModel: FavV2ViewModel, private val handler: FavGoodsHandler) :
        VVMultiAdapter(context, handler) {

    /**
     * Keys are the same view-type integers that bindItem switches on; 196608 has a case in
     * bindItem but no entry in this table.
     */
    private val viewTypeLayouts: Map<Int, Int> = mapOf(
            Pair(8193, R.layout.item_fav_empty_view),
            Pair(3281954, R.layout.include_flash_entry_layout2),
            Pair(3281953, R.layout.common_flow_layout),
            Pair(196619, R.layout.item_type_goods_fav_v2),
            Pair(196629, 2131559119)
    )

    /**
     * The superclass binding runs first, and then the type-specific wiring runs; a view type
     * without a case gets only the superclass binding.
     */
    override fun bindItem(baseBinding: ViewDataBinding, holder: BindingViewHolder<*>, viewType: Int, data: MultiTypeRecyclerItemData) {
        super.bindItem(baseBinding, holder, viewType, data)
        val mData = data.mData
        when (viewType) {
            // Binding the paging row passes its Paging data to the view model, so scrolling that
            // row into view is what reports a paging change.
            196608 -> if (mData is Paging) {
                viewModel.onPagingChanged(mData)
            }
            8193 -> if (baseBinding is ItemFavEmptyViewBinding) {
                baseBinding.setClickListener(handler)
            }
            3281954 -> {
                if (baseBinding is IncludeFlashEntryLayout2Binding) {
                    baseBinding.root.setOnClickListener {
                        // The link is the row data's string form, and null row data passes null.
                        ActionUtils.openLink(mContext, mData?.toString())
                        AnalyticsAssistUtil.Flashsale.flashsale_entrance_topofWishlist_click()
                    }
                }
            }
            3281953 -> {
                if (mData is List<*>) {
                    if (baseBinding is CommonFlowLayoutBinding) {
                        @Suppress("UNCHECKED_CAST")
                        setCategoryUI(baseBinding, mData as List<WishListCategory>)
                    }
                }
            }
            196619 -> {
                if (baseBinding is ItemTypeGoodsFavV2Binding && mData is FavGoods) {
                    val goods = mData
                    // Stores a one-based position, so the row at layout position 0 gets 1.
                    goods.absolute_position = holder.layoutPosition + 1
                    // price-down mark when the shop price is below the wish price
                    goods.showPriceDownImg.set((goods.shop_price_exchange ?: "0").toDouble() < (goods.wish_price_exchange
                            ?: "0").toDouble())
                    baseBinding.goods = goods
                    baseBinding.clickHandler = handler
                    baseBinding.viewModel = viewModel
                    // The listener returns whatever showGoodsPopup returns, which decides whether
                    // the long press counts as handled.
                    baseBinding.root.setOnLongClickListener {
                        handler.showGoodsPopup(mData, baseBinding.ivCart)
                    }
                }
            }
        }
    }

    private fun setCategoryUI(baseBinding: CommonFlowLayoutBinding, categories: List<WishListCategory>){
        // Clearing first stops tags from piling up when a recycled holder is bound again.
        baseBinding.popularContainer.removeAllViews()
        categories.forEach { category ->
            val itemBinding  = DataBindingUtil.inflate<ItemFavFlowTagBinding>(layoutInflater(mContext),R.layout.item_fav_flow_tag,baseBinding.popularContainer,false)
            baseBinding.popularContainer.addView(itemBinding.root)
            itemBinding.setCategory(category)
            itemBinding.viewModel = viewModel
            itemBinding.root.setOnClickListener {
                handler.selectCategory(category)
            }
        }
        // once laid out, limit the tags to two lines and show the expand arrow
        baseBinding.flowContainer.post(Runnable {
            // The visibility check makes this run only once, so a later post does not undo a
            // collapse or expand the user chose.
            if (baseBinding.ivFlowState.visibility != View.VISIBLE && baseBinding.popularContainer.flexLines.size > 2){
                baseBinding.ivFlowState.visibility = View.VISIBLE
                baseBinding.popularContainer.maxLine =2
            }
        })
        // expand or collapse the tag lines
        baseBinding.flowContainer.setOnClickListener {
            if(baseBinding.ivFlowState.visibility != View.VISIBLE){
                return@setOnClickListener
            }
            // Any tag other than "down", including an unset one, counts as expanded, so that tap
            // collapses the tags.
            if("down" == baseBinding.ivFlowState.tag){
                // A value of -1 lifts the line limit, so all tag lines show.
                baseBinding.popularContainer.maxLine =-1
                baseBinding.ivFlowState.setImageResource(R.drawable.arrow_top_svg)
                baseBinding.ivFlowState.tag ="up"
            }else{
                baseBinding.popularContainer.maxLine =2
                baseBinding.ivFlowState.setImageResource(R.drawable.arrow_down_svg)
                baseBinding.ivFlowState.tag ="down"
            }
        }
    }

    /**
     * Returns the same table each time, so the layout for each view type stays fixed.
     */
    override fun getViewTypeMap(): Map<Int, Int> {
        return viewTypeLayouts
    }


}
