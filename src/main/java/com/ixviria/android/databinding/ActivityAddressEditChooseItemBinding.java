/*
 * Declares the views and bindable variables of an address-edit row: three text views, the
 * container layout, the shown item and a click listener. The constructor only stores the views it
 * receives. A concrete subclass implements setItem and setClickListener and drives the views from
 * them.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.usercenter.addressv2.add.click.AddressEditClickListener;

import unnamed.AddressDisplayBean;

public abstract class ActivityAddressEditChooseItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView badgeText;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The subclass reads this on each rebind, and passes it to the listener when the row is
     * clicked.
     */
    @Bindable
    public AddressDisplayBean item;

    @Bindable
    public AddressEditClickListener clickListener;

    public ActivityAddressEditChooseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelText, TextView valueText, TextView badgeText, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.valueText = valueText;
        this.badgeText = badgeText;
        this.rootLayout = rootLayout;
    }

    public abstract void setItem(@Nullable AddressDisplayBean item);

    public abstract void setClickListener(@Nullable AddressEditClickListener clickListener);
}
