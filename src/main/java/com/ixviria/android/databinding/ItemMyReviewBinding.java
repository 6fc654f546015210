/*
 * Base binding for one review row. It exposes the thumbnail, rating bar, product name, post time
 * and divider views, plus bindable Comment and ClickTracker fields. It leaves the two setters to
 * the implementing class, which fills the views from the comment and routes clicks to the tracker.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.reviewcenter.Comment;
import com.ixviria.android.view.SimpleRatingBar;
import com.vv.bodylib.vbody.ui.view.image.RoundedImageView;

import unnamed.ClickTracker;

public abstract class ItemMyReviewBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView goodsThumb;

  @NonNull
  public final SimpleRatingBar ratingBar;

  @NonNull
  public final AppCompatTextView goodsName;

  @NonNull
  public final TextView postTime;

  @NonNull
  public final View divider;

  /**
   * The implementing class reads this both when binding the row and again during click handling,
   * to pick the ids it passes on.
   */
  @Bindable
  public Comment mComment;

  /**
   * Read only when a click arrives, so it may be set before or after the comment.
   */
  @Bindable
  public ClickTracker mReviewActions;

  public ItemMyReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView goodsThumb, SimpleRatingBar ratingBar, AppCompatTextView goodsName,
      TextView postTime, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsThumb = goodsThumb;
    this.ratingBar = ratingBar;
    this.goodsName = goodsName;
    this.postTime = postTime;
    this.divider = divider;
  }

  public abstract void setComment(@Nullable Comment comment);

  /**
   * Null is accepted. Clicks are then ignored by the implementing class.
   */
  public abstract void setReviewActions(@Nullable ClickTracker reviewActions);
}
