/*
 * Declares the abstract binding for an empty address-list view. It holds the empty-state text view
 * and a bindable AddAddressClick presenter, and leaves setPresenter to the generated subclass,
 * which wires the text view's click to the presenter.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.usercenter.address.list.AddressListPL;

public abstract class ItemFavAddressEmptyViewBinding extends ViewDataBinding {


    @Bindable
    public AddressListPL.AddAddressClick mPresenter;

    @NonNull
    public final TextView mEmptyText;

    public ItemFavAddressEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mEmptyText = emptyText;
    }


    public abstract void setPresenter(@Nullable AddressListPL.AddAddressClick presenter);



}
