/*
 * Declares the abstract binding for a category layout: it keeps final references to an app bar, a
 * refresh layout, a loading spinner, a divider, several RecyclerViews and the child binding of an
 * included most-popular item, plus one bindable CategoryViewModel. FragmentCategory1NewBindingImpl
 * fills these fields from its bindings array and implements setViewModel, while getViewModel reads
 * mViewModel back.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixviria.android.module.category.CategoryViewModel;
import com.ixviria.android.view.VVHorizontalRecyclerView;

public abstract class FragmentCategory1NewBinding extends ViewDataBinding {
    /**
     * categoryTypeGridView and rvCategoryData are plain RecyclerViews taken from the last two
     * constructor arguments, after itemRecycler.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView categoryTypeGridView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCategoryData;
  @NonNull
  public final AppBarLayout appBar;
  @NonNull
  public final VVHorizontalRecyclerView categoryRecycler;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final ItemMostPopularBinding mostPopularItem;
  @NonNull
  public final ProgressBar loadingProgress;
  @NonNull
  public final View divider;
  @NonNull
  public final RecyclerView itemRecycler;
  /**
   * Null until setViewModel runs; getViewModel returns it as stored.
   */
  @Bindable
  public CategoryViewModel mViewModel;
  /**
   * Arguments are positional and several share a type (three RecyclerViews, for example), so
   * swapping two of them still compiles but binds the wrong view. The implementation passes them
   * from fixed slots of its bindings array.
   */
  public FragmentCategory1NewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, VVHorizontalRecyclerView categoryRecycler,
      CollapsingToolbarLayout collapsingToolbar, SmartRefreshLayout refreshLayout,
      AppCompatImageButton titleBarBack, ItemMostPopularBinding mostPopularItem,
      ProgressBar loadingProgress, View divider, RecyclerView itemRecycler
        , androidx.recyclerview.widget.RecyclerView categoryTypeGridView
        , androidx.recyclerview.widget.RecyclerView rvCategoryData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTypeGridView = categoryTypeGridView;
    this.rvCategoryData = rvCategoryData;
    this.appBar = appBar;
    this.categoryRecycler = categoryRecycler;
    this.refreshLayout = refreshLayout;
    this.mostPopularItem = mostPopularItem;
    this.loadingProgress = loadingProgress;
    this.divider = divider;
    this.itemRecycler = itemRecycler;
  }

  public abstract void setViewModel(@Nullable CategoryViewModel viewModel);

  @Nullable
  public CategoryViewModel getViewModel() {
    return mViewModel;
  }
}
