/*
 * Declares the typed handle for a new-user coupon row. It exposes the claim button, the nested
 * coupon binding and the value, subtitle and title texts, and holds the bindable coupon data and
 * click listener. The setters are left to the implementing class; the getters here simply return
 * the stored fields.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.GoodsDetailSpecialUserCoupon;
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

public abstract class ItemGoodsDetailNewUserCouponBinding extends ViewDataBinding {
  @NonNull
  public final Button claimButton;

  @NonNull
  public final IncludeGoodsDetailNewUserCouponBinding includedCoupon;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  @Bindable
  public GoodsDetailSpecialUserCoupon mCouponData;

  @Bindable
  public GoodsDetailV5ClickListener mClickListener;

  /**
   * The guidelines and background image are accepted but not stored; only the button, the nested
   * binding and the three texts become fields.
   */
  public ItemGoodsDetailNewUserCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button claimButton, Guideline endGuideline, Guideline startGuideline,
      Guideline topGuideline, IncludeGoodsDetailNewUserCouponBinding includedCoupon,
      RtlImageView imgBg, TextView valueText, TextView subTitleText, TextView titleText
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.claimButton = claimButton;
    this.includedCoupon = includedCoupon;
    this.valueText = valueText;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  public abstract void setClickListener(@Nullable GoodsDetailV5ClickListener clickListener);

  public abstract void setCouponData(@Nullable GoodsDetailSpecialUserCoupon couponData);

  /**
   * Returns the stored field as is, null until a setter stores a listener.
   */
  @Nullable
  public GoodsDetailV5ClickListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public GoodsDetailSpecialUserCoupon getCouponData() {
    return mCouponData;
  }
}
