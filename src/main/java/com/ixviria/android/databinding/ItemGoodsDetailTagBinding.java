/*
 * Declares the views and two bindable variables for a comment-tag item. A CommentTag supplies the
 * texts. An ObservableField<String> holds a selected value, which the concrete subclass compares
 * with the tag's code to mark this item selected. The subclass implements both setters, storing
 * into mCommentTag and mSelectedTag, where the getters read them.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.CommentTag;
import com.ixviria.android.view.SimpleRatingBar;

public abstract class ItemGoodsDetailTagBinding extends ViewDataBinding {
    @NonNull
    public final com.ixviria.android.view.SimpleRatingBar ratingBar;
    @NonNull
    public final com.ixviria.android.view.SimpleRatingBar ratingBar2;
    @NonNull
    public final android.widget.TextView tvTagContent;

  @Bindable
  public CommentTag mCommentTag;
  /**
   * Because it is observable, a set() on it refreshes the selection state without calling
   * setSelectedTag again. The subclass registers a listener on it for that.
   */
  @Bindable
  public ObservableField<String> mSelectedTag;

  @NonNull
  public final SimpleRatingBar leftRatingBar;

  @NonNull
  public final SimpleRatingBar rightRatingBar;

  @NonNull
  public final AppCompatTextView tagContentText;

  @NonNull
  public final AppCompatTextView commentCountText;

  /**
   * Stores seven views. The subclass passes them in the order left bar, right bar, tag text, count
   * text, then the three extra views, all taken from bindings-array slots.
   */
  public ItemGoodsDetailTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleRatingBar leftRatingBar, SimpleRatingBar rightRatingBar,
      AppCompatTextView tagContentText, AppCompatTextView commentCountText
        , com.ixviria.android.view.SimpleRatingBar ratingBar
        , com.ixviria.android.view.SimpleRatingBar ratingBar2
        , android.widget.TextView tvTagContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ratingBar;
    this.ratingBar2 = ratingBar2;
    this.tvTagContent = tvTagContent;
    this.leftRatingBar = leftRatingBar;
    this.rightRatingBar = rightRatingBar;
    this.tagContentText = tagContentText;
    this.commentCountText = commentCountText;
  }

  public abstract void setCommentTag(@Nullable CommentTag commentTag);

  public abstract void setSelectedTag(@Nullable ObservableField<String> selectedTag);

  @Nullable
  public CommentTag getCommentTag() {
    return mCommentTag;
  }

  @Nullable
  public ObservableField<String> getSelectedTag() {
    return mSelectedTag;
  }
}
