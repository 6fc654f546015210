/*
 * Abstract binding base with no variables or view fields; its constructor only forwards the
 * component, root and local field count to ViewDataBinding.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IncludeDivider8dpBinding extends ViewDataBinding {
  public IncludeDivider8dpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
