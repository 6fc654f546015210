/*
 * Holds a final, typed reference to one FrameLayout of an inflated layout, set once by the
 * protected constructor right after the base binding is initialised with the root view.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCartBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cartContainer;

  protected ActivityCartBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FrameLayout cartContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartContainer = cartContainer;
  }
}
