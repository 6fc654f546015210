/*
 * Declares the address group variable of the group-name layout; a subclass implements
 * setAddressGroup to store it and refresh the bound view.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.checkoutv2.AddressGroupBean;

public abstract class ActivityAddressListGroupnameBinding extends ViewDataBinding {

    /**
     * Starts as null; getTitle is read from it only when it is set.
     */
    @Bindable
    public AddressGroupBean mAddressGroup;

    public ActivityAddressListGroupnameBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setAddressGroup(@Nullable AddressGroupBean AddressGroup);
}
