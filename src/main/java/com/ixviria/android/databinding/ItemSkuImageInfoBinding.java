/*
 * Declares the binding for a SKU image-and-price header. It holds the image view, the price and
 * original price text views and a DeleteLineTextView for the delete price. It also holds four
 * bindable variables: the add-cart and quick-buy view models and their click listeners. Each
 * variable has an abstract setter for the implementation to override. The constructor takes only
 * the views, so the variables stay null until a setter runs.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.goods.detail.v5.buy.GoodsQuickBuyClickListener;
import com.ixviria.android.module.goods.detail.v5.buy.GoodsQuickBuyViewModel;
import com.ixviria.android.module.goods.detail.v5.sku.AddCartViewModel;
import com.ixviria.android.module.goods.detail.v5.sku.SkuControllerClickListener;
import com.ixviria.android.view.DeleteLineTextView;

public abstract class ItemSkuImageInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final DeleteLineTextView deletePriceText;

  @Bindable
  public AddCartViewModel addCartViewModel;

  @Bindable
  public SkuControllerClickListener skuControllerListener;

  @Bindable
  public GoodsQuickBuyViewModel quickBuyViewModel;

  @Bindable
  public GoodsQuickBuyClickListener quickBuyClickListener;

  /**
   * Takes the four views in image, price, original price, delete-price order and passes the field
   * count to ViewDataBinding unchanged.
   */
  public ItemSkuImageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, TextView priceText, TextView originalPriceText,
      DeleteLineTextView deletePriceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.deletePriceText = deletePriceText;
  }

  public abstract void setAddCartViewModel(@Nullable AddCartViewModel addCartViewModel);

  public abstract void setSkuControllerListener(
      @Nullable SkuControllerClickListener skuControllerListener);

  public abstract void setQuickBuyViewModel(
      @Nullable GoodsQuickBuyViewModel quickBuyViewModel);

  public abstract void setQuickBuyClickListener(
      @Nullable GoodsQuickBuyClickListener quickBuyClickListener);
}
