/*
 * Declares the views and variables for an expired-goods row. Five views are handed in by the
 * subclass constructor and exposed as final fields. Two bindable variables, a click-event handler
 * and a KCartGoodsInfo, sit in protected fields whose setters subclasses implement; the getters
 * just return the stored fields.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCartV2GoodsExpiredBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView goodsImage;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout goodsView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView nameText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView stateText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView styleText;

  @Bindable
  protected com.ixviria.android.module.main.cartv2.click.CartFullClickEvent mClickEvent;

  @Bindable
  protected com.ixviria.android.model.cartv2.KCartGoodsInfo mGoodsInfo;

  /**
   * The arguments must come in the order image, container, name, state, style; each is stored in
   * the matching field as given, with no null check.
   */
  protected ItemCartV2GoodsExpiredBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatImageView goodsImage
      , androidx.constraintlayout.widget.ConstraintLayout goodsView
      , androidx.appcompat.widget.AppCompatTextView nameText
      , androidx.appcompat.widget.AppCompatTextView stateText
      , androidx.appcompat.widget.AppCompatTextView styleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsImage = goodsImage;
    this.goodsView = goodsView;
    this.nameText = nameText;
    this.stateText = stateText;
    this.styleText = styleText;
  }

  public abstract void setClickEvent(@Nullable com.ixviria.android.module.main.cartv2.click.CartFullClickEvent clickEvent);

  @Nullable
  public com.ixviria.android.module.main.cartv2.click.CartFullClickEvent getClickEvent() {
    return mClickEvent;
  }

  /**
   * Implementations receive the goods record that the row's views are built from; it may be null.
   */
  public abstract void setGoodsInfo(@Nullable com.ixviria.android.model.cartv2.KCartGoodsInfo goodsInfo);

  @Nullable
  public com.ixviria.android.model.cartv2.KCartGoodsInfo getGoodsInfo() {
    return mGoodsInfo;
  }
}
