/*
 * Declares the promo tag binding: a RoundRectView container and its TextView, plus a bindable
 * GoodsPromoTag that subclasses store through setPromoTag and getPromoTag returns.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.GoodsPromoTag;
import com.ixviria.android.view.shape.RoundRectView;

public abstract class ItemGoodsDetailPromoTagBinding extends ViewDataBinding {
  @NonNull
  public final RoundRectView tagContainer;

  @NonNull
  public final TextView tagText;

  @Bindable
  public GoodsPromoTag mPromoTag;

  public ItemGoodsDetailPromoTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundRectView tagContainer, TextView tagText) {
    // Stores the two views a subclass passes in after mapping the inflated layout, along with its
    // local observable count.
    super(_bindingComponent, _root, _localFieldCount);
    this.tagContainer = tagContainer;
    this.tagText = tagText;
  }

  public abstract void setPromoTag(@Nullable GoodsPromoTag promoTag);

  @Nullable
  public GoodsPromoTag getPromoTag() {
    return mPromoTag;
  }
}
