/*
 * Exposes a search tag item's text view as a final field; the protected constructor stores it
 * after forwarding component, root and field count to ViewDataBinding.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchTagBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tagText;

  protected ItemSearchTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagText = tagText;
  }
}
