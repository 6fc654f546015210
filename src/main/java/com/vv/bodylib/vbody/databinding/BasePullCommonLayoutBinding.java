/*
 * Gives typed, non-null access to four views of a pull-to-refresh layout, among them a
 * SmartRefreshLayout, for a binding subclass that passes them in.
 */
package com.vv.bodylib.vbody.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BasePullCommonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout linearLayout6;

  @NonNull
  public final android.widget.LinearLayout commonLayout;

  @NonNull
  public final android.widget.LinearLayout layoutTop;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout5;

  /**
   * Each view is set once here and is final afterwards. _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected BasePullCommonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout linearLayout6
      , android.widget.LinearLayout commonLayout
      , android.widget.LinearLayout layoutTop
      , com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout6 = linearLayout6;
    this.commonLayout = commonLayout;
    this.layoutTop = layoutTop;
    this.smartRefreshLayout5 = smartRefreshLayout5;
  }
}
