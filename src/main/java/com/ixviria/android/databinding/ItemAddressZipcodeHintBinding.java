/*
 * Declares the binding for a zip-code hint row. It holds the tvZipCodeHint view, fixed at
 * construction, and an untyped bindable variable named inputItemViewModel. A subclass's setter
 * stores that variable, and the getter returns it, possibly null.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAddressZipcodeHintBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View tvZipCodeHint;

  @Bindable
  protected Object mInputItemViewModel;

  protected ItemAddressZipcodeHintBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View tvZipCodeHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvZipCodeHint = tvZipCodeHint;
  }

  public abstract void setInputItemViewModel(@Nullable Object inputItemViewModel);

  @Nullable
  public Object getInputItemViewModel() {
    return mInputItemViewModel;
  }
}
