/*
 * Declares the views and the bindable ReviewBean for a product review item, plus static helpers
 * that inflate or bind the item_goods_comment_v2 layout through DataBindingUtil. The concrete
 * subclass implements setReviewBean to store the bean and schedule a rebind. getReviewBean returns
 * whatever was last stored. The constructor forwards the binding component, root and
 * observable-slot count to ViewDataBinding and keeps the views a subclass binds or a caller needs.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.model.businessobj.ReviewBean;
import com.ixviria.android.view.SimpleRatingBar;

public abstract class ItemGoodsCommentV2Binding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView commentAlbum;
    @NonNull
    public final android.view.View ivUserAvatar;
  @NonNull
  public final AppCompatTextView commentUserText;

  @NonNull
  public final RecyclerView tagsRecycler;

  @NonNull
  public final AppCompatTextView commentText;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final SimpleRatingBar ratingBar;

  @NonNull
  public final AppCompatTextView postTimeText;

  @NonNull
  public final TextView likesText;

  @NonNull
  public final AppCompatTextView translateView;

  @NonNull
  public final AppCompatTextView originalHintView;

  @NonNull
  public final AppCompatTextView translateLabel;

  @NonNull
  public final AppCompatTextView nickText;

  @NonNull
  public final AppCompatTextView flagText;

  @NonNull
  public final AppCompatTextView emailText;

  /**
   * Read only in the subclass's rebind pass, so assigning it directly skips the dirty-flag update
   * that setReviewBean performs.
   */
  @Bindable
  public ReviewBean mReviewBean;

  public ItemGoodsCommentV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier ration, AppCompatTextView commentUserText,
      RecyclerView tagsRecycler, AppCompatTextView commentText, ImageView levelIcon,
      ImageView badgeIcon, AppCompatImageView avatarImage, SimpleRatingBar ratingBar,
      AppCompatTextView postTimeText, TextView likesText, AppCompatTextView translateView,
      AppCompatTextView originalHintView, AppCompatTextView translateLabel,
      AppCompatTextView nickText, AppCompatTextView flagText,
      AppCompatTextView emailText
        , androidx.recyclerview.widget.RecyclerView commentAlbum
        , android.view.View ivUserAvatar) {
    // The slot count given here sizes the observable registrations the subclass makes with
    // updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentAlbum = commentAlbum;
    this.ivUserAvatar = ivUserAvatar;
    this.commentUserText = commentUserText;
    this.tagsRecycler = tagsRecycler;
    this.commentText = commentText;
    this.levelIcon = levelIcon;
    this.badgeIcon = badgeIcon;
    this.avatarImage = avatarImage;
    this.ratingBar = ratingBar;
    this.postTimeText = postTimeText;
    this.likesText = likesText;
    this.translateView = translateView;
    this.originalHintView = originalHintView;
    this.translateLabel = translateLabel;
    this.nickText = nickText;
    this.flagText = flagText;
    this.emailText = emailText;
  }

  public abstract void setReviewBean(@Nullable ReviewBean reviewBean);

  /**
   * Returns the stored bean as is, which is null until a bean is set.
   */
  @Nullable
  public ReviewBean getReviewBean() {
    return mReviewBean;
  }

  /**
   * The parent supplies layout params for the inflated root; attachToRoot decides whether the new
   * view is also added to it.
   */
  @NonNull
  public static ItemGoodsCommentV2Binding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.ixviria.android.R.layout.item_goods_comment_v2, root, attachToRoot);
  }

  /**
   * Without a parent the inflater has no container to build layout params from, and the view is
   * not attached anywhere.
   */
  @NonNull
  public static ItemGoodsCommentV2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.ixviria.android.R.layout.item_goods_comment_v2, null, false);
  }

  /**
   * Attaches a binding to a view that was already inflated from this layout.
   */
  public static ItemGoodsCommentV2Binding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
