/*
 * Keeps an expand item's icon as a plain View, so its layout may use any view type there; the
 * protected constructor stores it after forwarding component, root and field count.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchTagExpandBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View icon;

  protected ItemSearchTagExpandBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }
}
