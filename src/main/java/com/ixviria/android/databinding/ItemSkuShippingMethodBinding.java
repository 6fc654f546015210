/*
 * Holds the RecyclerView of the shipping method section so callers can fill it; the layout
 * declares no bindable variables.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemSkuShippingMethodBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    public ItemSkuShippingMethodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView titleView3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
