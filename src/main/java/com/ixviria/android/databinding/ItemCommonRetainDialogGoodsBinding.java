/*
 * Declares the view fields and the bindable goods variable for a product row with a thumbnail and
 * three text views. The subclass supplies setGoods and the binding logic. The constructor stores
 * the views it is given and passes the local observable count to ViewDataBinding.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.domain.Goods;

public abstract class ItemCommonRetainDialogGoodsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView thumbImage;

  @NonNull
  public final AppCompatTextView shopPriceText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView marketPriceText;

  /**
   * Read by the subclass in executeBindings. Set it through setGoods so that the change is
   * flagged.
   */
  @Bindable
  public Goods mGoods;

  public ItemCommonRetainDialogGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView thumbImage, AppCompatTextView shopPriceText,
      AppCompatTextView nameText, AppCompatTextView marketPriceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbImage = thumbImage;
    this.shopPriceText = shopPriceText;
    this.nameText = nameText;
    this.marketPriceText = marketPriceText;
  }

  public abstract void setGoods(@Nullable Goods goods);
}
