/*
 * Abstract binding for the goods-detail section that groups buyer albums and reviews. It holds the
 * section's views and the bindable CommentTags, click listener, detail-module data and
 * buyer-albums model. It also declares the setters a concrete subclass implements. Each getter
 * returns whatever the last setter call stored in its field, and the subclass decides which
 * setters store a value and which cause a rebind.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.model.businessobj.BuyerAlbumsApiModel;
import com.ixviria.android.model.businessobj.CommentTags;
import com.ixviria.android.model.domain.DetailModuleDataV5;
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener;
import com.ixviria.android.view.GoodsDetailFunctionKeyTextView;

public abstract class ItemGoodsDetailAlbumReviewV5Binding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView albumRecyclerview;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView commentRecyclerview;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tagRecyclerview;
    @NonNull
    public final android.widget.TextView titleText;
  @NonNull
  public final Group buyerAlbumGroup;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView buyerAlbumList;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final RecyclerView albumReviewLayout;

  @NonNull
  public final Group reviewGroup;

  @NonNull
  public final RecyclerView reviewContainer;

  @NonNull
  public final GoodsDetailFunctionKeyTextView viewAllButton;

  /**
   * The subclass reads this to decide whether reviewContainer is gone; null means gone.
   */
  @Bindable
  public CommentTags mCommentTags;

  /**
   * The subclass reads this when the header is tapped, not when views are bound.
   */
  @Bindable
  public GoodsDetailV5ClickListener mClickListener;

  /**
   * Supplies the observable buyer and review item heights that control whether the two groups are
   * gone.
   */
  @Bindable
  public DetailModuleDataV5 mDetailModuleData;

  /**
   * The reviewAlbumList parameter fills albumReviewLayout. The four trailing RecyclerView and
   * TextView arguments come after viewAllButton, and the order must match the subclass's array
   * casts.
   */
  public ItemGoodsDetailAlbumReviewV5Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Group buyerAlbumGroup, View divider, RecyclerView buyerAlbumList,
      ConstraintLayout headerLayout, RecyclerView reviewAlbumList, Group reviewGroup,
      RecyclerView reviewContainer, GoodsDetailFunctionKeyTextView viewAllButton
        , androidx.recyclerview.widget.RecyclerView albumRecyclerview
        , androidx.recyclerview.widget.RecyclerView commentRecyclerview
        , androidx.recyclerview.widget.RecyclerView tagRecyclerview
        , android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumRecyclerview = albumRecyclerview;
    this.commentRecyclerview = commentRecyclerview;
    this.tagRecyclerview = tagRecyclerview;
    this.titleText = titleText;
    this.buyerAlbumGroup = buyerAlbumGroup;
    this.divider = divider;
    this.buyerAlbumList = buyerAlbumList;
    this.headerLayout = headerLayout;
    this.albumReviewLayout = reviewAlbumList;
    this.reviewGroup = reviewGroup;
    this.reviewContainer = reviewContainer;
    this.viewAllButton = viewAllButton;
  }

  public abstract void setBuyerAlbumsModel(@Nullable BuyerAlbumsApiModel buyerAlbumsModel);

  public abstract void setCommentTags(@Nullable CommentTags commentTags);

  public abstract void setClickListener(@Nullable GoodsDetailV5ClickListener clickListener);

  public abstract void setDetailModuleData(@Nullable DetailModuleDataV5 detailModuleData);

  @Nullable
  public CommentTags getCommentTags() {
    return mCommentTags;
  }

  public abstract void setReview(@androidx.annotation.Nullable com.ixviria.android.model.businessobj.ReviewBean review);

  /**
   * Declared apart from the other bindable fields and returned by getBuyerAlbums.
   */
  @androidx.databinding.Bindable
  protected com.ixviria.android.model.businessobj.BuyerAlbumsApiModel mBuyerAlbums;

  public abstract void setBuyerAlbums(@androidx.annotation.Nullable com.ixviria.android.model.businessobj.BuyerAlbumsApiModel buyerAlbums);

  @androidx.annotation.Nullable
  public com.ixviria.android.model.businessobj.BuyerAlbumsApiModel getBuyerAlbums() {
    return mBuyerAlbums;
  }

  @Nullable
  public GoodsDetailV5ClickListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public DetailModuleDataV5 getDetailModuleData() {
    return mDetailModuleData;
  }
}
