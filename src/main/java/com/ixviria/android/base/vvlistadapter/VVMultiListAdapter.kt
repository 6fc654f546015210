/*
 * Binds a multi-type product list, where each row's view type picks a layout, a column span and a
 * binding routine. Advertising and ad-card types go to GoodsCardHelper together with the shared
 * itemStates map. The remaining goods types resize the thumbnail to thumbSize, refresh the goods
 * status, attach a timer module for flash sales and set the goods into the binding. Both lateinit
 * maps must be assigned before they are read: viewTypeLayouts when layouts are resolved (unless
 * getViewTypeLayoutMap is overridden) and itemStates when ads are bound.
 */
package com.ixviria.android.base.vvlistadapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.R
import com.ixviria.android.base.adapter.ClickListener
import com.ixviria.android.base.manager.TimerManager
import com.ixviria.android.base.vvadapter.setGridItemOffsets
import com.ixviria.android.databinding.IncludeTimerLayoutCustomColorBinding
import com.ixviria.android.databinding.ItemTypeGoodsNormalBinding
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.model.domain.GoodsAddCard
import com.ixviria.android.model.domain.GoodsAdvertising
import com.ixviria.android.model.domain.refreshStatus
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import unnamed.GoodsCardHelper
import unnamed.ViewTypeIds
import unnamed.bindingClasses
import unnamed.itemTypes
import unnamed.setGoodsItemHeight

open class VVMultiListAdapter : BaseListAdapter<MultiTypeRecyclerItemData>(CartDiffUtil()) {

    /**
     * Consulted for every view type except the four fixed advertising ones, and before the
     * fallback layouts.
     */
    lateinit var viewTypeLayouts: Map<Int, Int>

    /**
     * Passed unchanged to GoodsCardHelper for advertising and ad-card rows; nothing else here
     * reads it.
     */
    lateinit var itemStates: HashMap<Int, Boolean>

    open override fun onStart() {

    }
    open override fun onStop() {

    }

    /**
     * Passed as both width and height to convertThumb, so thumbnails are converted square; stays 0
     * until a caller sets it.
     */
    var thumbSize: Int = 0

    override fun getLayoutRes(viewType: Int): Int {
        // 广告类型使用固定布局，其余类型优先取映射表
        return when (viewType) {
            196622 -> R.layout.item_type_goods_advertising
            196623 -> R.layout.item_type_goods_advertising_hor
            196624 -> R.layout.item_type_goods_ad_pic
            196625 -> R.layout.item_type_goods_ad_pic_horizontal
            else -> {
                // An unmapped 196617 yields item_type_goods_normal; any other unmapped type yields
                // include_error_no_item instead of failing.
                getViewTypeLayoutMap()[viewType] ?: if (viewType == 196617) R.layout.item_type_goods_normal else R.layout.include_error_no_item
            }
        }
    }

    override fun getViewType(position: Int): Int {
        return getItem(position).mViewType
    }

    /**
     * 计算 item 所占的列数
     */
    override fun getSpanSize(position: Int, spanCount: Int): Int {
        // With spanCount 6, a primary type takes 3 columns, a secondary type 2 and any other type
        // all 6. Integer division means spanCount 5 gives 2 and 1.
        val viewType = getItemViewType(position)
        return if (ViewTypeIds.getPrimaryIds().contains(viewType)) spanCount / 2
        else if (ViewTypeIds.getSecondaryIds().contains(viewType)) spanCount / 3
        else spanCount
    }

    /**
     * 是否是占满全屏的 item
     */
    override fun isFullSpan(position: Int): Boolean {
        val viewType = getItemViewType(position)
        // Any type outside the primary ids, secondary ones included, is reported as full span.
        return !ViewTypeIds.getPrimaryIds().contains(viewType)
    }

    /**
     * Open so subclasses can supply layouts without assigning viewTypeLayouts. The default reads
     * the lateinit field and throws if it was never set.
     */
    open fun getViewTypeLayoutMap(): Map<Int, Int> {
        return viewTypeLayouts
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Offsets are installed only when the layout map has no entry for 196628, using the two
        // home item dimensions and a predicate that is true for primary view types.
        if (!getViewTypeLayoutMap().containsKey(196628)) {
            recyclerView.setGridItemOffsets(R.dimen.home_item_size, R.dimen.home_item_size_2) {
                ViewTypeIds.getPrimaryIds().contains(it)
            }
        }
    }

    var clickListener: ClickListener? = null

    override fun bindItem(baseBinding: ViewDataBinding, holder: BindingViewHolder<*>, viewType: Int, data: MultiTypeRecyclerItemData) =
        onBindItem(baseBinding, holder, viewType, data)

    open fun onBindItem(baseBinding: ViewDataBinding, holder: BindingViewHolder<*>, viewType: Int, data: MultiTypeRecyclerItemData) {
        // layoutPosition reflects the last layout pass, so it can differ from the adapter position
        // while updates are pending.
        val position = holder.layoutPosition
        val baseBean = data.mData
        // When no listener is set, the binding keeps whatever listener value it already holds.
        clickListener?.apply {
            baseBinding.setVariable(33, this)
            baseBinding.executePendingBindings()
        }
        when (viewType) {
            196622, 196623 -> {
                if (baseBean is GoodsAdvertising) {
                    GoodsCardHelper.bindAdvertising(baseBinding, baseBean, itemStates, position)
                }
            }
            196624, 196625 -> {
                if (baseBean is GoodsAddCard) {
                    GoodsCardHelper.bindAdCard(baseBinding, baseBean, itemStates, position)
                }
            }
            else -> {
                // Rows whose type is not in itemTypes, or whose data is neither null nor Goods,
                // are skipped silently. absolute_position is 1-based: layout position 0 becomes 1.
                if (itemTypes.contains(viewType) && (baseBean == null || baseBean is Goods)) {
                    val goods = baseBean as? Goods
                    goods?.absolute_position = position + 1
                    bindGoodsItem(goods, baseBinding)
                }
            }
        }
    }


    fun convertGoodsThumb(goods: Goods?, binding: ViewDataBinding) {
        // Null goods skip this step, but bindGoodsItem still goes on to bind the null data.
        if (goods == null) return
        binding.root.findViewById<View>(R.id.container_poco_post)
        // 刷新 图片尺寸
        goods.convertThumb(thumbSize, thumbSize)

    }

    /**
     * 绑定 Goods type 的item
     */
    fun bindGoodsItem(goods: Goods?, binding: ViewDataBinding) {
        // Runs first so whatever convertThumb changes on the goods is in place before the binding
        // executes.
        convertGoodsThumb(goods, binding)
        bindGoodsData(goods, binding)

        // Only the normal goods layout gets its height adjusted.
        if (binding is ItemTypeGoodsNormalBinding) {
            binding.setGoodsItemHeight(goods)
        }
    }

    /**
     * 刷新商品数据
     */
    fun bindGoodsData(baseBeans: Any?, binding: ViewDataBinding) {
        // Data that is neither null nor Goods is ignored entirely.
        if (baseBeans == null || baseBeans is Goods) {
            val goods = baseBeans as? Goods

            goods?.apply { refreshStatus() }
            // A null bindingClasses counts as no match. An entry matches if it equals the
            // binding's class or is a supertype of it.
            val isBindingClass = bindingClasses?.any {
                binding.javaClass == it || (it is Class<*> && it.isAssignableFrom(binding.javaClass))
            } ?: false
            // Matching bindings take the timer directly. Otherwise it goes to the nested timer
            // binding found through the time_layout view's data-binding tag, and nothing happens
            // if that view or binding is absent. Either way, non-flash-sale goods get null, so a
            // recycled row drops a previous timer.
            if (isBindingClass) {
                binding.setVariable(185, if (goods?.kIsFlashSale?.get() == true) TimerManager.instance.getTimerModule() else null)
            } else {
                (binding.root.findViewById<View?>(R.id.time_layout)
                    ?.getTag(androidx.databinding.library.baseAdapters.R.id.dataBinding)
                        as? IncludeTimerLayoutCustomColorBinding)?.setVariable(185, if (goods?.kIsFlashSale?.get() == true) TimerManager.instance.getTimerModule() else null)
            }


            // The raw argument, possibly null, is bound and flushed at once, so the row shows the
            // refreshed status without waiting for the next frame.
            binding.setVariable(114, baseBeans)
            binding.executePendingBindings()
        }
    }


}
