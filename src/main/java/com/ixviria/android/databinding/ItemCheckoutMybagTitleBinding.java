/*
 * Abstract binding for the bag title item that exposes a single TextView, titleTv, assigned from
 * the view the subclass constructor passes in; it declares no variables.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCheckoutMybagTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleTv;

  protected ItemCheckoutMybagTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
  }
}
