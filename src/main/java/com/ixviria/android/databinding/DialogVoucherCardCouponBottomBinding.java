/*
 * Declares the view fields of the voucher card coupon bottom dialog. A subclass passes the mapped
 * views to the constructor, which copies them into final fields that are set once. Those fields
 * give callers the dialog's lists, title, divider and the tvGetCoupons text view.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogVoucherCardCouponBottomBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCouponDialogList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRightGuarantee;
    @NonNull
    public final android.widget.TextView tvGetCoupons;
  @NonNull
  public final RecyclerView topList;

  @NonNull
  public final RecyclerView bottomList;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final View divider;

  /**
   * Parameters are positional, and four of them are RecyclerViews, so a caller that swaps two of
   * the same type still compiles but binds the wrong view to the field.
   */
  public DialogVoucherCardCouponBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIconView, ConstraintLayout rootLayout,
      AppCompatImageView topLeftButton, AppCompatImageView topRightButton,
      RecyclerView topList, RecyclerView bottomList, TextView subtitleView,
      AppCompatTextView titleView, View divider
        , androidx.recyclerview.widget.RecyclerView rvCouponDialogList
        , androidx.recyclerview.widget.RecyclerView rvRightGuarantee
        , android.widget.TextView tvGetCoupons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCouponDialogList = rvCouponDialogList;
    this.rvRightGuarantee = rvRightGuarantee;
    this.tvGetCoupons = tvGetCoupons;
    this.topList = topList;
    this.bottomList = bottomList;
    this.titleView = titleView;
    this.divider = divider;
  }
}
