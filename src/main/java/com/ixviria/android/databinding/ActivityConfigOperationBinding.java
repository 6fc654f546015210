/*
 * Declares the views of a layout built around an app bar, a refresh layout and several lists, plus
 * two bindable variables, a presenter and a view model, whose setters a subclass must supply.
 * errorBinding, configTitleBinding and configTagLayoutBinding are typed as classes from this
 * package rather than widgets. The constructor stores each view after the base binding is set up,
 * and the getters return the protected fields unchanged, null until assigned.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixviria.android.module.operation.ConfigOperationViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import unnamed.ConfigPresenter;

public abstract class ActivityConfigOperationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Declared as a CollapsingToolbarLayout; treat it by that type, not by its name.
   */
  @NonNull
  public final CollapsingToolbarLayout timerContainer;

  @NonNull
  public final IncludeActivityErrorBinding errorBinding;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout9;

  @NonNull
  public final LayoutConfigTitleBinding configTitleBinding;

  @NonNull
  public final IncludeConfigTagLayoutBinding configTagLayoutBinding;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final CoordinatorLayout coordinatorLayout10;

  @NonNull
  public final RelativeLayout tagContainer;

  @NonNull
  public final RecyclerView mainRecycler;

  @NonNull
  public final RecyclerView tagRecycler;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final ViewPager viewPager13;

  /**
   * Bindable presenter that this class never assigns, so getConfigPresenter returns null until
   * something sets it.
   */
  @Bindable
  protected ConfigPresenter mConfigPresenter;

  /**
   * Bindable view model, likewise null until assigned elsewhere.
   */
  @Bindable
  protected ConfigOperationViewModel mViewModel;

  /**
   * Receives the views already resolved and cast by the caller; only the first three arguments go
   * to the base class.
   */
  protected ActivityConfigOperationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppBarLayout appBarLayout
      , CollapsingToolbarLayout timerContainer
      , IncludeActivityErrorBinding errorBinding
      , SmartRefreshLayout smartRefreshLayout9
      , LayoutConfigTitleBinding configTitleBinding
      , IncludeConfigTagLayoutBinding configTagLayoutBinding
      , AppCompatImageView iconImage
      , CoordinatorLayout coordinatorLayout10
      , RelativeLayout tagContainer
      , RecyclerView mainRecycler
      , RecyclerView tagRecycler
      , Toolbar titleToolbar
      , ViewPager viewPager13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.timerContainer = timerContainer;
    this.errorBinding = errorBinding;
    this.smartRefreshLayout9 = smartRefreshLayout9;
    this.configTitleBinding = configTitleBinding;
    this.configTagLayoutBinding = configTagLayoutBinding;
    this.iconImage = iconImage;
    this.coordinatorLayout10 = coordinatorLayout10;
    this.tagContainer = tagContainer;
    this.mainRecycler = mainRecycler;
    this.tagRecycler = tagRecycler;
    this.titleToolbar = titleToolbar;
    this.viewPager13 = viewPager13;
  }

  /**
   * Abstract; the concrete binding implements storing the presenter, and a null argument is
   * permitted.
   */
  public abstract void setConfigPresenter(@Nullable ConfigPresenter configPresenter);

  @Nullable
  public ConfigPresenter getConfigPresenter() {
    return mConfigPresenter;
  }

  /**
   * Abstract as well; null is allowed.
   */
  public abstract void setViewModel(@Nullable ConfigOperationViewModel viewModel);

  @Nullable
  public ConfigOperationViewModel getViewModel() {
    return mViewModel;
  }
}
