package com.ixviria.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixviria.android.module.category.CategoryViewModel;
import com.ixviria.android.view.VVHorizontalRecyclerView;

/**
 * Binding for the combined category screen. It exposes 22 views and the view model.
 */
public abstract class FragmentCategory1and2NewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;
  @NonNull
  public final VVHorizontalRecyclerView categoryRecycler;
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final AppCompatImageView imageOne;
  @NonNull
  public final AppCompatImageView imageTwo;
  @NonNull
  public final AppCompatImageView imageThree;
  @NonNull
  public final LinearLayout leftLayout;
  @NonNull
  public final LinearLayout rightLayout;
  @NonNull
  public final ProgressBar loadingProgress;
  @NonNull
  public final View divider;
  @NonNull
  public final RelativeLayout topLayout;
  @NonNull
  public final LinearLayout filterLayout;
  @NonNull
  public final RelativeLayout bottomLayout;
  @NonNull
  public final RecyclerView itemRecycler;
  @NonNull
  public final FlexboxLayout flexTags;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final View firstDivider;
  @NonNull
  public final View secondDivider;
  @NonNull
  public final ConstraintLayout footerLayout;
  @NonNull
  public final View emptyDivider;
  /**
   * Holds the last value given to setViewModel. When null, the subclass reads neither q() nor r().
   */
  @Bindable
  public CategoryViewModel mViewModel;
  /**
   * Views are positional arguments, and the subclass casts bindings[n] into each one, so this
   * order must match its super call. Many arguments share a type: three AppCompatImageView, three
   * LinearLayout, two Space, and several View and TextView. A swap still compiles but binds the
   * wrong view.
   */
  public FragmentCategory1and2NewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, Space captionSpace,
      VVHorizontalRecyclerView categoryRecycler, CollapsingToolbarLayout collapsingToolbar,
      SmartRefreshLayout refreshLayout, AppCompatImageView imageOne, AppCompatImageView imageTwo,
      AppCompatImageView imageThree, AppCompatImageButton titleBarBack,
      LinearLayout leftLayout, LinearLayout rightLayout, ProgressBar loadingProgress,
      View divider, RelativeLayout topLayout, LinearLayout filterLayout,
      RelativeLayout bottomLayout, RecyclerView itemRecycler, FlexboxLayout flexTags,
      Space filterSpace, TextView captionText, TextView titleText, TextView subtitleText,
      View firstDivider, View secondDivider, ConstraintLayout footerLayout, View emptyDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.categoryRecycler = categoryRecycler;
    this.collapsingToolbar = collapsingToolbar;
    this.refreshLayout = refreshLayout;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.loadingProgress = loadingProgress;
    this.divider = divider;
    this.topLayout = topLayout;
    this.filterLayout = filterLayout;
    this.bottomLayout = bottomLayout;
    this.itemRecycler = itemRecycler;
    this.flexTags = flexTags;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.footerLayout = footerLayout;
    this.emptyDivider = emptyDivider;
  }

  /**
   * Accepts null. The subclass then passes null values to the visibility adapters.
   */
  public abstract void setViewModel(@Nullable CategoryViewModel viewModel);
}
