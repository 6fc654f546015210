/*
 * Gives typed, final access to six views of one layout: four TextViews, an ImageView and a plain
 * View. The protected constructor stores them after the root goes to ViewDataBinding.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCoinsNoticeNormalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView messageView;

  @NonNull
  public final android.widget.ImageView iconView;

  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final android.widget.TextView primaryButtonView;

  @NonNull
  public final android.widget.TextView secondaryButtonView;

  @NonNull
  public final android.view.View closeView;

  /**
   * messageView, titleView, primaryButtonView and secondaryButtonView are all TextViews, so their
   * argument positions alone decide which text view each field receives. iconView sits between
   * messageView and titleView.
   */
  protected DialogCoinsNoticeNormalBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView messageView
      , android.widget.ImageView iconView
      , android.widget.TextView titleView
      , android.widget.TextView primaryButtonView
      , android.widget.TextView secondaryButtonView
      , android.view.View closeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = messageView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.primaryButtonView = primaryButtonView;
    this.secondaryButtonView = secondaryButtonView;
    this.closeView = closeView;
  }
}
