/*
 * Declares the bindable address of a group-name row and the two setters a concrete subclass
 * implements; the constructor only passes its arguments to ViewDataBinding.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import unnamed.AddressDisplayBean;

public abstract class ActivityAddressEditGroupnameBinding extends ViewDataBinding {

    @Bindable
    public AddressDisplayBean address;

    public ActivityAddressEditGroupnameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setAddress(@Nullable AddressDisplayBean address);

  public abstract void setClickListener(@androidx.annotation.Nullable com.ixviria.android.module.usercenter.addressv2.add.click.AddressEditClickListener clickListener);
}
