/*
 * Declares the view holder for a second goods row layout. It has nine non-null view references and
 * the same three bindable variables as the review row: goods-info holder, goods record and click
 * listener. The constructor passes the binding component, root and observable count to the base
 * class and stores each view unchanged. Subclasses implement the three setters. This class defines
 * no getters, so the public m-prefixed fields are the only way to read the current values.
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

public abstract class ItemReviewSuccessfullyOrdersListGoodsInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbIcon;

  @NonNull
  public final RoundedImageView goodsThumb;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView goodsNameText;

  @NonNull
  public final TextView coinsText;

  @NonNull
  public final TextView goodsNumberText;

  @NonNull
  public final TextView shopPriceText;

  @NonNull
  public final AppCompatTextView skuInfoText;

  @NonNull
  public final View divider;

  /**
   * With no getters declared, callers read this field and the two below directly.
   */
  @Bindable
  public OrderGoodsInfoObs mGoodsInfoObs;

  @Bindable
  public OrderGoodsInfo mGoodsInfo;

  @Bindable
  public OrderListClickListener mClickListener;

  /**
   * _localFieldCount is the number of observables a subclass may register for change callbacks.
   * The view arguments must come in the order declared here, since each one is stored in the field
   * at the same position.
   */
  public ItemReviewSuccessfullyOrdersListGoodsInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView thumbIcon, RoundedImageView goodsThumb, LinearLayout container,
       AppCompatTextView goodsNameText, TextView coinsText,
       TextView goodsNumberText, TextView shopPriceText,
       AppCompatTextView skuInfoText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbIcon = thumbIcon;
    this.goodsThumb = goodsThumb;
    this.container = container;
    this.goodsNameText = goodsNameText;
    this.coinsText = coinsText;
    this.goodsNumberText = goodsNumberText;
    this.shopPriceText = shopPriceText;
    this.skuInfoText = skuInfoText;
    this.divider = divider;
  }

  /**
   * Each of the three setters accepts null for its variable.
   */
  public abstract void setGoodsInfoObs(@Nullable OrderGoodsInfoObs goodsInfoObs);

  public abstract void setGoodsInfo(@Nullable OrderGoodsInfo goodsInfo);

  public abstract void setClickListener(@Nullable OrderListClickListener clickListener);
}
