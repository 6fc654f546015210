/*
 * Declares the shipping method buy item's three views and two bindable variables, a shipping
 * method and an observable quantity. Each variable has a getter and an abstract setter, and the
 * setters are left to a subclass.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.cartv2.ShippingMethod;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

public abstract class ItemSkuShippingMethodBuyItemBinding extends ViewDataBinding {
    @Bindable
    public ShippingMethod mShippingMethod;

    public abstract void setShippingMethod(@Nullable ShippingMethod ShippingMethod);

    @NonNull
    public final RtlImageView iconView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView priceView;
    @Bindable
    public ObservableInt mQuantity;

    public abstract void setQuantity(@Nullable ObservableInt Quantity);
    public ItemSkuShippingMethodBuyItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RtlImageView iconView
        , AppCompatTextView titleView2
        , AppCompatTextView priceView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        // The constructor's titleView2 argument is stored as titleView.
        this.titleView = titleView2;
        this.priceView = priceView;
    }

    /**
     * Returns the stored ObservableInt itself, so callers read and change the same instance that
     * was set.
     */
    public ObservableInt getQuantity() {
        return mQuantity;
    }

    public ShippingMethod getShippingMethod() {
        return mShippingMethod;
    }
}
