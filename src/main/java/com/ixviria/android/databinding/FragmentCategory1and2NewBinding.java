/*
 * Declares the abstract binding for a combined category layout: final references to an app bar, a
 * collapsing toolbar, a refresh layout, image views, linear and relative layouts, a flexbox, text
 * views, several dividers and a RecyclerView of category data, plus one bindable
 * CategoryViewModel. The constructor fills the view fields once.
 * FragmentCategory1and2NewBindingImpl supplies their values, implements setViewModel and sets the
 * visibility of some of these views.
 */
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

public abstract class FragmentCategory1and2NewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;
  /**
   * categoryTypeGridView is a VVHorizontalRecyclerView here, while rvCategoryData below is a plain
   * RecyclerView.
   */
  @NonNull
  public final VVHorizontalRecyclerView categoryTypeGridView;
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final AppCompatImageView ivFilter;
  @NonNull
  public final AppCompatImageView ivRcyStyle2;
  @NonNull
  public final AppCompatImageView ivSelectDropDown;
  @NonNull
  public final LinearLayout llFilter;
  @NonNull
  public final LinearLayout llOutsideParent;
  /**
   * loadingProgress, divider, rlNewTabContainer, firstDivider, secondDivider and emptyDivider are
   * the views whose visibility the implementation sets from the view model's LiveData. The other
   * fields get no bound values from that class.
   */
  @NonNull
  public final ProgressBar loadingProgress;
  @NonNull
  public final View divider;
  @NonNull
  public final RelativeLayout rlNewTabContainer;
  @NonNull
  public final LinearLayout llSelectInside;
  @NonNull
  public final RelativeLayout llSpecialContainer;
  @NonNull
  public final RecyclerView rvCategoryData;
  @NonNull
  public final FlexboxLayout specialContainer;
  @NonNull
  public final TextView tvSelectInsideTitle;
  @NonNull
  public final TextView tvSelectOutsideTitle;
  @NonNull
  public final View firstDivider;
  @NonNull
  public final View secondDivider;
  @NonNull
  public final ConstraintLayout viewTabContainer2;
  @NonNull
  public final View emptyDivider;
  /**
   * Written by the implementation's setViewModel and null until then.
   */
  @Bindable
  public CategoryViewModel mViewModel;
  /**
   * Arguments are positional and many share a type (four Views, three AppCompatImageViews, three
   * LinearLayouts, three TextViews), so swapping two still compiles but binds the wrong view. The
   * implementation passes them from fixed slots of its bindings array. Only the first three go to
   * ViewDataBinding.
   */
  public FragmentCategory1and2NewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, Space captionSpace,
      VVHorizontalRecyclerView categoryTypeGridView, CollapsingToolbarLayout collapsingToolbar,
      SmartRefreshLayout refreshLayout, AppCompatImageView ivFilter, AppCompatImageView ivRcyStyle2,
      AppCompatImageView ivSelectDropDown, AppCompatImageButton titleBarBack,
      LinearLayout llFilter, LinearLayout llOutsideParent, ProgressBar loadingProgress,
      View divider, RelativeLayout rlNewTabContainer, LinearLayout llSelectInside,
      RelativeLayout llSpecialContainer, RecyclerView rvCategoryData, FlexboxLayout specialContainer,
      Space filterSpace, TextView captionText, TextView tvSelectInsideTitle, TextView tvSelectOutsideTitle,
      View firstDivider, View secondDivider, ConstraintLayout viewTabContainer2, View emptyDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.categoryTypeGridView = categoryTypeGridView;
    this.collapsingToolbar = collapsingToolbar;
    this.refreshLayout = refreshLayout;
    this.ivFilter = ivFilter;
    this.ivRcyStyle2 = ivRcyStyle2;
    this.ivSelectDropDown = ivSelectDropDown;
    this.llFilter = llFilter;
    this.llOutsideParent = llOutsideParent;
    this.loadingProgress = loadingProgress;
    this.divider = divider;
    this.rlNewTabContainer = rlNewTabContainer;
    this.llSelectInside = llSelectInside;
    this.llSpecialContainer = llSpecialContainer;
    this.rvCategoryData = rvCategoryData;
    this.specialContainer = specialContainer;
    this.tvSelectInsideTitle = tvSelectInsideTitle;
    this.tvSelectOutsideTitle = tvSelectOutsideTitle;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.viewTabContainer2 = viewTabContainer2;
    this.emptyDivider = emptyDivider;
  }

  /**
   * The implementation stores the model, sets its dirty bit and requests a rebind; the visibility
   * updates happen later, in executeBindings.
   */
  public abstract void setViewModel(@Nullable CategoryViewModel viewModel);
}
