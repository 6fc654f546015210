/*
 * Declares the V5 normal price row binding: its bindable click listener and detail module, plus
 * the divider, price group, price, market price and shipping views that a subclass supplies
 * through the constructor.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.domain.DetailModuleDataV5;
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener;
import com.ixviria.android.view.DeleteLineTextView;

public abstract class ItemGoodsDetailPriceNormalV5Binding extends ViewDataBinding {

  // variables
  @Bindable
  public GoodsDetailV5ClickListener mClickListener;
  @Bindable
  public DetailModuleDataV5 mDetailModule;

  // holding variables
    @NonNull
  public final View dividerView;
    @NonNull
  public final Group priceGroup;
    @NonNull
  public final AppCompatTextView priceText;
    @NonNull
  public final DeleteLineTextView marketPriceView;
    @NonNull
  public final TextView shippingText;

  /**
   * Views are stored by position, so a subclass must pass them in this parameter order;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  public ItemGoodsDetailPriceNormalV5Binding(Object _bindingComponent, View _root, int _localFieldCount
    , AppCompatTextView labelText
    , View dividerView
    , Group priceGroup
    , AppCompatTextView priceText
    , DeleteLineTextView marketPriceView
    , TextView shippingText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.priceGroup = priceGroup;
    this.priceText = priceText;
    this.marketPriceView = marketPriceView;
    this.shippingText = shippingText;
  }
  public abstract void setClickListener(@Nullable GoodsDetailV5ClickListener clickListener);

  public abstract void setDetailModule(@androidx.annotation.Nullable com.ixviria.android.model.domain.DetailModuleDataV5 detailModule);

  /**
   * Returns whatever listener is held in mClickListener, or null if none has been stored.
   */
  @Nullable
  public GoodsDetailV5ClickListener getClickListener() {
    return mClickListener;
  }
}
