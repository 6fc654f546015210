/*
 * Exposes a TextView and a plain View from a layout as final fields, stored once by the protected
 * constructor after the base binding is initialised.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOrderSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvSearch;

  /**
   * Declared as View, so only View methods such as click listeners apply without a cast.
   */
  @NonNull
  public final android.view.View backButton;

  protected ActivityOrderSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tvSearch
      , android.view.View backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSearch = tvSearch;
    this.backButton = backButton;
  }
}
