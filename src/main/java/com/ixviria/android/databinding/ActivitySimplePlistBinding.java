/*
 * Declares the abstract binding for a list screen. It holds the views handed in by the concrete
 * binding and the SimplePlistViewModel that subclasses bind to those views. The constructor passes
 * the binding component, root and local field count to ViewDataBinding and stores each kept view
 * once as a final field. Subclasses assign mViewModel through setViewModel, and getViewModel reads
 * it back.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

import unnamed.SimplePlistViewModel;

public abstract class ActivitySimplePlistBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCategoryData;
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final View divider;

  @NonNull
  public final RtlImageView backButton;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Held as a field so subclasses can read it during executeBindings and click dispatch; it is
   * null until setViewModel is called, so getViewModel may return null.
   */
  @Bindable
  public SimplePlistViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the concrete
   * binding passes 3.
   */
  public ActivitySimplePlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView emptyText, View divider, RtlImageView backButton,
      SmartRefreshLayout refreshLayout, AppCompatImageButton listGridSwitchImg,
      ProgressBar loadingProgress, RelativeLayout errorLayout, RelativeLayout searchLayout,
      RecyclerView recyclerView, AppCompatTextView titleView
        , androidx.recyclerview.widget.RecyclerView rvCategoryData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCategoryData = rvCategoryData;
    this.emptyText = emptyText;
    this.divider = divider;
    this.backButton = backButton;
    this.refreshLayout = refreshLayout;
    this.loadingProgress = loadingProgress;
    this.errorLayout = errorLayout;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable SimplePlistViewModel viewModel);

  @Nullable
  public SimplePlistViewModel getViewModel() {
    return mViewModel;
  }
}
