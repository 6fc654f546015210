/*
 * Holds direct references to the views and nested include bindings of a flash sale fragment
 * layout, plus one bindable UI model. A concrete subclass builds it from a mapped bindings array,
 * passes each view to the constructor, and implements setUiModel to store the model and schedule a
 * rebind. The view fields are final and fixed at construction. Only mUiModel changes afterwards,
 * and getUiModel returns whatever setUiModel last stored.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixviria.android.module.flashSaleV2.page.FlashFrgUIModel;
import com.vv.bodylib.vbody.databinding.IncludeErrorLayoutBinding;
import com.vv.bodylib.vbody.databinding.IncludeProgressBarBinding;

public abstract class FragmentFlashSaleV2Binding extends ViewDataBinding {
    @NonNull
    public final android.view.View ivShadow;
    @NonNull
    public final android.view.View layoutCountDown;
    /**
     * This is a second include of the progress bar type, separate from progressBar below. Each has
     * its own nested binding, and the subclass invalidates, gives a lifecycle owner to and
     * executes each one separately.
     */
    @NonNull
    public final IncludeProgressBarBinding progressLayout;
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final IncludeTimerLayoutCustomColorBinding timerLayout;

  @NonNull
  public final IncludeErrorLayoutBinding errorLayout;

  @NonNull
  public final LayoutFlashSaleHeaderBinding headerLayout;

  @NonNull
  public final IncludeProgressBarBinding progressBar;

  @NonNull
  public final LayoutFlashSaleStickyTabBinding idIncludeStickyTab;

  @NonNull
  public final SmartRefreshLayout idSwipeRefreshLayout;

  @NonNull
  public final LayoutFlashSaleTitleBinding titleLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * The subclass's executeBindings reads this field. It stays null until setUiModel runs, and
   * until then the subclass binds with a null model.
   */
  @Bindable
  public FlashFrgUIModel mUiModel;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments are stored into their matching fields, with stickyTabLayout going to
   * idIncludeStickyTab and refreshLayout to idSwipeRefreshLayout. _localFieldCount sets how many
   * observer slots the base class reserves.
   */
  public FragmentFlashSaleV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
      IncludeTimerLayoutCustomColorBinding timerLayout, IncludeErrorLayoutBinding errorLayout,
      LayoutFlashSaleHeaderBinding headerLayout, IncludeProgressBarBinding progressBar,
      LayoutFlashSaleStickyTabBinding stickyTabLayout, SmartRefreshLayout refreshLayout,
      LayoutFlashSaleTitleBinding titleLayout, ImageView imageView,
      CoordinatorLayout coordinatorLayout, LinearLayout linearLayout, RelativeLayout relativeLayout,
      Toolbar toolbar, TextView titleText, ViewPager viewPager
        , android.view.View ivShadow
        , android.view.View layoutCountDown
        , IncludeProgressBarBinding progressLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShadow = ivShadow;
    this.layoutCountDown = layoutCountDown;
    this.progressLayout = progressLayout;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.timerLayout = timerLayout;
    this.errorLayout = errorLayout;
    this.headerLayout = headerLayout;
    this.progressBar = progressBar;
    this.idIncludeStickyTab = stickyTabLayout;
    this.idSwipeRefreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  /**
   * Implementations assign mUiModel and mark it dirty, so the next executeBindings pushes it into
   * the included layouts.
   */
  public abstract void setUiModel(@Nullable FlashFrgUIModel uiModel);

  /**
   * Returns the field directly, so the result is null before any setUiModel call.
   */
  @Nullable
  public FlashFrgUIModel getUiModel() {
    return mUiModel;
  }
}
