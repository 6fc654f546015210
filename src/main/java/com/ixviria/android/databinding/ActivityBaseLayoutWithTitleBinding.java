/*
 * Holds the views of a layout with a title bar for data binding: a title frame, the included title
 * bar's binding, a fragment container and a root frame, each set once by the constructor.
 */
package com.ixviria.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBaseLayoutWithTitleBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View flFragContainer;
    @NonNull
    public final android.widget.FrameLayout rootContainer;
  @NonNull
  public final android.widget.FrameLayout titleLayout;

  @NonNull
  public final com.ixviria.android.databinding.IncludeTitleBarBinding titleBar;

  /**
   * Arguments come in a different order from the fields (title frame, title bar binding, fragment
   * container, root frame), so callers must pass them in this order.
   */
  protected ActivityBaseLayoutWithTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.FrameLayout titleLayout
      , com.ixviria.android.databinding.IncludeTitleBarBinding titleBarBinding
        , android.view.View flFragContainer
        , android.widget.FrameLayout rootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragContainer = flFragContainer;
    this.rootContainer = rootContainer;
    this.titleLayout = titleLayout;
    this.titleBar = titleBarBinding;
  }
}
