/*
 * Declares the row binding for an order search option, holding the single AppCompatTextView that
 * the layout binds as optionsText.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOrderSearchOptionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView optionsText;

  public ItemOrderSearchOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView optionsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionsText = optionsText;
  }
}
