/*
 * Base type for an out-of-stock checkout goods row binding. It keeps the placeholder view, goods
 * image and item container that a subclass hands in. It exposes goodsInfo and clickListener as
 * @Bindable fields, which subclasses write through the two abstract setters. The constructor
 * passes the component, root and local field count to ViewDataBinding and then stores the three
 * views.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.checkoutv2.CheckoutGoodsInfoV2;
import com.ixviria.android.module.checkoutv2.checkout.CheckoutClickListener;

public abstract class CheckoutGoodsOutStockItemBinding extends ViewDataBinding {
  @NonNull
  public final View placeholderView;

  @NonNull
  public final AppCompatImageView goodsImage;

  @NonNull
  public final ConstraintLayout itemContainer;

  @Bindable
  public CheckoutGoodsInfoV2 goodsInfo;

  @Bindable
  public CheckoutClickListener clickListener;

  public CheckoutGoodsOutStockItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View placeholderView, AppCompatImageView goodsImage, ConstraintLayout itemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholderView = placeholderView;
    this.goodsImage = goodsImage;
    this.itemContainer = itemContainer;
  }

  public abstract void setGoodsInfo(@Nullable CheckoutGoodsInfoV2 GoodsInfo);

  public abstract void setClickListener(@Nullable CheckoutClickListener ClickListener);
}
