/*
 * Declares the base binding for an order-detail status item: it keeps the icon, status text and
 * tip image views passed in by a subclass, plus bindable order-detail and click-listener fields,
 * and requires setters for those two and for an order module that has no field here.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.OrderDetail;
import com.ixviria.android.model.businessobj.OrderModule;
import com.ixviria.android.module.order.detail.OrderDetailClickListener;

public abstract class ItemOrderDetailItemAnnouncedBinding extends ViewDataBinding {
    
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ImageView tipImg;
    @Bindable
    public OrderDetail detail;
    @Bindable
    public OrderDetailClickListener clickListener;
    
    /**
     * The views arrive already cast from the bindings array and stay fixed for the life of the
     * binding.
     */
    public ItemOrderDetailItemAnnouncedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView statusText
        , ImageView tipImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.statusText = statusText;
        this.tipImg = tipImg;
    }
    public abstract void setClickListener(@Nullable OrderDetailClickListener clickListener);
    public abstract void setDetail(@Nullable OrderDetail detail);
    public abstract void setModule(@Nullable OrderModule module);
}
