/*
 * Abstract binding for a SKU credit-card row. It holds a flexbox layout, a divider and a label
 * view, has no bindable variables, and its constructor only stores the views.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class ItemSkuCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView label;

  public ItemSkuCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flexboxLayout, View divider, AppCompatTextView label) {
    // The views must arrive in flexbox, divider, label order.
    super(_bindingComponent, _root, _localFieldCount);
    this.flexboxLayout = flexboxLayout;
    this.divider = divider;
    this.label = label;
  }
}
