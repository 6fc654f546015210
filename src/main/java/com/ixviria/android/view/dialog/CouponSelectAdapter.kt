/*
 * Lists coupon rows, header rows and coin-entrance link rows from one nullable list of
 * UserCouponBanner entries. getItemViewType decides each row's kind from which fields its entry
 * has, and onCreateViewHolder inflates the matching layout. onBindViewHolder then fills the row by
 * binding class, rechecking the view type. Coupon and header rows show as selected when their
 * adapter position equals defSelectPosition. A tap on an enabled one reports the position and
 * wrapper to itemClick and then redraws every row, while a tap on a link row opens its link and
 * then calls linkClick.
 */
package com.ixviria.android.view.dialog

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemCouponListLinkBinding
import com.ixviria.android.databinding.NewItemCouponBinding
import com.ixviria.android.databinding.NewItemCouponHeaderBinding
import com.ixviria.android.model.businessobj.CouponBindData
import com.ixviria.android.model.businessobj.UserCouponBanner
import com.ixviria.android.model.businessobj.UserCouponWrapper
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import unnamed.ActionUtils
import unnamed.CouponFormatter
import unnamed.ResourceUtils

class CouponSelectAdapter(
   private val mContext: Context?,
   private val defSelectPosition: Int,
   private val couponBanners: ArrayList<UserCouponBanner>?,
   private var linkClick: (() -> Unit)?,
   private var itemClick: ((Int, UserCouponWrapper) -> Unit)?
) : RecyclerView.Adapter<BindingViewHolder<ViewDataBinding>>() {

   private var layoutInflater = LayoutInflater.from(this.mContext)
   /**
    * View type ids returned by getItemViewType and matched in onCreateViewHolder and
    * onBindViewHolder; their values only need to differ from each other.
    */
   private val viewTypeCoupon = 1
   private val viewTypeLink = 2
   private val viewTypeHeader = 3

   override fun onBindViewHolder(holder: BindingViewHolder<ViewDataBinding>, position: Int) {
      val viewType = getItemViewType(position)
      when (val binding = holder.binding) {
         is NewItemCouponBinding -> {
            if (viewType == viewTypeCoupon) {
               // A null banner or wrapper leaves the inflated row unbound, so a recycled view
               // keeps whatever it showed before.
               couponBanners?.get(position)?.userCouponWrapper?.let {
                  // bind to UI
                  val couponBindData = CouponBindData().apply {
                     val couponBean = it.mUserCouponbean
                     if (couponBean != null) {
                        val couponType = couponBean.coupon_config_coupon_type
                        // A missing or non-numeric value such as "abc" is passed to the formatter
                        // as 0f rather than throwing.
                        val couponValue = couponBean.coupon_config_value?.toFloatOrNull() ?: 0f
                        currency_name = CouponFormatter.formatCouponValue(couponType, couponValue)
                        title = couponBean.coupon_config_tag
                        limit = it.mCouponValue
                        validity = CouponFormatter.formatExpireTime(couponBean.coupon_etime)
                        isShowLimitText = it.mNoThresholdFlag
                        coupon_config_apply_type = couponBean.coupon_config_apply_type
                        from = 2
                        source = couponBean.source
                     }
                     // Set outside the bean check, so the disabled state is applied even when the
                     // coupon bean is null.
                     isDisable = !it.isEnable
                     // mTimeLessFlag is not part of this test, so on its own it never shows an
                     // error. It only picks the message when another flag has already triggered
                     // one.
                     val shouldShowError = (
                           (!it.mTypeValidFlag) ||
                                 (!it.mGoodsSupport) ||
                                 it.mAmountLessFlag ||
                                 it.mNumLessFlag
                           )
                     if (!shouldShowError) {
                        isShowError = false
                     } else {
                        isShowError = true
                        // Messages are chosen in priority order. Example: mTypeValidFlag and
                        // mGoodsSupport true, mTimeLessFlag and mAmountLessFlag false, and
                        // mNumLessFlag true shows the error with the coupon_applied string, since
                        // only the last branch is left.
                        error_data = if (!it.mTypeValidFlag)
                           ResourceUtils.getString2(
                              R.string.order_coupon_invalid
                           )
                        else if (!it.mGoodsSupport)
                           ResourceUtils.getString2(R.string.order_coupon_unavailable)
                        else if (it.mTimeLessFlag)
                           ResourceUtils.getString2(
                              R.string.order_coupon_expire_soon
                           )
                        else if (it.mAmountLessFlag) {
                           ResourceUtils.getString2(
                              R.string.order_invalid_coupon
                           )
                        } else {
                           ResourceUtils.getString2(
                              R.string.coupon_applied
                           )
                        }

                     }
                  }
                  CouponFormatter.bindCoupon(binding, couponBindData)
                  // The highlight compares against defSelectPosition, which is fixed at
                  // construction; the click below does not change it.
                  binding.iconRight.isSelected = holder.adapterPosition == defSelectPosition
                  // The listener captures this wrapper but reads holder.adapterPosition at tap
                  // time, so a moved row reports its current position.
                  binding.root.setOnClickListener { _ ->
                     if (!it.isEnable) {
                        return@setOnClickListener
                     }
                     itemClick?.invoke(holder.adapterPosition, it)
                     // Redraws every row after the callback, so any state the callback changed
                     // becomes visible.
                     notifyDataSetChanged()
                  }
               }
            }
         }
         is ItemCouponListLinkBinding -> {
            if (viewType == this.viewTypeLink) {
               couponBanners?.get(position)?.coin_entrance?.let { entrance ->
                  binding.linkText.text = entrance.title ?: ""
                  binding.linkText.paint.isAntiAlias = true
                  // OR-ing in the underline flag keeps the paint's existing flags while drawing
                  // the title underlined.
                  binding.linkText.paint.flags = binding.linkText.paint.flags or Paint.UNDERLINE_TEXT_FLAG
                  binding.linkContainer.setOnClickListener {
                     // The link is opened with the tapped view's context before linkClick runs.
                     ActionUtils.openLink(it?.context, entrance.vova_link)
                     linkClick?.invoke()
                  }
               }
            }
         }
         is NewItemCouponHeaderBinding -> {
            if (viewType == viewTypeHeader) {
               couponBanners?.get(position)?.userCouponWrapper?.let {
                  // bind to UI
                  binding.icon.isEnabled = it.isEnable
                  // Header rows follow the same selection and click rules as coupon rows, and the
                  // icon's enabled state mirrors the wrapper's.
                  binding.icon.isSelected = holder.adapterPosition == defSelectPosition
                  binding.root.setOnClickListener { _ ->
                     if (!it.isEnable) {
                        return@setOnClickListener
                     }
                     itemClick?.invoke(holder.adapterPosition, it)
                     notifyDataSetChanged()
                  }
               }
            }
         }
      }

      // Pushes pending data-binding changes into the views now, so the row is measured with its
      // new content rather than on a later frame.
      holder.binding.executePendingBindings()
   }

   override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int
   ): BindingViewHolder<ViewDataBinding> {
      // Any view type other than coupon or header, including the link type, inflates the link
      // layout.
      val layoutId = if (viewType == viewTypeCoupon) {
         R.layout.new_item_coupon
      } else if (viewType == viewTypeHeader) {
         R.layout.new_item_coupon_header
      } else {
         R.layout.item_coupon_list_link
      }
      val decodeBinding = DataBindingUtil.inflate<ViewDataBinding>(
         layoutInflater,
         layoutId,
         parent, false
      )
      return BindingViewHolder(decodeBinding)
   }

   override fun getItemCount(): Int {
      // A null list shows no rows.
      return couponBanners?.size ?: 0
   }

   override fun getItemViewType(position: Int): Int {
      // Coin entrances are link rows; wrappers without a coupon bean are headers
      val w = couponBanners?.get(position)
      // A coin entrance wins over a wrapper in the same entry, and a null entry or null wrapper
      // also becomes a header row.
      return if (w?.coin_entrance != null) viewTypeLink else if (w?.userCouponWrapper?.mUserCouponbean != null) viewTypeCoupon else viewTypeHeader
   }
}
