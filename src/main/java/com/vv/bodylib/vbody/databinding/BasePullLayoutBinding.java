/*
 * Exposes the views of the pull-to-refresh list layout as final fields: a top and a bottom
 * LinearLayout, the SmartRefreshLayout, an ImageButton and the RecyclerView. The constructor sets
 * each one once, in parameter order.
 */
package com.vv.bodylib.vbody.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class BasePullLayoutBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final SmartRefreshLayout idSwipeRefreshLayout;

  @NonNull
  public final ImageButton ivToTop;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * idSwipeRefreshLayout, ivToTop and recyclerView are kept as fields alongside the two
   * LinearLayouts.
   */
  public BasePullLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutTop, LinearLayout layoutBottom, SmartRefreshLayout idSwipeRefreshLayout,
      ImageButton ivToTop, RecyclerView recyclerView) {
    // _localFieldCount goes straight to ViewDataBinding, which treats it as the number of
    // observable fields this binding can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.idSwipeRefreshLayout = idSwipeRefreshLayout;
    this.ivToTop = ivToTop;
    this.recyclerView = recyclerView;
  }

}
