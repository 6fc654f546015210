/*
 * Declares the binding base for a layout with an included title bar, and keeps that include's
 * binding in titlebar so the implementation can pass rebinds, invalidation and lifecycle on to it.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTransactionBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBarBinding titlebar;

  public ActivityTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout emptyLayout, IncludeTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebar = titleBar;
  }
}
