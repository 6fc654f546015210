/*
 * Declares a credit card selection item binding with three views, among them a card icon and a
 * divider, plus two bindable values, a payment module and a credit card. Subclasses must implement
 * both setters, and the getters return whatever the fields hold, null until set.
 */
package com.ixviria.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCreditSelectV2Binding extends ViewDataBinding {
    @NonNull
    public final android.view.View cardlistDivide;
  @NonNull
  public final android.view.View view5;

  @NonNull
  public final android.widget.ImageView cardIcon;

  @Bindable
  protected com.ixviria.android.model.checkoutv2.PaymentModule mPaymentModule;

  @Bindable
  protected com.ixviria.android.model.checkoutv2.CreditCard mCreditCard;

  /**
   * The parameter order, view5 then cardIcon then cardlistDivide, differs from the field order;
   * callers must pass arguments in this order or the two plain views swap.
   */
  protected ItemCreditSelectV2Binding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View view5
      , android.widget.ImageView cardIcon
        , android.view.View cardlistDivide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardlistDivide = cardlistDivide;
    this.view5 = view5;
    this.cardIcon = cardIcon;
  }

  public abstract void setPaymentModule(@Nullable com.ixviria.android.model.checkoutv2.PaymentModule paymentModule);

  @Nullable
  public com.ixviria.android.model.checkoutv2.PaymentModule getPaymentModule() {
    return mPaymentModule;
  }

  public abstract void setCreditCard(@Nullable com.ixviria.android.model.checkoutv2.CreditCard creditCard);

  @Nullable
  public com.ixviria.android.model.checkoutv2.CreditCard getCreditCard() {
    return mCreditCard;
  }
}
