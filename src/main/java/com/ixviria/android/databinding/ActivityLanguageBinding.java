/*
 * Exposes a root LinearLayout, a RecyclerView and an included title-bar binding as final fields,
 * assigned once after the base binding is initialised.
 */
package com.ixviria.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLanguageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  /**
   * A RecyclerView, so nothing is shown until an adapter and a layout manager are set on it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView2;

  @NonNull
  public final com.ixviria.android.databinding.IncludeTitleBarBinding titleBar;

  protected ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout rootLayout
      , androidx.recyclerview.widget.RecyclerView recyclerView2
      , com.ixviria.android.databinding.IncludeTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView2 = recyclerView2;
    this.titleBar = titleBar;
  }
}
