/*
 * Declares the binding for a guarantee row in a coupon card and exposes its icon and text views to
 * callers. It has no bindable variables, so the generated subclass only maps the views.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBonusCardCouponRightGuaranteeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView guaranteeIcon;

  @NonNull
  public final AppCompatTextView guaranteeText;

  public ItemBonusCardCouponRightGuaranteeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView guaranteeIcon, AppCompatTextView guaranteeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guaranteeIcon = guaranteeIcon;
    this.guaranteeText = guaranteeText;
  }
}
