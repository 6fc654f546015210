/*
 * Holds the retain coupon dialog's views: a title, confirm and cancel buttons, a button container,
 * another text view and the dialog container. All are fixed once when a subclass calls the
 * constructor.
 */
package com.ixviria.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRetainCouponBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View dialogContainer;
  @NonNull
  public final android.widget.TextView titleTv;

  @NonNull
  public final android.widget.TextView confirmButton;

  @NonNull
  public final android.widget.LinearLayout buttonContainer;

  @NonNull
  public final android.widget.TextView cancelButton;

  @NonNull
  public final android.widget.TextView textView2;

  /**
   * dialogContainer comes last among the parameters, though its field is declared first. The four
   * TextView parameters differ only by position, so the subclass call must keep their order.
   */
  protected DialogRetainCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView titleTv
      , android.widget.TextView confirmButton
      , android.widget.LinearLayout buttonContainer
      , android.widget.TextView cancelButton
      , android.widget.TextView textView2
        , android.view.View dialogContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogContainer = dialogContainer;
    this.titleTv = titleTv;
    this.confirmButton = confirmButton;
    this.buttonContainer = buttonContainer;
    this.cancelButton = cancelButton;
    this.textView2 = textView2;
  }
}
