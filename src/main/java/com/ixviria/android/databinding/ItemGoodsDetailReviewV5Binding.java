/*
 * Declares the views and bindable inputs of the review item of the goods detail page, and leaves
 * the binding work to a subclass. The constructor stores six views and passes the local field
 * count on to ViewDataBinding. The setters are abstract, and the getters return the last values
 * the subclass stored.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.model.businessobj.CommentTags;
import com.ixviria.android.model.domain.DetailModuleDataV5;
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener;
import com.ixviria.android.view.GoodsDetailFunctionKeyTextView;

public abstract class ItemGoodsDetailReviewV5Binding extends ViewDataBinding {
    @NonNull
    public final android.view.View commentRecyclerview;
    @NonNull
    public final android.widget.TextView titleText;
  @NonNull
  public final View divider;

  @NonNull
  public final GoodsDetailFunctionKeyTextView functionKey;

  @NonNull
  public final RecyclerView reviewList;

  @NonNull
  public final RecyclerView tagRecyclerview;

  /**
   * The subclass's setCommentTags stores into this field, and getCommentTags returns it unchanged.
   */
  @Bindable
  public CommentTags mCommentTags;

  @Bindable
  public GoodsDetailV5ClickListener mClickListener;

  @Bindable
  public DetailModuleDataV5 mDetailData;

  /**
   * The tagList argument is stored in tagRecyclerview. commentRecyclerview is typed only as View,
   * unlike the other list views.
   */
  public ItemGoodsDetailReviewV5Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView tagList, View divider, RecyclerView reviewList,
      GoodsDetailFunctionKeyTextView functionKey
        , android.view.View commentRecyclerview
        , android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentRecyclerview = commentRecyclerview;
    this.titleText = titleText;
    this.tagRecyclerview = tagList;
    this.divider = divider;
    this.reviewList = reviewList;
    this.functionKey = functionKey;
  }

  public abstract void setCommentTags(@Nullable CommentTags commentTags);

  public abstract void setClickListener(@Nullable GoodsDetailV5ClickListener obj);

  public abstract void setDetailData(@Nullable DetailModuleDataV5 detailData);

  @Nullable
  public GoodsDetailV5ClickListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public CommentTags getCommentTags() {
    return mCommentTags;
  }

  /**
   * No bindable field in this class corresponds to setReviewBean, so what it stores is decided by
   * the subclass.
   */
  public abstract void setReviewBean(@androidx.annotation.Nullable com.ixviria.android.model.businessobj.ReviewBean reviewBean);
}
