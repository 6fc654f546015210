/*
 * Multi-type adapter for home popular cards that maps four card view types to layouts and fills
 * each card's binding from the PopularCard in the item. The nested adapters and layout managers
 * for combination and new-goods cards are built once per holder in onViewHolderCreated. bindItem
 * only feeds them data, so it relies on that setup having run for the same view type. Cards can be
 * inserted after a given new-goods card or removed by equality. The card types get grid offsets
 * and never span the full row.
 */
package com.ixviria.android.base.adapter

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.ixviria.android.R
import com.ixviria.android.base.vvadapter.VVMultiAdapter
import com.ixviria.android.base.vvadapter.VVSimpleAdapter
import com.ixviria.android.base.vvadapter.setGridItemOffsets
import com.ixviria.android.databinding.ItemHomeCardTagBinding
import com.ixviria.android.databinding.ItemHomeV2CombinationCardBinding
import com.ixviria.android.databinding.ItemHomeV2ImageCardBinding
import com.ixviria.android.databinding.ItemHomeV2MeetingPlaceCardBinding
import com.ixviria.android.databinding.ItemHomeV2NewGoodsCardBinding
import com.ixviria.android.model.CardTag
import com.ixviria.android.model.PopularCard
import com.ixviria.android.module.main.home.popularv2.multicard.combination.CombinationCardAdapter
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import unnamed.PopularCardClickHelper

open class PopularItemsAdapter(mContext: FragmentActivity, pClickListener: PopularCardClickHelper) : VVMultiAdapter(mContext,pClickListener) {

    val clickHandler: PopularCardClickHelper = pClickListener

    init {
        // Gives the click helper a reference to this adapter as soon as the adapter is built.
        pClickListener.adapter = this
    }

    // 卡片 viewType 对应的布局
    private var idToLayoutMap: Map<Int, Int> = hashMapOf(
        10086 to R.layout.item_home_v2_new_goods_card,
        10087 to R.layout.item_home_v2_combination_card,
        10088 to R.layout.item_home_v2_meeting_place_card,
        10089 to R.layout.item_home_v2_image_card
    )


    override fun getViewTypeMap(): Map<Int, Int>
        = idToLayoutMap


    /**
     * These card view types drive both isFullSpanPosition and the offset filter in
     * onAttachedToRecyclerView. A new card type has to be added here as well as in idToLayoutMap.
     */
    val multiTypeIds: IntArray =
        intArrayOf(10086, 10087, 10088, 10089)

    override fun bindItem(
        baseBinding: ViewDataBinding,
        holder: BindingViewHolder<*>,
        viewType: Int,
        data: MultiTypeRecyclerItemData
    ) {
        super.bindItem(baseBinding, holder, viewType, data)
        val mData = data.mData
        if (mData is PopularCard) {
            // position is 1-based, and point_absolute_position counts from the first PopularCard
            // item. Example: with the first PopularCard at index 3 and the holder at 5, the values
            // are 6 and 3. When no item holds a PopularCard, indexOfFirst gives -1, which adds one
            // more. When the list is null, the offset is 0.
            mData.position = holder.position + 1
            mData.point_absolute_position = holder.position + 1 - (items?.indexOfFirst { it.mData is PopularCard } ?: 0)
        }
        when (viewType) {
            10086 ->
                if (baseBinding is ItemHomeV2NewGoodsCardBinding && mData is PopularCard) {
                    baseBinding.setPopularCard(mData)
                    // Sales volume is shown only when it is present and not the string "0".
                    mData.showSalesVolume.set(mData.sales_volume != null && mData.sales_volume != "0")
                    // This cast holds because onViewHolderCreated set a VVSimpleAdapter on
                    // cardTagFlexbox for the same binding type. A null tag list clears the tags.
                    val adapter = baseBinding.cardTagFlexbox.adapter as VVSimpleAdapter<CardTag, ItemHomeCardTagBinding>
                    adapter.replaceData(mData.goods_tag_list ?: arrayListOf())
                    // The ratio is measured after layout through post, and only while view_scale
                    // is unset, so each card is measured once.
                    if (mData.view_scale == null) baseBinding.root.post(ViewScaleRunnable(baseBinding, mData))
                }
            10087 ->
                if (baseBinding is ItemHomeV2CombinationCardBinding && mData is PopularCard) {
                    baseBinding.setPopularCard(mData)
                    val combinationCardAdapter = baseBinding.goodsRecyclerView.adapter as? CombinationCardAdapter
                    // With as?, the nested list keeps its current data if no
                    // CombinationCardAdapter was attached.
                    combinationCardAdapter?.setData(mData.goods_list)
                }
            10089 ->
                if (baseBinding is ItemHomeV2ImageCardBinding && mData is PopularCard) {
                    baseBinding.setCad(mData)
                }
            10088 ->
                if (baseBinding is ItemHomeV2MeetingPlaceCardBinding && mData is PopularCard) {
                    baseBinding.setCard(mData)
                    // Only the first tag is shown; an empty or null list shows none.
                    if (mData.goods_tag_list.isNullOrEmpty()) {
                        baseBinding.setTag(null)
                    } else {
                        baseBinding.setTag(mData.goods_tag_list!![0])
                    }
                }
        }
    }

    fun insertSingleCards(startPopularCard: PopularCard, singleCardData: List<MultiTypeRecyclerItemData>) {

        if (singleCardData.isEmpty()) {
            return
        }
        /**
         * 查找开始插入的位置
         */
        var position = items?.indexOfFirst { it.mViewType == 10086 && startPopularCard == it.mData } ?: -1
        if (position < 0) return
        // New cards go two slots after the matching new-goods card, clamped to the last index.
        // Example: a match at 4 in 10 items gives 6, and a match at 8 gives 10, which is clamped
        // to 9.
        position += 2

        if (position >= (items?.size ?: 0)) {
            position = (items?.size ?: 0) - 1
        }

        insertItemsAt(position, singleCardData.toMutableList())
    }

    fun removeCard(removePopularCard: PopularCard) {


        // Matching is by equality on the card data, so the first equal card is removed. If nothing
        // matches, nothing happens.
        val position = items?.indexOfFirst { it.mData is PopularCard && removePopularCard == it.mData } ?: -1

        if (position < 0) return

        removeRange(position)
    }

    override fun isFullSpanPosition(position: Int): Boolean {
        // Card types never span the full row; other types follow the parent rule.
        if (multiTypeIds.contains(getItemViewType(position))) return false
        return super.isFullSpanPosition(position)
    }

    override fun onViewHolderCreated(
        viewHolder: BindingViewHolder<ViewDataBinding>,
        viewType: Int
    ) {
        super.onViewHolderCreated(viewHolder, viewType)
        when(viewType) {
            10087 -> {
                // The unchecked cast relies on idToLayoutMap mapping this view type to the
                // combination card layout.
                val binding = viewHolder.binding as ItemHomeV2CombinationCardBinding
                val recyclerView = binding.goodsRecyclerView
                val adapter = CombinationCardAdapter(mContext)
                recyclerView.adapter = adapter
                recyclerView.layoutManager = LinearLayoutManager(mContext)

                // Nested scrolling is switched off for the inner list, which sits inside the
                // scrolling outer list.
                recyclerView.isNestedScrollingEnabled = false

                // 子列表的触摸事件交给卡片根布局处理
                recyclerView.setOnTouchListener { _, event ->
                    viewHolder.binding.root.onTouchEvent(event)
                }
            }
            10086  -> {
                if(viewHolder.binding is ItemHomeV2NewGoodsCardBinding) {
                    val binding = viewHolder.binding as ItemHomeV2NewGoodsCardBinding
                    // 标签列表使用 Flexbox 布局
                    val layoutManager = FlexboxLayoutManager(mContext)
                    layoutManager.flexWrap = 1
                    layoutManager.flexDirection = 0
                    layoutManager.justifyContent = 0
                    layoutManager.alignItems = 2
                    binding.cardTagFlexbox.layoutManager = layoutManager
                    // The tag adapter is created once per holder, and bindItem only replaces its
                    // data. A card without tags shows no empty row, so a tap there reaches the card.
                    binding.cardTagFlexbox.adapter = VVSimpleAdapter<CardTag, ItemHomeCardTagBinding>(mContext, R.layout.item_home_card_tag, arrayListOf()) { itemBinding, _, tag ->
                        itemBinding.setCardTag(tag)
                    }.apply { showEmptyPlaceholder = false }
                }

            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Subclasses whose view type map contains this key skip these offsets. Otherwise spacing
        // applies only to items whose view type is in multiTypeIds.
        if(!getViewTypeMap().containsKey(196628)) {
            recyclerView.setGridItemOffsets(R.dimen.home_item_size, R.dimen.home_item_size_2) { multiTypeIds.contains(it) }
        }
    }


}
