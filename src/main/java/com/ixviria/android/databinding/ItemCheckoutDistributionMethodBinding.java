/*
 * Declares the base binding for a checkout distribution-method row. It keeps a radio group with
 * its two radio buttons, a subtitle text and a tip view, plus two bindable DistributionMethod
 * values whose setters are left abstract for a subclass to implement.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.ixviria.android.model.cartv2.DistributionMethod;

public abstract class ItemCheckoutDistributionMethodBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View tvDistributionMethodTip;
    @NonNull
    public final MaterialRadioButton firstRadio;
    @NonNull
    public final MaterialRadioButton secondRadio;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final AppCompatTextView subtitleText;
    /**
     * getAlternateMethod returns this field as is; it is null until assigned.
     */
    @Bindable
    public DistributionMethod alternateMethod;
    /**
     * getShippingMethod returns this field as is; it is null until assigned.
     */
    @Bindable
    public DistributionMethod shippingMethod;

    /**
     * Stores the passed views in the final fields; _localFieldCount goes to ViewDataBinding as the
     * number of observable fields the subclass will track.
     */
    public ItemCheckoutDistributionMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 MaterialRadioButton firstRadio, MaterialRadioButton secondRadio, RadioGroup radioGroup,
                                                 AppCompatTextView titleText, AppCompatTextView subtitleText
        , android.view.View tvDistributionMethodTip) {
        super(_bindingComponent, _root, _localFieldCount);
    this.tvDistributionMethodTip = tvDistributionMethodTip;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.radioGroup = radioGroup;
        this.subtitleText = subtitleText;
    }

    public abstract void setShippingMethod(@Nullable DistributionMethod shippingMethod);

    @Nullable
    public DistributionMethod getShippingMethod() {
        return shippingMethod;
    }

    @Nullable
    public DistributionMethod getAlternateMethod() {
        return alternateMethod;
    }

    public abstract void setAlternateMethod(@Nullable DistributionMethod alternateMethod);
}
