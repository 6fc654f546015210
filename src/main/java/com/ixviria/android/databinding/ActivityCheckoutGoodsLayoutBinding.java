/*
 * Exposes two parts of a layout as final fields: a RecyclerView and the binding of an included
 * title bar, which is a nested binding object rather than a View. Both are stored once by the
 * protected constructor after the base binding is initialised.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityCheckoutGoodsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCheckoutGoodsList;

  @NonNull
  public final IncludeTitleBarBinding titleBar;

  protected ActivityCheckoutGoodsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView rvCheckoutGoodsList
      , IncludeTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCheckoutGoodsList = rvCheckoutGoodsList;
    this.titleBar = titleBar;
  }
}
