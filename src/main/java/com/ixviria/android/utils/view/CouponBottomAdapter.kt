/*
 * Adapts a list of coupon banners for a popup sheet, where each row is either a coupon card or,
 * when its coin_entrance is set, an underlined link. getItemViewType chooses the layout,
 * onCreateViewHolder inflates it, and onBindViewHolder matches the binding class to fill it in.
 * Tapping a link opens its vova_link and dismisses the window passed to the constructor. A null
 * list shows no rows.
 */
package com.ixviria.android.utils.view

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemCouponListLinkBinding
import com.ixviria.android.databinding.NewItemCouponBinding
import com.ixviria.android.model.businessobj.CouponBindData
import com.ixviria.android.model.businessobj.GoodsInfoUserCouponBanner
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import unnamed.ActionUtils
import unnamed.CouponFormatter

/**
 * The rows of the goods detail coupon sheet: a coupon, or the coins entrance, whose tap opens its
 * link and closes the sheet. Built like the checkout's coupon list (CouponSelectAdapter).
 */
class CouponBottomAdapter(
    private val list: List<GoodsInfoUserCouponBanner>?,
    private val window: PopupWindow
) : RecyclerView.Adapter<BindingViewHolder<ViewDataBinding>>() {

    override fun getItemCount(): Int = list?.size ?: 0

    /**
     * coin_entrance alone decides the type, so a row that also holds a user_coupon is shown only
     * as a link.
     */
    override fun getItemViewType(position: Int): Int =
        if (list?.get(position)?.coin_entrance != null) VIEW_TYPE_LINK else VIEW_TYPE_COUPON

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        // Each layout inflates to the binding class that the matching branch in onBindViewHolder
        // expects.
        val layoutId = if (viewType == VIEW_TYPE_LINK) R.layout.item_coupon_list_link else R.layout.new_item_coupon
        return BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ViewDataBinding>, position: Int) {
        // A row with neither part set leaves its view unfilled.
        val row = list?.get(position)
        when (val binding = holder.binding) {
            is NewItemCouponBinding -> row?.user_coupon?.let { coupon ->
                CouponFormatter.bindCoupon(binding, CouponBindData().apply {
                    // The shown value comes from the coupon type and its numeric value; a missing
                    // or unparseable value is formatted as 0f.
                    currency_name = CouponFormatter.formatCouponValue(
                        coupon.coupon_config_coupon_type, coupon.coupon_config_value?.toFloatOrNull() ?: 0f
                    )
                    title = coupon.coupon_config_tag
                    validity = CouponFormatter.formatExpireTime(coupon.coupon_etime)
                    coupon_config_apply_type = coupon.coupon_config_apply_type
                    source = coupon.source
                })
            }
            is ItemCouponListLinkBinding -> row?.coin_entrance?.let { entrance ->
                binding.linkText.text = entrance.title ?: ""
                // The OR keeps the flags the paint already has, such as anti-aliasing, and adds
                // the underline.
                binding.linkText.paint.flags = binding.linkText.paint.flags or Paint.UNDERLINE_TEXT_FLAG
                binding.linkContainer.setOnClickListener {
                    // The link opens from the clicked view's context before the sheet closes.
                    ActionUtils.openLink(it.context, entrance.vova_link)
                    window.dismiss()
                }
            }
        }
        // Applies the bound values at once, so a recycled row never shows its old coupon until the
        // next frame.
        holder.binding.executePendingBindings()
    }

    companion object {
        /**
         * Any two distinct values would work here; they only tell the two layouts apart.
         */
        private const val VIEW_TYPE_COUPON = 1
        private const val VIEW_TYPE_LINK = 2
    }
}
