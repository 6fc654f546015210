/*
 * Base type for the search "discover more" card binding. It holds the card's image and text views
 * and the bound DiscoverMore model. Storing the model and rebinding are left to setDiscoverMore in
 * the generated subclass.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchDiscoverMoreBinding extends ViewDataBinding {

    // bindings
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView cardImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView recommendIconImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subTitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    // variables
    @Bindable
    public com.ixviria.android.model.businessobj.DiscoverMore mDiscoverMore;

    /**
     * The views arrive already located by the subclass. The ConstraintLayout argument is not
     * stored here; the subclass keeps its own rootLayout, taken from bindings index 0.
     */
    public ItemSearchDiscoverMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.appcompat.widget.AppCompatImageView cardImage
        , androidx.appcompat.widget.AppCompatImageView recommendIconImage
        , androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView priceText
        , androidx.appcompat.widget.AppCompatTextView subTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardImage = cardImage;
        this.recommendIconImage = recommendIconImage;
        this.titleText = titleText;
        this.priceText = priceText;
        this.subTitleText = subTitleText;
    }

    public abstract void setDiscoverMore(@Nullable com.ixviria.android.model.businessobj.DiscoverMore discoverMore);

}
