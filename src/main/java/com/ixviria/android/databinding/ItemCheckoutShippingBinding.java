/*
 * Holds the views of one checkout shipping option row and three bindable variables: the
 * ValidShipments data, the CheckoutModule it belongs to, and a CheckoutClickListener. Views arrive
 * once through the constructor and stay final. The three variables have abstract setters for a
 * concrete subclass to implement, and no getters, so readers use the public fields.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.checkoutv2.CheckoutModule;
import com.ixviria.android.model.checkoutv2.ValidShipments;
import com.ixviria.android.module.checkoutv2.checkout.CheckoutClickListener;

public abstract class ItemCheckoutShippingBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Unlike most bindings in this package, the variable fields here have no m prefix; the field
     * names match the setter parameter names exactly.
     */
    @Bindable
    public ValidShipments shipments;

    @Bindable
    public CheckoutModule module;

    @Bindable
    public CheckoutClickListener clickListener;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView feeText;

    @NonNull
    public final TextView daysText;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final TextView descText;

    /**
     * Arguments are positional; five TextView arguments sit next to each other, so their order
     * must match the layout's view order exactly.
     */
    public ItemCheckoutShippingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout rootLayout, ConstraintLayout layout, TextView titleText, TextView priceText,
        TextView feeText, TextView daysText, ImageView arrowImage, TextView descText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.priceText = priceText;
        this.feeText = feeText;
        this.daysText = daysText;
        this.arrowImage = arrowImage;
        this.descText = descText;
    }

    /**
     * Each setter accepts null; all three are independent, and this class places no required order
     * on calling them.
     */
    public abstract void setShipments(@Nullable ValidShipments shipments);

    public abstract void setModule(@Nullable CheckoutModule module);

    public abstract void setClickListener(@Nullable CheckoutClickListener clickListener);

}
