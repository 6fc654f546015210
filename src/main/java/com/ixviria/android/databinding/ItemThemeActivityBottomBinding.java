/*
 * Abstract binding base that holds one plain View, bottomView, set once in the constructor after
 * ViewDataBinding receives the component, root and local field count.
 */
package com.ixviria.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemThemeActivityBottomBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bottomView;

  protected ItemThemeActivityBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View bottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
  }
}
