/*
 * Declares the view holder for one goods row: twelve non-null view references and three bindable
 * variables, a goods-info observable holder, a plain goods record and a click listener. The
 * constructor hands the binding component, root and observable count to the base class, then
 * stores each view it is given. The abstract setters are the way to change a variable, and the
 * getters return the last value set.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.OrderGoodsInfo;
import com.ixviria.android.model.businessobj.OrderGoodsInfoObs;
import com.ixviria.android.module.order.list.OrderListClickListener;
import com.vv.bodylib.vbody.ui.view.image.RoundedImageView;

public abstract class ItemReviewOrdersListGoodsInfoBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final RoundedImageView goodsThumb;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView coinsText;

  @NonNull
  public final AppCompatTextView goodsNameText;

  @NonNull
  public final TextView goodsNumberText;

  @NonNull
  public final TextView shopPriceText;

  @NonNull
  public final TextView skuInfoText;

  @NonNull
  public final AppCompatTextView skuStateText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View topDivider;

  /**
   * Public so the subclass can read it during binding. Assign it through setGoodsInfoObs, because
   * a direct write records no dirty bit and requests no rebind.
   */
  @Bindable
  public OrderGoodsInfoObs mGoodsInfoObs;

  @Bindable
  public OrderGoodsInfo mGoodsInfo;

  @Bindable
  public OrderListClickListener mClickListener;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register for
   * change callbacks. Each view argument is stored unchanged in the field of the same name.
   */
  public ItemReviewOrdersListGoodsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, ImageView arrowImage, RoundedImageView goodsThumb, LinearLayout container,
       TextView coinsText, AppCompatTextView goodsNameText, TextView goodsNumberText,
       TextView shopPriceText, TextView skuInfoText, AppCompatTextView skuStateText,
      TextView subtitleText, View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.arrowImage = arrowImage;
    this.goodsThumb = goodsThumb;
    this.container = container;
    this.coinsText = coinsText;
    this.goodsNameText = goodsNameText;
    this.goodsNumberText = goodsNumberText;
    this.shopPriceText = shopPriceText;
    this.skuInfoText = skuInfoText;
    this.skuStateText = skuStateText;
    this.subtitleText = subtitleText;
    this.topDivider = topDivider;
  }

  /**
   * Each setter accepts null, and the matching getter below then returns null.
   */
  public abstract void setGoodsInfoObs(@Nullable OrderGoodsInfoObs goodsInfoObs);

  public abstract void setGoodsInfo(@Nullable OrderGoodsInfo goodsInfo);

  public abstract void setClickListener(@Nullable OrderListClickListener clickListener);

  @Nullable
  public OrderGoodsInfoObs getGoodsInfoObs() {
    return mGoodsInfoObs;
  }

  @Nullable
  public OrderGoodsInfo getGoodsInfo() {
    return mGoodsInfo;
  }

  @Nullable
  public OrderListClickListener getClickListener() {
    return mClickListener;
  }
}
