/*
 * Declares the binding base for a goods list row. It holds final references to the row's views,
 * including a nested ItemTypeGoodsRelatedWordBinding, plus four bindable variables: the goods, a
 * click listener, a timer module and the SKU dialog launch origin. A concrete subclass supplies
 * the abstract setters, and the getters here read the same fields back. The constructor hands the
 * binding component, the root and the local field count to ViewDataBinding, then stores the views
 * it is given.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.base.adapter.ClickListener;
import com.ixviria.android.model.domain.Goods;
import com.ixviria.android.model.time.TimerModule;
import com.ixviria.android.module.favorite.FavHeartView;
import com.ixviria.android.module.goods.detail.v5.sku.SkuDialogLaunchOrigin;
import com.ixviria.android.view.DeleteLineTextView;
import com.vv.bodylib.vbody.ui.view.TouchImageView;
import com.vv.bodylib.vbody.ui.view.image.RoundedImageView;

public abstract class ItemTypeGoodsNormalBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final FavHeartView favHeart;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RoundedImageView productImage;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final View overlayView;

  /**
   * This is the binding of an included layout, so its views and variables are reached through this
   * object instead of as direct fields of this class.
   */
  @NonNull
  public final ItemTypeGoodsRelatedWordBinding relatedWords;

  @NonNull
  public final TouchImageView touchImage;

  @NonNull
  public final AppCompatImageView cartIcon;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final DeleteLineTextView originalPrice;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatTextView salesText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView reviewCountText;

  @NonNull
  public final AppCompatTextView badgeText;

  @Bindable
  public Goods mGoods;

  @Bindable
  public ClickListener mClickListener;

  @Bindable
  public TimerModule mTimerModule;

  @Bindable
  public SkuDialogLaunchOrigin mSkuDialogLaunchOrigin;

  public ItemTypeGoodsNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier badgeBarrier, Barrier line1Barrier, View divider, FavHeartView favHeart,
      ConstraintLayout rootLayout, RoundedImageView productImage, AppCompatImageView badgeImage,
      View overlayView, ItemTypeGoodsRelatedWordBinding relatedWords, TouchImageView touchImage,
      AppCompatImageView cartIcon, AppCompatImageView shareIcon, DeleteLineTextView originalPrice,
      TextView priceText, FrameLayout imageContainer, TextView titleText,
      AppCompatTextView salesText, TextView ratingText, TextView reviewCountText,
      AppCompatTextView badgeText) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will listen
    // to.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.favHeart = favHeart;
    this.rootLayout = rootLayout;
    this.productImage = productImage;
    this.badgeImage = badgeImage;
    this.overlayView = overlayView;
    this.relatedWords = relatedWords;
    this.touchImage = touchImage;
    this.cartIcon = cartIcon;
    this.shareIcon = shareIcon;
    this.originalPrice = originalPrice;
    this.priceText = priceText;
    this.imageContainer = imageContainer;
    this.titleText = titleText;
    this.salesText = salesText;
    this.ratingText = ratingText;
    this.reviewCountText = reviewCountText;
    this.badgeText = badgeText;
  }

    public ClickListener getClickListener() {
        return mClickListener;
    }

    public Goods getGoods() {
        return mGoods;
    }

    public SkuDialogLaunchOrigin getSkuDialogLaunchOrigin() {
        return mSkuDialogLaunchOrigin;
    }

    public TimerModule getTimerModule() {
        return mTimerModule;
    }

  /**
   * The concrete binding class implements these setters; as the annotations allow, any of the four
   * values passed in may be null.
   */
  public abstract void setClickListener(@androidx.annotation.Nullable com.ixviria.android.base.adapter.ClickListener clickListener);

  public abstract void setGoods(@androidx.annotation.Nullable com.ixviria.android.model.domain.Goods goods);

  public abstract void setSkuDialogLaunchOrigin(@androidx.annotation.Nullable com.ixviria.android.module.goods.detail.v5.sku.SkuDialogLaunchOrigin skuDialogLaunchOrigin);

  public abstract void setTimerModule(@androidx.annotation.Nullable com.ixviria.android.model.time.TimerModule timerModule);
}
