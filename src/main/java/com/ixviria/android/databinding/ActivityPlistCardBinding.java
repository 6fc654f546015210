/*
 * Declares the view fields and the bindable PopularCardData variable for a generated binding with
 * an app bar, a collapsing toolbar, a back button, a refreshable list, a content frame and a top
 * container. The subclass supplies the views through the constructor and implements the setter.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixviria.android.model.PopularCardData;

public abstract class ActivityPlistCardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout topContainerView;
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Holds the last value given to setPopularCardData and is null until then.
   */
  @Bindable
  public PopularCardData mPopularCardData;

  /**
   * Each stored view argument goes into the final field of the same name; the views arrive already
   * cast from the subclass's binding array.
   */
  public ActivityPlistCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout content,
      CollapsingToolbarLayout collapsingToolbar, AppCompatImageButton backButton,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, FrameLayout contentFrame
        , android.widget.LinearLayout topContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topContainerView = topContainerView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.contentFrame = contentFrame;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind; the views update
   * on the next executeBindings.
   */
  public abstract void setPopularCardData(@Nullable PopularCardData popularCardData);

  @Nullable
  public PopularCardData getPopularCardData() {
    return mPopularCardData;
  }
}
