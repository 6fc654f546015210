/*
 * Abstract binding base that holds one TextView, storeDiscount, which the constructor stores after
 * ViewDataBinding receives the component, root and local field count.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemViewTypeStoreDiscountBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView storeDiscount;

  protected ItemViewTypeStoreDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView storeDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeDiscount = storeDiscount;
  }
}
