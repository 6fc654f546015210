/*
 * Abstract binding for the new bag item. It exposes a tip text, a title text and a RecyclerView of
 * goods, plus two bindable variables: goods info and a click listener. The subclass constructor
 * supplies the three views in that order and implements both setters. The getters return the last
 * stored values, which are null until set.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCheckoutMybayNewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tip;

  @NonNull
  public final android.widget.TextView titleTv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView goodsList;

  protected ItemCheckoutMybayNewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tip
      , android.widget.TextView titleTv
      , androidx.recyclerview.widget.RecyclerView goodsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tip = tip;
    this.titleTv = titleTv;
    this.goodsList = goodsList;
  }

  @Bindable
  protected com.ixviria.android.model.checkoutv2.CheckoutGoodsInfoV2 mGoodsInfo;

  public abstract void setGoodsInfo(@Nullable com.ixviria.android.model.checkoutv2.CheckoutGoodsInfoV2 goodsInfo);

  @Nullable
  public com.ixviria.android.model.checkoutv2.CheckoutGoodsInfoV2 getGoodsInfo() {
    return mGoodsInfo;
  }

  @Bindable
  protected com.ixviria.android.module.checkoutv2.checkout.CheckoutClickListener mClickListener;

  public abstract void setClickListener(@Nullable com.ixviria.android.module.checkoutv2.checkout.CheckoutClickListener clickListener);

  @Nullable
  public com.ixviria.android.module.checkoutv2.checkout.CheckoutClickListener getClickListener() {
    return mClickListener;
  }
}
