/*
 * Abstract holder for a review item's views and its bindable ReviewBean. A subclass finds the
 * views in the inflated layout and passes them to the constructor, which stores them in public
 * final fields so callers can reach each view directly. setReview is left to the subclass, which
 * stores the bean and schedules a rebind. getReview returns whatever was last stored.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.ReviewBean;
import com.ixviria.android.view.SimpleRatingBar;
import com.vv.bodylib.vbody.ui.view.image.RoundedImageView;

public abstract class ItemGoodsDetailCommentNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView time;

  @NonNull
  public final TextView comment;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final RoundedImageView photo;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SimpleRatingBar ratingBar;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView flag;

  @NonNull
  public final android.widget.ImageView commnetsGoodsImg2;

  /**
   * Stays null until a subclass's setReview assigns it; getReview returns this field as it is.
   */
  @Bindable
  public ReviewBean mReview;

  /**
   * The implementation casts entries of its mapped bindings array to these types and passes them
   * here in this order.
   */
  public ItemGoodsDetailCommentNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView time, TextView comment, RoundedImageView avatar,
      RoundedImageView photo, TextView nickname, LinearLayout root, ConstraintLayout container,
      SimpleRatingBar ratingBar, View divider, TextView label, TextView flag
        , android.widget.ImageView commnetsGoodsImg2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commnetsGoodsImg2 = commnetsGoodsImg2;
    this.time = time;
    this.comment = comment;
    this.avatar = avatar;
    this.photo = photo;
    this.nickname = nickname;
    this.container = container;
    this.ratingBar = ratingBar;
    this.divider = divider;
    this.label = label;
    this.flag = flag;
  }

  /**
   * The implementation stores the bean, sets a dirty bit and requests a rebind that pushes the
   * review's text into the views.
   */
  public abstract void setReview(@Nullable ReviewBean review);

  @Nullable
  public ReviewBean getReview() {
    return mReview;
  }
}
