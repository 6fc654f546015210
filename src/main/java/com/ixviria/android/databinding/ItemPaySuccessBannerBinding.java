/*
 * Declares the binding for a pay-success banner item, holding one bindable BannerBean and an
 * abstract setter for it.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.BannerBean;

public abstract class ItemPaySuccessBannerBinding extends ViewDataBinding {
  @Bindable
  public BannerBean mBanner;

  public ItemPaySuccessBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBanner(@Nullable BannerBean banner);
}
