/*
 * Declares the goods detail bottom bar's view fields and three bindable variables: the goods, its
 * module data and a click listener. Their setters are left abstract for a concrete binding to
 * implement. The constructor takes the views in a fixed positional order and fills the final
 * fields from them, and the getters return the variables as last assigned.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.domain.DetailModuleData;
import com.ixviria.android.model.domain.Goods;
import com.ixviria.android.module.goods.detail.v4.interfaze.GoodDetailClickListener;

public abstract class LayoutGoodsDetailBottomBinding extends ViewDataBinding {

    /**
     * These are the backing fields for the bindable variables. They stay null until assigned and
     * are what the getters at the end return.
     */
    @Bindable
    public Goods mGoods;
    @Bindable
    public DetailModuleData mModuleData;
    @Bindable
    public GoodDetailClickListener mClickListener;
    @NonNull

    public final TextView priceText;
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final Button addToCartButton;
    @NonNull
    public final Button buyNowButton;
    @NonNull
    public final RelativeLayout cartLayout;
    @NonNull
    public final com.ixviria.android.view.DeleteLineTextView originalPriceText;
    @NonNull
    public final RelativeLayout wishlistLayout;
    @NonNull
    public final Button outOfStockButton;
    @NonNull
    public final RelativeLayout freeBuyLayout;
    @NonNull
    public final TextView discountText;
    public abstract void setGoods(@Nullable Goods Goods);

    public abstract void setModuleData(@Nullable DetailModuleData ModuleData);

    public abstract void setClickListener(@Nullable GoodDetailClickListener ClickListener);
    /**
     * This field holds an included layout's binding rather than a view, so the timer card's own
     * views are reached through it.
     */
    @NonNull
    public final com.ixviria.android.databinding.IncludeTimerLayoutCardWhiteBinding timerCard;
    @NonNull
    public final TextView freeTotalText;
    /** The normal buy buttons' row (add to cart, buy now), which freebies hide while the rest of the bar shows. */
    @NonNull
    public final LinearLayout normalBuyContainer;

    /**
     * Arguments are positional and must match the order the concrete binding passes from its
     * bindings array. A swap between two arguments of the same type, such as two buttons, would
     * compile but wire the wrong view.
     */
    public LayoutGoodsDetailBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView priceText, LinearLayout actionsLayout, Button addToCartButton
        , Button buyNowButton, RelativeLayout bottomLayout, LinearLayout bottomLayoutAlt
        , RelativeLayout cartLayout, android.widget.ImageView sideImage, android.widget.ImageView sideImageAlt
        , com.ixviria.android.view.DeleteLineTextView originalPriceText, RelativeLayout wishlistLayout
        , Button outOfStockButton, RelativeLayout freeBuyLayout, TextView discountText
        , com.ixviria.android.databinding.IncludeTimerLayoutCardWhiteBinding timerCard, TextView freeTotalText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceText = priceText;
        this.actionsLayout = actionsLayout;
        this.addToCartButton = addToCartButton;
        this.buyNowButton = buyNowButton;
        this.cartLayout = cartLayout;
        this.originalPriceText = originalPriceText;
        this.wishlistLayout = wishlistLayout;
        this.outOfStockButton = outOfStockButton;
        this.freeBuyLayout = freeBuyLayout;
        this.discountText = discountText;
        this.timerCard = timerCard;
        this.freeTotalText = freeTotalText;
        // The sixth view argument, bottomLayoutAlt, is the one kept as normalBuyContainer, so
        // callers must put the buy-button row in that position.
        this.normalBuyContainer = bottomLayoutAlt;
    }

  /**
   * Returns the stored variable as is, or null if it was never assigned.
   */
  @Nullable
  public Goods getGoods() {
    return mGoods;
  }

  @Nullable
  public DetailModuleData getModuleData() {
    return mModuleData;
  }

  @Nullable
  public GoodDetailClickListener getClickListener() {
    return mClickListener;
  }
}
