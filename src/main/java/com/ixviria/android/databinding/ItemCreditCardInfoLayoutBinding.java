/*
 * Abstract view binding that keeps two views of its layout, a divider View and the root
 * ConstraintLayout, in final fields set once in the constructor.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCreditCardInfoLayoutBinding extends ViewDataBinding {

  @NonNull
  public final View divider;
  @NonNull
  public final ConstraintLayout rootLayout;

  public ItemCreditCardInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardIcon, ImageView titleIcon, TextView titleText, View divider,
      ConstraintLayout rootLayout) {
    // The field count sets how many observable slots ViewDataBinding reserves; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.rootLayout = rootLayout;
  }
}
