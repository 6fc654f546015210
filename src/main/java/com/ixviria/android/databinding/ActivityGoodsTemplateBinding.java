/*
 * Declares the typed view fields and two bindable variables, a popular-card data object and a back
 * listener, for a goods template screen. The constructor maps the inflated views into the final
 * fields, and the implementation subclass fills in the abstract setters. Setting a variable is
 * expected to trigger a rebind that fills in the title, subtitle and cover image.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixviria.android.model.PopularCardData;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

import unnamed.GoodsTemplateBackListener;

public abstract class ActivityGoodsTemplateBinding extends ViewDataBinding {
  /**
   * Source of the title, text and image shown in the header. The implementation reads it during
   * executeBindings.
   */
  @Bindable
  public PopularCardData popularCard;

  /**
   * Receives navigateBack when the background image is clicked.
   */
  @Bindable
  public GoodsTemplateBackListener clickHandler;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RtlImageView backgroundImage;

  @NonNull
  public final ConstraintLayout backLayout;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ImageView coverImage;

  /**
   * The constructor stores the rootLayout argument in backLayout, and it keeps no fields for
   * rootChild or collapsingToolbarLayout.
   */
  public ActivityGoodsTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RtlImageView backgroundImage, ConstraintLayout rootLayout,
      CoordinatorLayout rootChild, CollapsingToolbarLayout collapsingToolbarLayout,
      AppCompatImageButton backButton, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView titleView, TextView subtitleView, ImageView coverImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backgroundImage = backgroundImage;
    this.backLayout = rootLayout;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.coverImage = coverImage;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind.
   */
  public abstract void setPopularCard(@Nullable PopularCardData popularCard);

  public abstract void setClickHandler(@androidx.annotation.Nullable unnamed.GoodsTemplateBackListener clickHandler);
}
