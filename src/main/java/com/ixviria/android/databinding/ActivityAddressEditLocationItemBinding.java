/*
 * Declares the views and the two bindable variables of the location-row binding, and leaves both
 * setters to the implementation.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.usercenter.addressv2.add.click.AddressEditClickListener;

import unnamed.AddressDefaultModel;

public abstract class ActivityAddressEditLocationItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    /**
     * Assigned by the implementation's setClickListener and read when a click fires.
     */
    @Bindable
    public AddressEditClickListener mClickListener;
    /**
     * Holds the model whose observable visible field drives contentLayout's visibility in the
     * implementation.
     */
    @Bindable
    public AddressDefaultModel mLocationModel;
    @NonNull
    public final TextView addressText;

    public ActivityAddressEditLocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , TextView contentEdit
        , TextView addressText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.addressText = addressText;
    }
    public abstract void setClickListener(@Nullable AddressEditClickListener ClickListener);
    public abstract void setLocationModel(@Nullable AddressDefaultModel LocationModel);

}
