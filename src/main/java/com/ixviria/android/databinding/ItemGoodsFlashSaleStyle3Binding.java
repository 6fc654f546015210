/*
 * Declares five views and two bindable variables, a click listener and a DetailModuleDataV5, for a
 * flash-sale price item. The concrete subclass implements both setters, storing into
 * mClickListener and mDetailData. It reads them when it binds prices and when the container is
 * clicked.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.domain.DetailModuleDataV5;
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener;
import com.ixviria.android.view.DeleteLineTextView;

public abstract class ItemGoodsFlashSaleStyle3Binding extends ViewDataBinding {

  @Bindable
  public GoodsDetailV5ClickListener mClickListener;
  @Bindable
  public DetailModuleDataV5 mDetailData;

  @NonNull
  public final DeleteLineTextView marketPriceText;

  @NonNull
  public final TextView shopPriceText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  /**
   * In the subclass the container is the layout root (bindings slot 0) and carries the click
   * listener, so the whole item is the click target.
   */
  public ItemGoodsFlashSaleStyle3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, DeleteLineTextView marketPriceText, TextView shopPriceText,
      ConstraintLayout container, ImageView leftImage, ImageView rightImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marketPriceText = marketPriceText;
    this.shopPriceText = shopPriceText;
    this.container = container;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
  }

  public abstract void setClickListener(@Nullable GoodsDetailV5ClickListener clickListener);

  public abstract void setDetailData(@androidx.annotation.Nullable com.ixviria.android.model.domain.DetailModuleDataV5 detailData);

  @Nullable
  public GoodsDetailV5ClickListener getClickListener() {
    return mClickListener;
  }
}
