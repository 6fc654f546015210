/*
 * Holds typed references to the five views of the small-refund dialog layout so callers can reach
 * them without searching the view tree. DialogSmallRefundBindingImpl looks the views up once and
 * passes them to the protected constructor. The fields are final and never change after
 * construction.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSmallRefundBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvMsg;

  @NonNull
  public final android.widget.TextView tvCash;

  @NonNull
  public final android.view.View titleText;

  @NonNull
  public final android.view.View priceText;

  @NonNull
  public final android.view.View iconView;

  /**
   * The views must be passed in this order; the last three share the type View, so swapping them
   * would still compile. _localFieldCount is the number of observable slots the subclass tracks,
   * and it is zero for this dialog.
   */
  protected DialogSmallRefundBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tvMsg
      , android.widget.TextView tvCash
      , android.view.View titleText
      , android.view.View priceText
      , android.view.View iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMsg = tvMsg;
    this.tvCash = tvCash;
    this.titleText = titleText;
    this.priceText = priceText;
    this.iconView = iconView;
  }
}
