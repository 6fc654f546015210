/*
 * Declares the views of a theme screen: a frame container, a content view, a no-network view, a
 * title frame, and two included layouts held as bindings. The title bar binding comes from this
 * app, and the error layout binding comes from the bodylib module.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.vv.bodylib.vbody.databinding.IncludeErrorLayoutBinding;

public abstract class ActivityThemeAtyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.view.View contentView;
    @NonNull
    public final android.view.View viewStubNoNet;
  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final IncludeErrorLayoutBinding errorLayout;

  /**
   * The parameter order is titleLayout, titleBar, errorLayout, then container, contentView,
   * viewStubNoNet. That is not the order the fields are declared in, so callers must follow this
   * order.
   */
  protected ActivityThemeAtyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FrameLayout titleLayout
      , IncludeTitleBarBinding titleBar
      , IncludeErrorLayoutBinding errorLayout
        , android.widget.FrameLayout container
        , android.view.View contentView
        , android.view.View viewStubNoNet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.contentView = contentView;
    this.viewStubNoNet = viewStubNoNet;
    this.titleLayout = titleLayout;
    this.titleBar = titleBar;
    this.errorLayout = errorLayout;
  }
}
