/*
 * Declares the binding for a second-style coupon card with a primary text, a secondary text and a
 * rotated ribbon label, plus one bindable highlighted flag. The generated subclass turns that flag
 * into the card background and the color of both texts.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.view.Rotate45TextView;

public abstract class ItemBonusCardCouponStyle2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final Rotate45TextView ribbonView;

  @NonNull
  public final AppCompatTextView secondaryText;

  @Bindable
  public Boolean mHighlighted;

  public ItemBonusCardCouponStyle2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView primaryText, AppCompatTextView secondaryText,
      Rotate45TextView ribbonView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.ribbonView = ribbonView;
    this.secondaryText = secondaryText;
  }

  /**
   * Implementations store the flag and schedule a rebind; a null flag binds as not highlighted.
   */
  public abstract void setHighlighted(@Nullable Boolean highlighted);
}
