/*
 * Declares typed handles for the hot reviews fragment layout: a root container, a refresh wrapper,
 * an empty-state container and the review list, which the constructor stores so callers can use
 * them without lookups.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentHotReviewsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout emptyContainer;

  @NonNull
  public final RecyclerView reviewList;

  /**
   * Parameters are positional, so their order must match what the concrete binding passes in.
   */
  public FragmentHotReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, SmartRefreshLayout refreshLayout, ImageButton btnBack,
      FrameLayout emptyContainer, RecyclerView reviewList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.refreshLayout = refreshLayout;
    this.emptyContainer = emptyContainer;
    this.reviewList = reviewList;
  }
}
