/*
 * Declares the abstract binding for a full-span goods item. It holds final references to eighteen
 * views, handed in by a subclass constructor, and four @Bindable variables. The setters for those
 * variables are abstract, so a subclass stores the values and decides how they reach the views.
 * The constructor passes the root and the count of observable slots to ViewDataBinding and then
 * stores each view exactly as given.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.base.adapter.ClickListener;
import com.ixviria.android.model.domain.Goods;
import com.ixviria.android.model.time.TimerModule;
import com.ixviria.android.module.favorite.FavHeartView;
import com.ixviria.android.module.goods.detail.v5.sku.SkuDialogLaunchOrigin;
import com.ixviria.android.view.DeleteLineTextView;
import com.vv.bodylib.vbody.ui.view.image.RoundedImageView;

public abstract class ItemTypeGoodsFullSpanCountBinding extends ViewDataBinding {

  @NonNull
  public final FavHeartView favHeart;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RoundedImageView goodsImage;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView soldOutIcon;

  @NonNull
  public final AppCompatImageView dealIcon;

  @NonNull
  public final AppCompatImageView cartIcon;

  @NonNull
  public final DeleteLineTextView strikePriceText;

  @NonNull
  public final FrameLayout tagContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final AppCompatTextView ratingText;

  @NonNull
  public final TextView salesText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final AppCompatTextView originalPriceText;

  @NonNull
  public final View overlay;

  @Bindable
  public Goods mGoods;

  @Bindable
  public ClickListener mClickListener;

  @Bindable
  public TimerModule mTimerModule;

  @Bindable
  public SkuDialogLaunchOrigin mSkuDialogLaunchOrigin;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding and sizes the slots for observable fields
   * that a subclass registers. The views are assigned in parameter order and cannot change
   * afterwards.
   */
  public ItemTypeGoodsFullSpanCountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FavHeartView favHeart, ConstraintLayout container,
      RoundedImageView goodsImage, AppCompatImageView badgeImage, View divider,
      AppCompatImageView soldOutIcon, AppCompatImageView dealIcon, AppCompatImageView cartIcon,
      DeleteLineTextView strikePriceText, FrameLayout tagContainer, TextView titleText,
      TextView subtitleText, AppCompatTextView ratingText, TextView salesText, TextView discountText,
      TextView priceText, AppCompatTextView originalPriceText, View overlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favHeart = favHeart;
    this.container = container;
    this.goodsImage = goodsImage;
    this.badgeImage = badgeImage;
    this.divider = divider;
    this.soldOutIcon = soldOutIcon;
    this.dealIcon = dealIcon;
    this.cartIcon = cartIcon;
    this.strikePriceText = strikePriceText;
    this.tagContainer = tagContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.ratingText = ratingText;
    this.salesText = salesText;
    this.discountText = discountText;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.overlay = overlay;
  }

  /**
   * Each of the four setters is left to the subclass, which decides whether setting a value marks
   * state dirty and schedules a rebind.
   */
  public abstract void setGoods(@androidx.annotation.Nullable com.ixviria.android.model.domain.Goods goods);

  public abstract void setSkuDialogLaunchOrigin(@androidx.annotation.Nullable com.ixviria.android.module.goods.detail.v5.sku.SkuDialogLaunchOrigin skuDialogLaunchOrigin);

  public abstract void setTimerModule(@androidx.annotation.Nullable com.ixviria.android.model.time.TimerModule timerModule);

  public abstract void setClickListener(@androidx.annotation.Nullable com.ixviria.android.base.adapter.ClickListener clickListener);
}
