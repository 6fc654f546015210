/*
 * Holds final references to the views of a favourite-goods item and five bindable inputs: goods,
 * an enable module, a click listener, a timer module and a SkuDialogLaunchOrigin. Each input is
 * written by an abstract setter a subclass implements and read back by a getter that returns the
 * stored field, null until set. The constructor hands the binding component, root and
 * observed-field count to ViewDataBinding, then copies the views in.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.base.adapter.ClickListener;
import com.ixviria.android.model.domain.EnableModule;
import com.ixviria.android.model.domain.Goods;
import com.ixviria.android.model.time.TimerModule;
import com.ixviria.android.module.goods.detail.v5.sku.SkuDialogLaunchOrigin;
import com.vv.bodylib.vbody.ui.view.image.RoundedImageView;

public abstract class ItemTypeGoodsFavBinding extends ViewDataBinding {
    /**
     * These four fields come from the last four constructor parameters; ivDownPrice and llViewLine
     * are plain View, so any subtype call on them needs a cast.
     */
    @NonNull
    public final android.widget.TextView favItemGoodsName;
    @NonNull
    public final android.widget.TextView favItemMarketPrice;
    @NonNull
    public final android.view.View ivDownPrice;
    @NonNull
    public final android.view.View llViewLine;
  @NonNull
  public final TextView goodsTitle;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsOriginalPrice;

  @NonNull
  public final TextView goodsSales;

  @NonNull
  public final TextView goodsRating;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView favIcon;

  @NonNull
  public final AppCompatImageView cartIcon;

  @NonNull
  public final RoundedImageView goodsImage;

  @NonNull
  public final AppCompatImageView removeIcon;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView goodsLabel;

  @NonNull
  public final TextView goodsBadge;

  /**
   * Goods model for the row; public and non-final, so it can be replaced directly as well as
   * through setGoods.
   */
  @Bindable
  public Goods mGoods;

  @Bindable
  public EnableModule mEnableModule;

  @Bindable
  public ClickListener mClickListener;

  /**
   * Stored by reference alongside mGoods; the two are set independently of each other.
   */
  @Bindable
  public TimerModule mTimerModule;

  @Bindable
  public SkuDialogLaunchOrigin mSkuDialogLaunchOrigin;

  /**
   * Arguments bind by position: the first fourteen fill the layout views and the trailing four
   * fill the fav-item fields declared first. Neighbouring same-typed parameters can be swapped
   * without a compile error.
   */
  public ItemTypeGoodsFavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goodsTitle, TextView goodsPrice, TextView goodsOriginalPrice, TextView goodsSales,
      TextView goodsRating, View divider, AppCompatImageView favIcon,
      AppCompatImageView cartIcon, RoundedImageView goodsImage, AppCompatImageView removeIcon,
      ConstraintLayout itemLayout, View bottomDivider, TextView goodsLabel,
      TextView goodsBadge
        , android.widget.TextView favItemGoodsName
        , android.widget.TextView favItemMarketPrice
        , android.view.View ivDownPrice
        , android.view.View llViewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favItemGoodsName = favItemGoodsName;
    this.favItemMarketPrice = favItemMarketPrice;
    this.ivDownPrice = ivDownPrice;
    this.llViewLine = llViewLine;
    this.goodsTitle = goodsTitle;
    this.goodsPrice = goodsPrice;
    this.goodsOriginalPrice = goodsOriginalPrice;
    this.goodsSales = goodsSales;
    this.goodsRating = goodsRating;
    this.divider = divider;
    this.favIcon = favIcon;
    this.cartIcon = cartIcon;
    this.goodsImage = goodsImage;
    this.removeIcon = removeIcon;
    this.itemLayout = itemLayout;
    this.bottomDivider = bottomDivider;
    this.goodsLabel = goodsLabel;
    this.goodsBadge = goodsBadge;
  }

  @Nullable
  public EnableModule getEnableModule() {
    return mEnableModule;
  }

  /**
   * Nullable: null clears the launch origin.
   */
  public abstract void setSkuDialogLaunchOrigin(
      @Nullable SkuDialogLaunchOrigin skuDialogLaunchOrigin);

  public abstract void setClickListener(@Nullable ClickListener clickListener);

  public abstract void setEnableModule(@Nullable EnableModule enableModule);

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
   * Written with fully qualified names but follows the same nullable setter contract.
   */
  public abstract void setGoods(@androidx.annotation.Nullable com.ixviria.android.model.domain.Goods goods);

  public abstract void setTimerModule(@androidx.annotation.Nullable com.ixviria.android.model.time.TimerModule timerModule);
}
