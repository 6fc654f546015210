/*
 * Declares the binding for a row with a default-address CheckBox. It holds that view as a final
 * reference, plus a nullable InputItemViewModel that a subclass stores through
 * setInputItemViewModel and getInputItemViewModel reads back.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAddressCheckBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbDefaultAddress;

  @Bindable
  protected unnamed.InputItemViewModel mInputItemViewModel;

  protected ItemAddressCheckBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.CheckBox cbDefaultAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDefaultAddress = cbDefaultAddress;
  }

  public abstract void setInputItemViewModel(@Nullable unnamed.InputItemViewModel inputItemViewModel);

  @Nullable
  public unnamed.InputItemViewModel getInputItemViewModel() {
    return mInputItemViewModel;
  }
}
