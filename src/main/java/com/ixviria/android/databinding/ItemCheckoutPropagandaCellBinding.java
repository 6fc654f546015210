/*
 * Abstract binding for one propaganda cell that exposes a single TextView, tvText, taken from the
 * subclass constructor; it declares no variables.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCheckoutPropagandaCellBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvText;

  protected ItemCheckoutPropagandaCellBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }
}
