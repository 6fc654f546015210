/*
 * Base type for a search result card binding built around a PopularCard. It keeps the card image,
 * root layout and price text as fields, holds the bound model in mPopularCard, and declares
 * setPopularCard for the generated subclass to implement.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchGood1005Binding extends ViewDataBinding {

    // bindings
    @NonNull
    public final android.widget.ImageView goodImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout goodRoot;
    @NonNull
    public final android.widget.TextView goodPriceText;
    // variables
    @Bindable
    public com.ixviria.android.model.PopularCard mPopularCard;

    /**
     * The views arrive already located by the subclass; this constructor only stores them.
     */
    public ItemSearchGood1005Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView goodImage, androidx.constraintlayout.widget.ConstraintLayout goodRoot
        , android.widget.TextView goodPriceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodImage = goodImage;
        this.goodRoot = goodRoot;
        this.goodPriceText = goodPriceText;
    }

    public abstract void setPopularCard(@Nullable com.ixviria.android.model.PopularCard popularCard);

}
