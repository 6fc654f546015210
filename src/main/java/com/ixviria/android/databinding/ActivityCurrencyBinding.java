/*
 * Exposes four parts of an inflated layout, including a GridView and an included title-bar
 * binding, as final fields set once by the protected constructor.
 */
package com.ixviria.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCurrencyBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View view2;

  /**
   * A GridView, which needs a ListAdapter to show items; it is not a RecyclerView.
   */
  @NonNull
  public final android.widget.GridView gridView3;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final com.ixviria.android.databinding.IncludeTitleBarBinding titleBar;

  protected ActivityCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View view2
      , android.widget.GridView gridView3
      , android.widget.LinearLayout rootLayout
      , com.ixviria.android.databinding.IncludeTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view2 = view2;
    this.gridView3 = gridView3;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
  }
}
