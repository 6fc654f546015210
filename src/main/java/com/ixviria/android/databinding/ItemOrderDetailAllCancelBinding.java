/*
 * Declares the base binding for an order-detail cancel-all item: it holds the bindable click
 * listener and requires setters for the listener, the order detail and the order module, leaving
 * view fields and storage of the other values to a subclass.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.OrderDetail;
import com.ixviria.android.model.businessobj.OrderModule;
import com.ixviria.android.module.order.detail.OrderDetailClickListener;

public abstract class ItemOrderDetailAllCancelBinding extends ViewDataBinding {
    
    @Bindable
    public OrderDetailClickListener clickListener;
    
    public ItemOrderDetailAllCancelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setClickListener(@Nullable OrderDetailClickListener clickListener);
    public abstract void setDetail(@Nullable OrderDetail detail);
    public abstract void setModule(@Nullable OrderModule module);
}
