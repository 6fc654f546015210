package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCheckoutMybayNewBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View tip;

  @NonNull
  public final android.widget.TextView titleTv;

  @NonNull
  public final android.view.View goodsList;

  protected ItemCheckoutMybayNewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View tip
      , android.widget.TextView titleTv
      , android.view.View goodsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tip = tip;
    this.titleTv = titleTv;
    this.goodsList = goodsList;
  }
}
