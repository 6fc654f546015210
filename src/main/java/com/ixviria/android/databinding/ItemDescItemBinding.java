/*
 * Declares a goods description item binding holding one back image view and a GoodsDescGallery
 * value. Here setGoodsDescGallery is concrete and only stores the value: it marks nothing dirty
 * and requests no rebind, so calling it refreshes no view.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDescItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backImage;

  @Bindable
  protected com.ixviria.android.model.businessobj.GoodsDescGallery mGoodsDescGallery;

  protected ItemDescItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView backImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
  }

  public void setGoodsDescGallery(@Nullable com.ixviria.android.model.businessobj.GoodsDescGallery goodsDescGallery) {
    this.mGoodsDescGallery = goodsDescGallery;
  }

  @Nullable
  public com.ixviria.android.model.businessobj.GoodsDescGallery getGoodsDescGallery() {
    return mGoodsDescGallery;
  }
}
