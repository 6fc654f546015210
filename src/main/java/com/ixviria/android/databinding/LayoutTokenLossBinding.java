/*
 * Declares the four views and the bindable MainAtyModel for the token-loss layout.
 * LayoutTokenLossBindingImpl supplies the views from its bindings array and implements
 * setViewModel.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.main.MainAtyModel;

public abstract class LayoutTokenLossBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView actionButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Set only through setViewModel, and read by the subclass on each rebind.
   */
  @Bindable
  public MainAtyModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   * LayoutTokenLossBindingImpl passes 2.
   */
  public LayoutTokenLossBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatTextView actionButton, TextView messageText,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable MainAtyModel viewModel);
}
