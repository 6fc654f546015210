/*
 * Declares the typed view handles and the single bindable view model for the home config fragment
 * layout, and leaves change tracking and binding logic to its concrete subclass. The subclass
 * resolves every view from the inflated layout and passes them to the constructor. The constructor
 * only copies them into final fields, so callers can reach views without lookups. The view model
 * is read back through getViewModel, and writing it goes through the abstract setViewModel so the
 * subclass can mark bindings dirty and schedule a rebind.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixviria.android.module.main.home.config.HomeConfigViewModel;
import com.vv.bodylib.vbody.databinding.IncludeEmptyLayoutBinding;
import com.vv.bodylib.vbody.databinding.IncludeErrorLayoutBinding;

public abstract class FragmentHomeConfigBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View ivRcyStyle;
    @NonNull
    public final android.view.View progressView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvConfigBanner;
    @NonNull
    public final android.view.View rvConfigGoodsData;
    @NonNull
    public final android.view.View viewTypeDivider;
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Holds the binding of the included empty-state layout, not a plain view; the constructor fills
   * it from the emptyLayout argument.
   */
  @NonNull
  public final IncludeEmptyLayoutBinding idIncludeEmptyLayout;

  @NonNull
  public final IncludeErrorLayoutBinding errorLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView backTopImage;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View topShadow;

  @NonNull
  public final View bottomShadow;

  /**
   * Public and bindable, but assigning it directly sets no dirty bit; setViewModel is the path
   * that makes the bound views refresh.
   */
  @Bindable
  public HomeConfigViewModel mViewModel;

  /**
   * Arguments are positional and must match the casts in the subclass constructor. Swapping two of
   * the same type, such as the two RecyclerViews, would still compile but would cross the fields.
   */
  public FragmentHomeConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
      IncludeEmptyLayoutBinding emptyLayout, IncludeErrorLayoutBinding errorLayout,
      SmartRefreshLayout refreshLayout, ImageView backTopImage, ImageButton btnFilter,
      ProgressBar loadingBar, RecyclerView contentList, RecyclerView secondaryList,
      TabLayout tabLayout, View topShadow, View bottomShadow
        , android.view.View ivRcyStyle
        , android.view.View progressView
        , androidx.recyclerview.widget.RecyclerView rvConfigBanner
        , android.view.View rvConfigGoodsData
        , android.view.View viewTypeDivider) {
    // The local field count passed up sizes the base class's table of observed fields, so it must
    // equal the number of field ids the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRcyStyle = ivRcyStyle;
    this.progressView = progressView;
    this.rvConfigBanner = rvConfigBanner;
    this.rvConfigGoodsData = rvConfigGoodsData;
    this.viewTypeDivider = viewTypeDivider;
    this.appBar = appBar;
    this.idIncludeEmptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.refreshLayout = refreshLayout;
    this.backTopImage = backTopImage;
    this.loadingBar = loadingBar;
    this.contentList = contentList;
    this.secondaryList = secondaryList;
    this.tabLayout = tabLayout;
    this.topShadow = topShadow;
    this.bottomShadow = bottomShadow;
  }

  public abstract void setViewModel(@Nullable HomeConfigViewModel viewModel);

  /**
   * Returns whatever was last stored, which is null before any view model is set.
   */
  @Nullable
  public HomeConfigViewModel getViewModel() {
    return mViewModel;
  }
}
