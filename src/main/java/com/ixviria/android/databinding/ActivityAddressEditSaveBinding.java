/*
 * Declares the save-button view and the click-listener variable of the save row's binding, and
 * leaves the setters to the implementation.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.usercenter.addressv2.add.click.AddressEditClickListener;

import unnamed.AddressDefaultModel;

public abstract class ActivityAddressEditSaveBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout saveButton;
    /**
     * Assigned by the implementation's setClickListener and read when the save button is clicked.
     */
    @Bindable
    public AddressEditClickListener mClickListener;

    public ActivityAddressEditSaveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout saveButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
    }
    public abstract void setClickListener(@Nullable AddressEditClickListener ClickListener);
    public abstract void setLocationModel(@Nullable AddressDefaultModel LocationModel);

}
