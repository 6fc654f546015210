/*
 * Base binding for a payment method dialog whose only kept view is the content RelativeLayout. The
 * constructor hands the component, root and local field count to ViewDataBinding and stores that
 * layout.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAdyenPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentLayout;

  public DialogAdyenPaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
  }
}
