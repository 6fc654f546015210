package com.ixviria.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.vv.bodylib.vbody.databinding.IncludeErrorLayoutBinding;

public abstract class ActivityThemeAtyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final IncludeErrorLayoutBinding errorLayout;

  protected ActivityThemeAtyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FrameLayout titleLayout
      , IncludeTitleBarBinding titleBar
      , IncludeErrorLayoutBinding errorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.titleBar = titleBar;
    this.errorLayout = errorLayout;
  }
}
