/*
 * Declares the views and the bindable CardGoods of one goods item in a combination card: image,
 * title, price and discount views, all fixed at construction. The subclass implements
 * setCardGoods.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.CardGoods;

public abstract class ItemHomeV2CombinationGoodsItemBinding extends ViewDataBinding {

    /**
     * Stays null until setCardGoods stores a value. Unlike the other bindings, this field has no m
     * prefix.
     */
    @Bindable
    public CardGoods cardGoods;
    
    @NonNull
    public final AppCompatImageView imageView;
    
    @NonNull
    public final AppCompatTextView titleView;
    
    @NonNull
    public final AppCompatTextView priceView;
    
    @NonNull
    public final AppCompatTextView discountView;
    
    /**
     * The subclass passes the views in this fixed order, so the order of the arguments must match
     * the casts it makes.
     */
    public ItemHomeV2CombinationGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline
        , AppCompatImageView imageView
        , AppCompatTextView titleView
        , AppCompatTextView priceView
        , AppCompatTextView discountView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.priceView = priceView;
        this.discountView = discountView;
    }

    /**
     * Accepts null as well as a value. What a null shows is decided by the subclass when it binds.
     */
    public abstract void setCardGoods(@Nullable CardGoods cardGoods);
}
