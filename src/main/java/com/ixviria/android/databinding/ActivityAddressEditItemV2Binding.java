/*
 * Declares the views and bindable state of an address-edit row: a label, two PlaceSearchTextView
 * fields, a LinearLayout container, a further view and a RecyclerView, plus the shown address and
 * a click listener. The constructor stores the views it is given. The three setters are left to a
 * concrete subclass, and the two getters return whatever is held in mAddress and mClickListener.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.usercenter.addressv2.add.click.AddressEditClickListener;
import com.ixviria.android.view.PlaceSearchTextView;

import unnamed.AddressDefaultModel;
import unnamed.AddressDisplayBean;

public abstract class ActivityAddressEditItemV2Binding extends ViewDataBinding {
    @NonNull
    public final android.view.View mainItem;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tietFirstName;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final PlaceSearchTextView searchFieldPrimary;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final PlaceSearchTextView searchFieldSecondary;
    /**
     * Returned by getAddress; this class never assigns it.
     */
    @Bindable
    public AddressDisplayBean mAddress;

    /**
     * Returned by getClickListener; this class never assigns it.
     */
    @Bindable
    public AddressEditClickListener mClickListener;

    /**
     * Views arrive in parameter order rather than field order, with mainItem and tietFirstName
     * passed last.
     */
    public ActivityAddressEditItemV2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelText, PlaceSearchTextView searchFieldPrimary, LinearLayout container, PlaceSearchTextView searchFieldSecondary
        , android.view.View mainItem
        , androidx.recyclerview.widget.RecyclerView tietFirstName) {
        super(_bindingComponent, _root, _localFieldCount);
    this.mainItem = mainItem;
    this.tietFirstName = tietFirstName;
        this.labelText = labelText;
        this.searchFieldPrimary = searchFieldPrimary;
        this.container = container;
        this.searchFieldSecondary = searchFieldSecondary;
    }

    public abstract void setClickListener(@Nullable AddressEditClickListener clickListener);

    public abstract void setDefaultItem(@Nullable AddressDefaultModel defaultItem);

    public abstract void setAddress(@Nullable AddressDisplayBean address);

    public AddressDisplayBean getAddress() {
        return mAddress;
    }

    public AddressEditClickListener getClickListener() {
        return mClickListener;
    }
}
