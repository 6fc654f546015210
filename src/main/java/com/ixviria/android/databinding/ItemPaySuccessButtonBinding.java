/*
 * Declares the binding for a pay-success button item, exposing its views as final fields: title,
 * subtitle and action texts, a button row, a divider, a dash line and the root ConstraintLayout.
 * The views arrive through the constructor from the subclass that maps the layout, and
 * PaySuccessModel is the one bindable variable, set through the abstract setModel.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.payresult.success.model.PaySuccessModel;
import com.ixviria.android.view.DashHorizontalView;

public abstract class ItemPaySuccessButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final DashHorizontalView dashLine;

  @Bindable
  public PaySuccessModel mModel;

  public ItemPaySuccessButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, LinearLayout buttonsLayout,
      ConstraintLayout rootLayout, View divider, TextView actionText, TextView extraText,
      DashHorizontalView dashLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.buttonsLayout = buttonsLayout;
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.actionText = actionText;
    this.dashLine = dashLine;
  }

  public abstract void setModel(@androidx.annotation.Nullable com.ixviria.android.module.payresult.success.model.PaySuccessModel model);
}
