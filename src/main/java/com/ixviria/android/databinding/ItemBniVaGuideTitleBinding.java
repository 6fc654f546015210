/*
 * Declares a binding with no variables and no exposed views; the constructor only forwards its
 * arguments to ViewDataBinding.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBniVaGuideTitleBinding extends ViewDataBinding {
  public ItemBniVaGuideTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
