/*
 * Declares the abstract binding for a credit selection view with a title, a credit list and an
 * order-total text, plus the bindable click handler. The subclass supplies the views and
 * implements setCreditSelectCallback; the handler is read when a click arrives, not at bind time.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.PaymentClickHandler;

public abstract class ViewPaymentCreditSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView creditList;

  @NonNull
  public final TextView orderTotalTv;

  @Bindable
  public PaymentClickHandler mCreditSelectCallback;

  /**
   * Each argument comes from a fixed bindings slot in the subclass, so this order must stay
   * matched with those casts.
   */
  public ViewPaymentCreditSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView closeIcon, TextView titleText,
      RecyclerView creditList, TextView firstText, TextView orderTotalTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.creditList = creditList;
    this.orderTotalTv = orderTotalTv;
  }

  public abstract void setCreditSelectCallback(@Nullable PaymentClickHandler creditSelectCallback);

}
