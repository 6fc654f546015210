/*
 * Abstract binding for the money-back guarantee item, with one bindable click-listener variable.
 * The subclass implements the setter and wires taps on two text views to it, and the getter
 * returns whatever was last stored, possibly null.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCheckoutMoneyBackGuaranteeBinding extends ViewDataBinding {
  protected ItemCheckoutMoneyBackGuaranteeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  protected com.ixviria.android.module.checkoutv2.checkout.CheckoutClickListener mClickListener;

  public abstract void setClickListener(@Nullable com.ixviria.android.module.checkoutv2.checkout.CheckoutClickListener clickListener);

  @Nullable
  public com.ixviria.android.module.checkoutv2.checkout.CheckoutClickListener getClickListener() {
    return mClickListener;
  }
}
