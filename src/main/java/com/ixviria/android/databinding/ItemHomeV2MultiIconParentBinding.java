/*
 * Declares a parent row that holds a single TransformersLayout exposed as a final field, with no
 * bindable variables; the subclass supplies the root container and the rebind logic.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixviria.transformerslayout.TransformersLayout;

public abstract class ItemHomeV2MultiIconParentBinding extends ViewDataBinding {
  @NonNull
  public final TransformersLayout transformersLayout;

  public ItemHomeV2MultiIconParentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TransformersLayout transformersLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transformersLayout = transformersLayout;
  }
}
