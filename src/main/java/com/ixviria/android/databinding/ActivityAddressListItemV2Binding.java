/*
 * Declares the views and bindable variables of a version-two address list item. The views are two
 * images, the name, phone and address texts, tag, default and badge labels, and edit and action
 * texts. The shipping address and click listener fields are exposed through getters, while
 * subclasses implement the setters. The constructor only assigns the ten views from its arguments.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.checkoutv2.ShippingAddress;
import com.ixviria.android.module.usercenter.addressv2.list.adapter.AddressListClickListener;
import com.vv.bodylib.vbody.ui.view.RtlTextView;

public abstract class ActivityAddressListItemV2Binding extends ViewDataBinding {

    /**
     * Returned by getShippingAddress; it is null until something assigns it.
     */
    @Bindable
    public ShippingAddress mShippingAddress;

    /**
     * Returned by getClickListener; it is null until something assigns it.
     */
    @Bindable
    public AddressListClickListener mClickListener;

    @NonNull
    public final ImageView imageStart;

    @NonNull
    public final RtlTextView textName;

    @NonNull
    public final TextView textPhone;

    @NonNull
    public final ImageView imageEnd;

    @NonNull
    public final TextView textTag;

    @NonNull
    public final TextView textDefault;

    @NonNull
    public final RtlTextView textAddress;

    @NonNull
    public final TextView textBadge;

    @NonNull
    public final TextView textEdit;

    @NonNull
    public final TextView textAction;

    /**
     * The ten view arguments come in the same order as the fields are declared, and name and
     * address are RtlTextView instances.
     */
    public ActivityAddressListItemV2Binding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageStart
            , RtlTextView textName
            , TextView textPhone
            , ImageView imageEnd
            , TextView textTag
            , TextView textDefault
            , RtlTextView textAddress
            , TextView textBadge
            , TextView textEdit
            , TextView textAction
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageStart = imageStart;
        this.textName = textName;
        this.textPhone = textPhone;
        this.imageEnd = imageEnd;
        this.textTag = textTag;
        this.textDefault = textDefault;
        this.textAddress = textAddress;
        this.textBadge = textBadge;
        this.textEdit = textEdit;
        this.textAction = textAction;
    }

    public abstract void setShippingAddress(@Nullable ShippingAddress ShippingAddress);

    public abstract void setClickListener(@Nullable AddressListClickListener ClickListener);

    /**
     * Returns the field as it stands, with no fallback when it is null.
     */
    public AddressListClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Returns the stored address directly, which may be null before any assignment.
     */
    public ShippingAddress getShippingAddress() {
        return mShippingAddress;
    }
}
