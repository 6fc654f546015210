/*
 * Declares the view fields of the comment screen binding and stores the views handed in by a
 * subclass's constructor, so that code can reach each view by name once the layout is mapped. It
 * holds no variables and no binding logic. The constructor forwards the binding component, root
 * and observable field count to ViewDataBinding and assigns the view arguments that have a
 * matching field.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixviria.android.view.SimpleRatingBar;

public abstract class ActivityCommentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView commentNumber;
    @NonNull
    public final android.widget.TextView commentNumberV2;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.view.View ratingBar;
    @NonNull
    public final android.view.View reviewsLayoutV1;
    @NonNull
    public final android.view.View reviewsLayoutV2;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tagRecyclerview;
    @NonNull
    public final android.view.View tvTranslationTip;
  /**
   * The fields from here down are set from the constructor's leading arguments; the fields above
   * come from its trailing arguments.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView ratingScoreText;

  @NonNull
  public final AppCompatTextView ratingDescText;

  @NonNull
  public final SimpleRatingBar ratingStars;

  /**
   * This holds the binding of the included toolbar layout, not a view; that binding's own fields
   * reach the toolbar's views.
   */
  @NonNull
  public final LayoutGoodsCommentToolbarBinding toolbar;

  @NonNull
  public final View divider;

  @NonNull
  public final SimpleRatingBar ratingStarsSeller;

  @NonNull
  public final SimpleRatingBar ratingStarsDelivery;

  @NonNull
  public final SimpleRatingBar ratingStarsProduct;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final RecyclerView imagesRecyclerView;

  @NonNull
  public final AppCompatTextView submitText;

  /**
   * Arguments are matched by position, and several share a type (four SimpleRatingBar, several
   * View and RecyclerView), so a swapped argument in a subclass compiles but wires the wrong view.
   */
  public ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, RecyclerView recyclerView, AppCompatTextView ratingScoreText,
      AppCompatTextView ratingDescText, CoordinatorLayout coordinator,
      SimpleRatingBar ratingStars, LayoutGoodsCommentToolbarBinding toolbar, View divider,
      SimpleRatingBar ratingStarsSeller, SimpleRatingBar ratingStarsDelivery,
      SimpleRatingBar ratingStarsProduct, SmartRefreshLayout refreshLayout,
      ConstraintLayout emptyLayout, ConstraintLayout footerLayout,
      RecyclerView imagesRecyclerView, AppCompatTextView submitText
        , android.widget.TextView commentNumber
        , android.widget.TextView commentNumberV2
        , android.view.View line
        , android.view.View ratingBar
        , android.view.View reviewsLayoutV1
        , android.view.View reviewsLayoutV2
        , androidx.recyclerview.widget.RecyclerView tagRecyclerview
        , android.view.View tvTranslationTip) {
    // _localFieldCount sizes the table of observable fields that the base class tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentNumber = commentNumber;
    this.commentNumberV2 = commentNumberV2;
    this.line = line;
    this.ratingBar = ratingBar;
    this.reviewsLayoutV1 = reviewsLayoutV1;
    this.reviewsLayoutV2 = reviewsLayoutV2;
    this.tagRecyclerview = tagRecyclerview;
    this.tvTranslationTip = tvTranslationTip;
    this.recyclerView = recyclerView;
    this.ratingScoreText = ratingScoreText;
    this.ratingDescText = ratingDescText;
    this.ratingStars = ratingStars;
    this.toolbar = toolbar;
    this.divider = divider;
    this.ratingStarsSeller = ratingStarsSeller;
    this.ratingStarsDelivery = ratingStarsDelivery;
    this.ratingStarsProduct = ratingStarsProduct;
    this.refreshLayout = refreshLayout;
    this.emptyLayout = emptyLayout;
    this.footerLayout = footerLayout;
    this.imagesRecyclerView = imagesRecyclerView;
    this.submitText = submitText;
  }
}
