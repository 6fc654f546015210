/*
 * Holds typed references to the views of the comment screen layout; a subclass constructor fills
 * them once and exposes them as final fields. The class declares no variables or observables, and
 * the local field count it forwards tells the ViewDataBinding base how many observables a subclass
 * tracks. Fields typed only as View, such as tvTranslationTip, line, more and moreGroup, must be
 * cast by callers before any subtype method is used.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixviria.android.view.SimpleRatingBar;

public abstract class FragmentCommentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final SimpleRatingBar ratingBar;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView photoList;

  /**
   * Held as a plain View, so without a cast only View methods such as setVisibility apply.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final SimpleRatingBar summaryRatingBar;

  @NonNull
  public final TextView countText;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final SimpleRatingBar fitRatingBar;

  @NonNull
  public final SimpleRatingBar sizeRatingBar;

  /**
   * FragmentCommentBindingImpl fills this from slot 0, the root view of the layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final RecyclerView replyList;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final AppCompatTextView actionButton;

  @NonNull
  public final android.view.View tvTranslationTip;

  @NonNull
  public final android.view.View line;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView tagRecyclerview;

  @NonNull
  public final com.ixviria.android.view.SimpleRatingBar customerServiceRatingBar;

  @NonNull
  public final android.widget.TextView commentNumber;

  @NonNull
  public final android.widget.TextView commentNumberV2;

  @NonNull
  public final android.view.View reviewsLayoutV1;

  @NonNull
  public final android.view.View reviewsLayoutV2;

  @NonNull
  public final android.view.View more;

  @NonNull
  public final android.view.View moreGroup;

  /**
   * Every field is final, so each one is assigned exactly once here. The arguments are stored as
   * given, with no null checks, and the order of assignment has no effect.
   */
  public FragmentCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RecyclerView commentList, AppCompatTextView titleText,
      AppCompatTextView subtitleText, CoordinatorLayout coordinator, SimpleRatingBar ratingBar,
      TextView repliesText, View divider, RecyclerView photoList, View emptyView,
      SimpleRatingBar summaryRatingBar, TextView summaryWishText, TextView countText,
      Group contentGroup, SimpleRatingBar fitRatingBar, SimpleRatingBar sizeRatingBar,
      SmartRefreshLayout refreshLayout, ConstraintLayout headerLayout,
      ConstraintLayout footerLayout, RecyclerView replyList, TextView likeCountText,
      TextView dateText, AppCompatTextView actionButton
        , android.view.View tvTranslationTip
        , android.view.View line
        , androidx.recyclerview.widget.RecyclerView tagRecyclerview
        , com.ixviria.android.view.SimpleRatingBar customerServiceRatingBar
        , android.widget.TextView commentNumber
        , android.widget.TextView commentNumberV2
        , android.view.View reviewsLayoutV1
        , android.view.View reviewsLayoutV2
        , android.view.View more
        , android.view.View moreGroup) {
    // FragmentCommentBindingImpl passes 0 as the local field count, because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.moreGroup = moreGroup;
    this.more = more;
    this.reviewsLayoutV2 = reviewsLayoutV2;
    this.reviewsLayoutV1 = reviewsLayoutV1;
    this.commentNumberV2 = commentNumberV2;
    this.commentNumber = commentNumber;
    this.customerServiceRatingBar = customerServiceRatingBar;
    this.tagRecyclerview = tagRecyclerview;
    this.line = line;
    this.tvTranslationTip = tvTranslationTip;
    this.commentList = commentList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.ratingBar = ratingBar;
    this.divider = divider;
    this.photoList = photoList;
    this.emptyView = emptyView;
    this.summaryRatingBar = summaryRatingBar;
    this.countText = countText;
    this.contentGroup = contentGroup;
    this.fitRatingBar = fitRatingBar;
    this.sizeRatingBar = sizeRatingBar;
    this.refreshLayout = refreshLayout;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.replyList = replyList;
    this.likeCountText = likeCountText;
    this.dateText = dateText;
    this.actionButton = actionButton;
  }
}
