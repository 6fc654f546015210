/*
 * Abstract binding base that holds one FrameLayout, emptyContainer, stored by the constructor
 * after the component, root and local field count go to ViewDataBinding.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutEmptyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout emptyContainer;

  protected LayoutEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FrameLayout emptyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyContainer = emptyContainer;
  }
}
