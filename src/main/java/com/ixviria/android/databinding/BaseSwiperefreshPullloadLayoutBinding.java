/*
 * Declares the views of a pull-to-refresh list layout: a SmartRefreshLayout from the scwang
 * smartrefresh library, an image button and a RecyclerView, each assigned once in the constructor.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class BaseSwiperefreshPullloadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout1;

  @NonNull
  public final ImageButton imageButton3;

  @NonNull
  public final RecyclerView recyclerView2;

  /**
   * The three views must come in this order; their types all differ, so a swap would not compile.
   */
  protected BaseSwiperefreshPullloadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , SmartRefreshLayout smartRefreshLayout1
      , ImageButton imageButton3
      , RecyclerView recyclerView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefreshLayout1 = smartRefreshLayout1;
    this.imageButton3 = imageButton3;
    this.recyclerView2 = recyclerView2;
  }
}
