/*
 * Abstract binding for a goods card: it holds the card, thumbnail, market-price and shop-price
 * views plus two bindable values, a click handler and the Goods item. The implementation fills the
 * views from the Goods and calls the handler on taps, reading both values from the fields stored
 * here, and the getters return whatever the setters last stored.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.domain.Goods;
import com.ixviria.android.view.DeleteLineTextView;

import unnamed.ThemeDecorator;

public abstract class ItemThemeActivityGoodsBinding extends ViewDataBinding {


    @Bindable
    public ThemeDecorator.ThemeClickListener mgoodsHandler;
    @Bindable
    public Goods mgoods;

    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageView;
    /**
     * A DeleteLineTextView rather than a plain TextView; the implementation fills it from the
     * whole Goods object, not from a single string.
     */
    @NonNull
    public final DeleteLineTextView marketPriceView;
    @NonNull
    public final TextView shopPriceView;


    public ItemThemeActivityGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, ImageView imageView, DeleteLineTextView marketPriceView, TextView shopPriceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.marketPriceView = marketPriceView;
        this.shopPriceView = shopPriceView;
    }
    public abstract void setGoodsHandler(@Nullable ThemeDecorator.ThemeClickListener goodsHandler);
    public abstract void setGoods(@Nullable Goods goods);

    @Nullable
    public ThemeDecorator.ThemeClickListener getGoodsHandler() {
        return mgoodsHandler;
    }

    @Nullable
    public Goods getGoods() {
        return mgoods;
    }
}
