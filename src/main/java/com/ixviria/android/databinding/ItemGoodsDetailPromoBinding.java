/*
 * Declares the views and bindable variables of the goods-detail promo section: a RecyclerView of
 * promos, a title, an action text and an arrow icon. It also holds a promoGone flag and a
 * GoodsDetailV5ClickListener. Subclasses implement the two setters, which store into the m-fields
 * that the getters return.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener;
import com.ixviria.android.view.GoodsDetailFunctionKeyTextView;

public abstract class ItemGoodsDetailPromoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView promoList;

  @NonNull
  public final GoodsDetailFunctionKeyTextView actionText;

  @Bindable
  public Boolean mPromoGone;

  @Bindable
  public GoodsDetailV5ClickListener mClickListener;

  /**
   * Takes the views already picked out of the inflated layout. The caller passes its local
   * observable count, which ItemGoodsDetailPromoBindingImpl sets to 0.
   */
  public ItemGoodsDetailPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView promoList, TextView titleText, GoodsDetailFunctionKeyTextView actionText,
      ImageView arrowIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promoList = promoList;
    this.titleText = titleText;
    this.actionText = actionText;
    this.arrowIcon = arrowIcon;
  }

  public abstract void setPromoGone(@Nullable Boolean promoGone);

  public abstract void setClickListener(@Nullable GoodsDetailV5ClickListener clickListener);

  @Nullable
  public Boolean getPromoGone() {
    return mPromoGone;
  }

  @Nullable
  public GoodsDetailV5ClickListener getClickListener() {
    return mClickListener;
  }
}
