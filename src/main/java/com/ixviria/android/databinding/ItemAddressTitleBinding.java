/*
 * Declares the binding for a title row. It holds a final reference to its line view and an untyped
 * bindable bean; subclasses implement setBean, and getBean returns the stored value or null.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAddressTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View line;

  @Bindable
  protected Object mBean;

  protected ItemAddressTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
  }

  public abstract void setBean(@Nullable Object bean);

  @Nullable
  public Object getBean() {
    return mBean;
  }
}
