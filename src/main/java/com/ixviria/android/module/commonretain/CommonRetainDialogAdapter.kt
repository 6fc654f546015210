/*
 * Shows a retain dialog's mixed list, with each row chosen by its mViewType. onCreateViewHolder
 * maps the type to a layout, and onBindViewHolder fills the binding that layout produced. Coupon
 * rows take their text colour from the dialog's model. The countdown row binds the dialog
 * binding's own timerModule, so it shows the dialog's count.
 */
package com.ixviria.android.module.commonretain

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemCommonRetainDialogCountdownBinding
import com.ixviria.android.databinding.ItemCommonRetainDialogGoodsBinding
import com.ixviria.android.databinding.ItemCommonRetainDialogUngetCouponBinding
import com.ixviria.android.model.businessobj.RetainCoupon
import com.ixviria.android.model.domain.Goods
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder

/**
 * Rows of the retain dialog: coupons (8233 not yet received, 100 received), the countdown header
 * (101) above received coupons, and goods (196617).
 */
class CommonRetainDialogAdapter(private val dialog: CommonRetainDialog) : RecyclerView.Adapter<BindingViewHolder<ViewDataBinding>>() {
    private val items = mutableListOf<MultiTypeRecyclerItemData>()

    /**
     * A null list leaves the adapter empty. The rows are copied into items, so later changes to
     * the caller's list are not shown until this is called again.
     */
    fun replaceItems(newItems: List<MultiTypeRecyclerItemData>?) {
        items.clear()
        newItems?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].mViewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        // Only 101 and 196617 have their own layouts; every other type, 100 and 8233 included,
        // gets the coupon layout.
        val layout = when (viewType) {
            101 -> R.layout.item_common_retain_dialog_countdown
            196617 -> R.layout.item_common_retain_dialog_goods
            else -> R.layout.item_common_retain_dialog_unget_coupon
        }
        return BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ViewDataBinding>, position: Int) {
        val data = items[position].mData
        // The branch follows the binding class, so it always matches the layout chosen above. The
        // data is cast with as?, so data of another type binds null.
        when (val binding = holder.binding) {
            is ItemCommonRetainDialogUngetCouponBinding -> {
                binding.setCoupon(data as? RetainCoupon)
                binding.setColorKey(dialog.model?.coupon_text_color)
            }
            is ItemCommonRetainDialogCountdownBinding -> binding.setTimer(dialog.mBinding.timerModule)
            is ItemCommonRetainDialogGoodsBinding -> binding.setGoods(data as? Goods)
        }
        // Applies the values at once, so a reused holder does not briefly show its previous row.
        holder.binding.executePendingBindings()
    }
}
