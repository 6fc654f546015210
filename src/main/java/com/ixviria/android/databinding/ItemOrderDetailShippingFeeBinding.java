/*
 * Exposes the title and value TextViews of the order detail shipping fee row;
 * ItemOrderDetailShippingFeeBindingImpl passes them to the constructor in that order, and they
 * stay fixed for the binding's life.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOrderDetailShippingFeeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView shippingTitle;

  @NonNull
  public final android.widget.TextView shippingTv;

  protected ItemOrderDetailShippingFeeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView shippingTitle
      , android.widget.TextView shippingTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shippingTitle = shippingTitle;
    this.shippingTv = shippingTv;
  }
}
