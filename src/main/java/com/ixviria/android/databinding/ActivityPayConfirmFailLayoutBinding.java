/*
 * Holds a single field, the binding of the included title bar layout, for a
 * payment-confirm-failure screen; the constructor sets it once.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPayConfirmFailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  protected ActivityPayConfirmFailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , IncludeTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }
}
