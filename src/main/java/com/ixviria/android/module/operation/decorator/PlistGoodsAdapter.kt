/*
 * Feeds a RecyclerView with goods cards, ad cards and a fallback loading row for a config
 * operation page. appendConfigGoods turns a batch of Goods into typed items, skipping duplicates
 * and capping the batch, and appends them to mDataList, while updateList replaces the list
 * wholesale. onCreateViewHolder maps each view type to a holder, and onBindViewHolder sizes every
 * item from the current spanCont before binding goods or ad card data.
 */
package com.ixviria.android.module.operation.decorator

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.R
import com.ixviria.android.base.adapter.ClickListener
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.model.domain.GoodsAddCard
import com.ixviria.android.model.operation.ConfigModule
import com.ixviria.android.module.goods.detail.v5.sku.SkuDialogLaunchOrigin
import com.ixviria.android.module.goods.detail.v5.sku.SkuDialogLaunchUniqueId
import com.ixviria.android.module.operation.ConfigOperationActivity
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.ArgumentsUtil
import unnamed.AdCardViewHolder
import unnamed.DisplayUtils
import unnamed.FullSpanViewHolder
import unnamed.bindGoods
import unnamed.GoodsTracker
import unnamed.Normal2ViewHolder
import unnamed.ResourceUtils

class PlistGoodsAdapter(
    val mAty: ConfigOperationActivity,
    val mDataList: MutableList<MultiTypeRecyclerItemData>,
    var spanCont: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater = LayoutInflater.from(mAty)
    private val clickListener = ClickListener()
    private val skuDialogLaunchOrigin =
        SkuDialogLaunchOrigin(
            SkuDialogLaunchUniqueId.GOODS_LIST_NORMAL,
            "theme_activity",
            "theme_activity"
        )

    /*
    * 已绑定商品的序号计数
    * */
    private var sortCounter = -1

    /*
    * 列表大小与本次新增数量相同时整体刷新
    * */
    private fun refreshIfSizeMatches(size: Int) {
        // Equal sizes mean the list was empty before this batch, e.g. 0 existing plus 4 added
        // gives size 4, so the whole list is refreshed as well.
        if (mDataList.size == size) {
            notifyDataSetChanged()
        }
    }

    private fun containsGoods(list: List<MultiTypeRecyclerItemData>, goods: Goods): Boolean {
        for (item in list) {
            // Goods match on virtual_goods_id; any other item matches when its data equals this
            // goods' ad_card.
            if (item.mData is Goods && (item.mData as Goods).virtual_goods_id == (goods.virtual_goods_id)) {
                return true
            } else if (item.mData == goods.ad_card) {
                return true
            }
        }
        return false
    }

    fun appendConfigGoods(configModule: ConfigModule, configGoods: List<Goods>?, spanCount: Int) {
        // Span count 0 adds nothing here.
        if (spanCount == 0) {
            return
        }
        // toRemove collects the items to be appended in this batch, in input order.
        val toRemove = mutableListOf<MultiTypeRecyclerItemData>()
        configGoods?.forEach { goods ->

            if (toRemove.size < spanCount * 2) {
                if (containsGoods(mDataList, goods)) return@forEach

                // A goods with an ad card whose url is non-blank becomes an ad card item of view
                // type 196624 instead of a goods item.
                if (goods.ad_card != null && goods.ad_card.url.isNullOrBlank()
                        .not()
                ) {
                    toRemove.add(
                        MultiTypeRecyclerItemData(
                            196624,
                            goods.ad_card
                        )
                    )
                    return@forEach
                }
                // Only normal goods get plist tracking info and a goods item; goods with no usable
                // ad card that are not normal are dropped.
                if (goods.isNormalGoods) {
                    GoodsTracker.attachPlistInfo(
                        goods,
                        configModule.plist?.tag_img,
                        configModule.plist?.goods_sort,
                        configModule.plist?.function_type
                    )
                    // A single column uses the full-span layout (196618); any other span count
                    // uses the two-info layout (196616).
                    if (spanCount == 1) {
                        toRemove.add(
                            MultiTypeRecyclerItemData(
                                196618,
                                goods
                            )
                        )
                        return@forEach
                    }
                    toRemove.add(
                        MultiTypeRecyclerItemData(
                            196616,
                            goods
                        )
                    )
                }
            }

        }
        mDataList.addAll(toRemove)
        // The insert starts at the old list size, which is the new size minus the batch size.
        notifyItemRangeInserted(mDataList.size - toRemove.size, toRemove.size)
        refreshIfSizeMatches(toRemove.size)
    }

    private fun bindGoodsItem(goods: Goods, binding: ViewDataBinding) {
        sortCounter++
        goods.sort_index = "${sortCounter + 1}"
        goods.bindGoods(binding)
        // Also passes the shared click listener and SKU dialog launch origin into the binding's
        // generated variables.
        binding.setVariable(31, clickListener)
        binding.setVariable(160, skuDialogLaunchOrigin)
    }

    fun updateList(newList: MutableList<MultiTypeRecyclerItemData>, spanCont: Int) {
        sortCounter = -1
        this.spanCont = spanCont
        // Contents are copied only when the list hash codes differ, yet a full refresh always
        // follows, so a new spanCont reaches even an unchanged list.
        if (mDataList.hashCode() != newList.hashCode()) {
            mDataList.clear()
            mDataList.addAll(newList)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun getItemViewType(position: Int): Int {
        return mDataList[position].mViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = mDataList[position].mData
        val leftPadding: Int = ResourceUtils.getDimensionPixelSize(R.dimen.vw_12h)
        // Two fifths of the screen width left after three paddings, e.g. (1080 - 3*36) * 2 / 5 =
        // 388 px; it is used only when spanCont is 0.
        val itemWidth: Int = ((DisplayUtils.getScreenWidth() - (3 * leftPadding)) * 2) / 5
        if (data is Goods) {

            val layoutParams =
                holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(leftPadding / 2, leftPadding, leftPadding / 2, 0)
            // spanCont 0 gives fixed-width, full-height items; any other value fills the cell
            // width and wraps the height.
            layoutParams.width = if (spanCont == 0) itemWidth else ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = if (spanCont == 0) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            holder.itemView.layoutParams = layoutParams

            // Only these two holder types are bound; a Goods item in any other holder only gets
            // its layout params.
            if (holder is Normal2ViewHolder) {
                bindGoodsItem(data as Goods, holder.binding)
            } else if (holder is FullSpanViewHolder) {
                bindGoodsItem(data as Goods, holder.binding)
            }

        } else if (data is GoodsAddCard) {
            val card: GoodsAddCard = data
            if (card.activityCode.isNullOrBlank()) {
                card.activityCode = mAty.getActivityCode()
            }

            SnowPointUtil.singleImpressionBuilder("theme_activity")
                .setElementName("picture")
                .setListType("/${mAty.getActivityCode()}_plist_${ArgumentsUtil.getValue(card.event, "tag")}")
                .setElementType(mAty.getActivityCode())
                .track()
            // The cast needs every GoodsAddCard item to carry view type 196624, which
            // onCreateViewHolder maps to AdCardViewHolder.
            with(holder as AdCardViewHolder) {
                binding.setGoodsAddCard(card)

                val layoutParams =
                    binding.root.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(leftPadding / 2, leftPadding, leftPadding / 2, 0)
                layoutParams.width = if (spanCont == 0) itemWidth else ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height =
                    when (spanCont) {
                        0 -> ViewGroup.LayoutParams.MATCH_PARENT
                        // One column gives ad cards a height of 37% of the screen width, e.g. 1080
                        // * 0.37 = 399.6, truncated to 399 px.
                        1 -> (DisplayUtils.getScreenWidth() * 0.37f).toInt()
                        else -> ViewGroup.LayoutParams.WRAP_CONTENT
                    }

                holder.itemView.layoutParams = layoutParams
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View types 196616, 196618 and 196624 are the values appendConfigGoods assigns; any other
        // type gets a plain loading row with no data binding.
        return when (viewType) {
            196616 -> {
                Normal2ViewHolder(
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.item_type_goods_normal_2_info, parent, false
                    )
                )
            }

            196618 -> {
                FullSpanViewHolder(
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.item_type_goods_full_span_count, parent, false
                    )
                )
            }
            196624 -> {
                AdCardViewHolder(
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.item_config_plist_ad_card, parent, false
                    )
                )
            }
            else -> object : RecyclerView.ViewHolder(
                inflater.inflate(
                    R.layout.item_goods_loading,
                    parent,
                    false
                )
            ) {}
        }
    }

}
