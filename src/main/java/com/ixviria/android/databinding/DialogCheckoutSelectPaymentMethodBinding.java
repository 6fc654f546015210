/*
 * Gives typed, final access to five views of one layout: an ImageView, a TextView, two CheckBoxes
 * and a plain View. The protected constructor stores them once after ViewDataBinding receives the
 * root.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCheckoutSelectPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView arrowIcon;

  @NonNull
  public final android.widget.TextView tvCardNumber;

  @NonNull
  public final android.widget.CheckBox cbPaymentMethodQuick;

  @NonNull
  public final android.widget.CheckBox cbPaymentMethodOther;

  @NonNull
  public final android.view.View methodIcon;

  /**
   * cbPaymentMethodQuick comes before cbPaymentMethodOther. Both are CheckBoxes, so reversing them
   * compiles but swaps which box each field controls.
   */
  protected DialogCheckoutSelectPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView arrowIcon
      , android.widget.TextView tvCardNumber
      , android.widget.CheckBox cbPaymentMethodQuick
      , android.widget.CheckBox cbPaymentMethodOther
      , android.view.View methodIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.tvCardNumber = tvCardNumber;
    this.cbPaymentMethodQuick = cbPaymentMethodQuick;
    this.cbPaymentMethodOther = cbPaymentMethodOther;
    this.methodIcon = methodIcon;
  }
}
