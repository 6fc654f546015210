/*
 * Binds the rows of a product list built on BodyLibBaseMultiAdapter. A row's view type selects
 * both its layout in getLayoutIdForViewType and its branch in bindItem. Four fixed ids go to
 * GoodsCardHelper as advertising or ad cards, and types listed in itemTypes are bound as Goods
 * through resizeThumb and bindGoodsDetail. selectionFlags is passed on every ad bind, so that
 * state lives as long as the adapter. Goods rows get the shared TimerManager countdown only when
 * the item is a flash sale.
 */
package com.ixviria.android.base.vvadapter

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.BR
import com.ixviria.android.R
import com.ixviria.android.base.adapter.ClickListener
import com.ixviria.android.base.manager.TimerManager
import com.ixviria.android.databinding.IncludeTimerLayoutCustomColorBinding
import com.ixviria.android.databinding.ItemTypeGoodsNormalBinding
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.model.domain.GoodsAddCard
import com.ixviria.android.model.domain.GoodsAdvertising
import com.ixviria.android.model.domain.refreshStatus
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.adapter.BodyLibBaseMultiAdapter
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import unnamed.GoodsCardHelper
import unnamed.ScreenUtils
import unnamed.ViewTypeIds
import unnamed.bindingClasses
import unnamed.itemTypes
import unnamed.setGoodsItemHeight

open class VVMultiAdapter(context: Context, var clickListener: ClickListener? = null) : BodyLibBaseMultiAdapter(context) {

    /**
     * Keyed by the layout position passed to GoodsCardHelper; entries are shared by both
     * advertising and ad card rows.
     */
    private val selectionFlags = HashMap<Int, Boolean>()
    /**
     * Column width for two columns with three 16dp gaps. On a 1080px screen where 16dp is 48px,
     * this gives (1080 - 144) / 2 = 468.
     */
    private val itemWidth = (ScreenUtils.getScreenWidth() - (ScreenUtils.dpToPxInt(16f) * 3)) / 2

    override fun bindItem(
        baseBinding: ViewDataBinding,
        holder: BindingViewHolder<*>,
        viewType: Int,
        data: MultiTypeRecyclerItemData
    ) {
        val position = holder.layoutPosition
        val mData = data.mData

        // The listener goes onto every binding before the type-specific work. A layout without
        // that variable makes setVariable return false.
        clickListener?.apply {
            baseBinding.setVariable(BR.clickListener, this)
            baseBinding.executePendingBindings()
        }

        when (viewType) {
            196622,
            196623 -> {
                // Data of the wrong class leaves the recycled row untouched.
                if (mData !is GoodsAdvertising) return
                GoodsCardHelper.bindAdvertising(baseBinding, mData, selectionFlags, position)
            }
            196624,
            196625 -> {
                if (mData !is GoodsAddCard) return
                GoodsCardHelper.bindAdCard(baseBinding, mData, selectionFlags, position)
            }
            else -> {
                if (itemTypes.contains(viewType)) {
                    // Null data is still bound, so the row's variables are cleared rather than
                    // kept from a previous item.
                    if (mData is Goods || mData == null) {
                        val goods = mData as? Goods
                        // layoutPosition is zero-based, so absolute_position is the one-based
                        // display index.
                        goods?.absolute_position = position + 1
                        bindGoods(goods, baseBinding)
                    }
                }
            }
        }
    }

    private fun resizeThumb(goods: Goods?, binding: ViewDataBinding) {
        if (goods != null) {
            binding.root.findViewById<View>(R.id.iv_goods)
            // The thumbnail is requested as an itemWidth square to match the column width.
            goods.convertThumb(itemWidth, itemWidth)
        }
    }

    private fun bindGoods(goods: Goods?, binding: ViewDataBinding) {
        this.resizeThumb(goods, binding)
        this.bindGoodsDetail(goods, binding)
        if (binding is ItemTypeGoodsNormalBinding) {
            // Height adjustment applies only to the normal goods layout.
            binding.setGoodsItemHeight(goods)
        }
    }

    private fun bindGoodsDetail(baseBeans: Any?, binding: ViewDataBinding) {
        // Any other type returns early, but null passes through and clears the bindings.
        if (baseBeans !is Goods?) return

        if (baseBeans is Goods) {
            baseBeans.refreshStatus()
        }

        // The first non-null entry decides the result
        val isBindingClass =
            bindingClasses?.firstOrNull { it is Class<*> }?.let {
                // A null bindingClasses list or no Class entry yields false. Otherwise an exact
                // class or a superclass of the binding matches.
                if (it == binding.javaClass)
                    true
                else
                    (it as? Class<*>)?.isAssignableFrom(binding.javaClass) == true
            }?: false

        // Matching bindings take countDown directly. Others reach a nested timer layout's binding
        // through the data binding tag on its root view.
        if (isBindingClass) {
            if (baseBeans?.kIsFlashSale?.get() == true) {
                binding.setVariable(BR.countDown, TimerManager.instance.getTimerModule())
            } else {
                // Setting null keeps a recycled row from showing a previous item's flash sale
                // countdown.
                binding.setVariable(BR.countDown, null)
            }
        } else {
            binding.root.findViewById<View>(R.id.timer_layout)?.let {
                (it.getTag(androidx.databinding.library.baseAdapters.R.id.dataBinding) as? IncludeTimerLayoutCustomColorBinding)?.let {
                    if (baseBeans?.kIsFlashSale?.get() == true) {
                        it.setVariable(BR.countDown, TimerManager.instance.getTimerModule())
                    } else {
                        it.setVariable(BR.countDown, null)
                    }
                }
            }
        }

        // viewModel is set last, and executePendingBindings applies every variable set above in
        // one pass.
        binding.setVariable(BR.viewModel, baseBeans)
        binding.executePendingBindings()
    }


    override fun getLayoutIdForViewType(viewType: Int): Int {
        return when (viewType) {
            196622 -> R.layout.item_advertising
            196623 -> R.layout.item_horizontal_advertising
            196624 -> R.layout.view_ad_card
            196625 -> R.layout.view_ad_card_square
            else -> getViewTypeMap()[viewType] ?: if (viewType == 196617) {
                R.layout.item_type_find_seller_result_goods
            } else {
                R.layout.item_type_goods_normal
            }
        }
    }

    override fun getViewTypeForPosition(position: Int): Int {
        // A missing list or out-of-range position gives -1, which getLayoutIdForViewType resolves
        // to the normal goods layout unless the view type map holds -1.
        return items?.getOrNull(position)?.mViewType ?: -1
    }

    fun onSpanCountChanged(spanCount: Int) {

    }



    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // Offsets are skipped when viewTypeMap contains 196628, and otherwise apply only to the
        // view types in ViewTypeIds.getPrimaryIds().
        if (!getViewTypeMap().containsKey(196628)) {
            recyclerView.setGridItemOffsets(R.dimen.recyclerSpaceTwoHorizontal,
                R.dimen.recyclerSpaceTwoVertical
            ) {
                ViewTypeIds.getPrimaryIds().contains(it)
            }
        }

    }
}
