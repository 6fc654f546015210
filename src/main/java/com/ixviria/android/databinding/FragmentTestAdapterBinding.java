/*
 * Abstract base for a layout binding; the constructor only forwards the binding component, root
 * and observed-field count to ViewDataBinding.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentTestAdapterBinding extends ViewDataBinding {
  public FragmentTestAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rbShipping) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
