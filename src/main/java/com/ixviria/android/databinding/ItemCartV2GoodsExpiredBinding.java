package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCartV2GoodsExpiredBinding extends ViewDataBinding {
  protected ItemCartV2GoodsExpiredBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  protected com.ixviria.android.module.main.cartv2.click.CartFullClickEvent mClickEvent;

  public abstract void setClickEvent(@Nullable com.ixviria.android.module.main.cartv2.click.CartFullClickEvent clickEvent);

  @Bindable
  protected com.ixviria.android.model.cartv2.KCartGoodsInfo mGoodsInfo;

  public abstract void setGoodsInfo(@Nullable com.ixviria.android.model.cartv2.KCartGoodsInfo goodsInfo);
}
