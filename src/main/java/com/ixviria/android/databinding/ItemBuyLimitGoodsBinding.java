/*
 * Declares the binding for a goods item layout. It exposes the image view to callers and holds one
 * bindable goods-info variable whose setter the generated subclass implements.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.checkoutv2.CheckoutGoodsInfoV2;
import com.ixviria.android.view.shape.RoundRectView;

public abstract class ItemBuyLimitGoodsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @Bindable
  public CheckoutGoodsInfoV2 mGoodsInfo;

  public ItemBuyLimitGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, RoundRectView roundRectView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * Implementations store the goods info for the next bind; the annotation allows null.
   */
  public abstract void setGoodsInfo(@Nullable CheckoutGoodsInfoV2 goodsInfo);
}
