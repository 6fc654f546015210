/*
 * Base class for the coupon header binding. It keeps the container layout and the icon image view
 * as public final fields, so callers reach them directly without looking up ids; a subclass
 * supplies the views.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NewItemCouponHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView icon;

    public NewItemCouponHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container
        , TextView textView17
        , ImageView icon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
    }

}
