/*
 * Declares the view fields for a store row and the bindable view-model field that a concrete
 * subclass fills through setViewModel. The views are a checked text view, an image, and title and
 * subtitle texts. The constructor only stores the views it is given; the caller decides which
 * layout view goes to which parameter.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import unnamed.CodStoreViewModel;

public abstract class ItemCodStoreLocalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckedTextView checkBox;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  public CodStoreViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observable-listener slots
   * from it.
   */
  public ItemCodStoreLocalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckedTextView checkBox, AppCompatImageView icon, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(@Nullable CodStoreViewModel viewModel);
}
