/*
 * Declares the typed binding for a recently viewed goods item: a goods variable and a presenter
 * handler variable, plus final references to the item's container, thumbnail, rounded rect view
 * and price text. The subclass implements the setters, and the getters here just return the stored
 * fields.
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

import com.ixviria.android.model.domain.Goods;
import com.ixviria.android.view.shape.RoundRectView;

import unnamed.HomeRecentlyViewedPresenter;

public abstract class ItemHomeRecentlyGoodsV2Binding extends ViewDataBinding {
    @Bindable
    public Goods mGoods;
    @Bindable
    public HomeRecentlyViewedPresenter mHandler;

    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ImageView thumbImage;
    @NonNull
    public final RoundRectView roundRectView;
    @NonNull
    public final TextView priceText;

    /**
     * The argument order differs from the subclass's slot order: roundRectView comes from slot 3
     * and priceText from slot 2.
     */
    public ItemHomeRecentlyGoodsV2Binding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, ImageView thumbImage, RoundRectView roundRectView, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.thumbImage = thumbImage;
        this.roundRectView = roundRectView;
        this.priceText = priceText;
    }

    /**
     * Implemented by the subclass, where setGoods marks a dirty bit and requests a rebind, while
     * setHandler only stores its value.
     */
    public abstract void setGoods(@Nullable Goods goods);
    public abstract void setHandler(@Nullable HomeRecentlyViewedPresenter handler);

    @Nullable
    public Goods getGoods() {
        return mGoods;
    }

    @Nullable
    public HomeRecentlyViewedPresenter getHandler() {
        return mHandler;
    }
}
