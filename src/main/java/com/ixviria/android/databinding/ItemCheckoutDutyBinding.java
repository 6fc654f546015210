/*
 * Base binding for a duty row that exposes two text views, a price and a subtitle, as final fields
 * set once by the subclass constructor, with no bindable variables.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCheckoutDutyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDutyPrice;

  @NonNull
  public final android.widget.TextView tvSubtitle;

  /**
   * Parameter order is price first, then subtitle; each view is stored as given.
   */
  protected ItemCheckoutDutyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tvDutyPrice
      , android.widget.TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDutyPrice = tvDutyPrice;
    this.tvSubtitle = tvSubtitle;
  }
}
