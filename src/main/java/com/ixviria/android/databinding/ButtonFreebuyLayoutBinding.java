/*
 * Declares the typed views of a buy-button layout and the bindable PriceInfo that drives them. A
 * subclass supplies the views by position and implements setFreebuyInfo to store the value and
 * flag a rebind.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import unnamed.PriceInfo;

public abstract class ButtonFreebuyLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    /**
     * The subclass's executeBindings reads this value. setFreebuyInfo writes it and sets bit 0x1;
     * assigning the field directly updates no view.
     */
    @Bindable
    public PriceInfo mFreebuyInfo;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView subtitleText;

    public ButtonFreebuyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , RelativeLayout container
        , TextView priceText
        , TextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.container = container;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
    }

    public abstract void setFreebuyInfo(@Nullable PriceInfo FreebuyInfo);
}
