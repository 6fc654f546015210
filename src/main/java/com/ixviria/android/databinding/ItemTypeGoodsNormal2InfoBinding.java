/*
 * Declares the abstract binding for a goods list item. It holds final references to the item's
 * fifteen views, which a subclass constructor hands in, and four bindable inputs: goods, click
 * listener, timer module and SKU dialog origin. The subclass implements the four setters, and each
 * one stores its input and schedules a rebind. The fields themselves are plain containers, so
 * assigning one directly does not trigger a rebind.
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
import com.vv.bodylib.vbody.ui.view.TouchImageView;
import com.vv.bodylib.vbody.ui.view.image.RoundedImageView;

public abstract class ItemTypeGoodsNormal2InfoBinding extends ViewDataBinding {
  @NonNull
  public final FavHeartView favHeart;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RoundedImageView thumbImage;

  @NonNull
  public final View couponView;

  @NonNull
  public final TouchImageView touchImage;

  @NonNull
  public final AppCompatImageView iconTwoImage;

  @NonNull
  public final AppCompatImageView tagImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final AppCompatTextView countdownText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView offText;

  @NonNull
  public final AppCompatTextView saleText;

  @NonNull
  public final View overlayView;

  /**
   * Read by the subclass while it builds view state. It stays null until setGoods is called.
   */
  @Bindable
  public Goods goods;

  /**
   * The subclass reads this at click time, not during binding, so a new listener takes effect on
   * the next click.
   */
  @Bindable
  public ClickListener clickListener;

  @Bindable
  public TimerModule timerModule;

  @Bindable
  public SkuDialogLaunchOrigin skuDialogLaunchOrigin;

  /**
   * Views arrive in the same order as the fields. _localFieldCount tells the base class how many
   * observable slots the subclass may register through updateRegistration.
   */
  public ItemTypeGoodsNormal2InfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FavHeartView favHeart, ConstraintLayout container, RoundedImageView thumbImage, View couponView,
      TouchImageView touchImage, AppCompatImageView iconTwoImage, AppCompatImageView tagImage,
      TextView nameText, FrameLayout frame, TextView priceText, AppCompatTextView countdownText,
      TextView infoText, TextView offText, AppCompatTextView saleText, View overlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favHeart = favHeart;
    this.container = container;
    this.thumbImage = thumbImage;
    this.couponView = couponView;
    this.touchImage = touchImage;
    this.iconTwoImage = iconTwoImage;
    this.tagImage = tagImage;
    this.nameText = nameText;
    this.frame = frame;
    this.priceText = priceText;
    this.countdownText = countdownText;
    this.infoText = infoText;
    this.offText = offText;
    this.saleText = saleText;
    this.overlayView = overlayView;
  }

  /**
   * The setters are abstract so the subclass can mark its own dirty bit and request a rebind. All
   * four accept null.
   */
  public abstract void setGoods(@androidx.annotation.Nullable com.ixviria.android.model.domain.Goods goods);

  public abstract void setSkuDialogLaunchOrigin(@androidx.annotation.Nullable com.ixviria.android.module.goods.detail.v5.sku.SkuDialogLaunchOrigin skuDialogLaunchOrigin);

  public abstract void setTimerModule(@androidx.annotation.Nullable com.ixviria.android.model.time.TimerModule timerModule);

  public abstract void setClickListener(@androidx.annotation.Nullable com.ixviria.android.base.adapter.ClickListener clickListener);
}
