/*
 * Declares the binding for a location row. It exposes the locationButton view, fixed at
 * construction, and an untyped bindable bean variable whose setter a subclass implements; getBean
 * returns the last stored value or null.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAddressLocationBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View locationButton;

  @Bindable
  protected Object mBean;

  protected ItemAddressLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View locationButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationButton = locationButton;
  }

  public abstract void setBean(@Nullable Object bean);

  @Nullable
  public Object getBean() {
    return mBean;
  }
}
