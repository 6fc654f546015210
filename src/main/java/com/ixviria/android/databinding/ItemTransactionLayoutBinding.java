/*
 * Declares the transaction row's four text views and the bindable TransactionFields holder that
 * the subclass observes. The base only keeps the views. setData is left abstract so the subclass
 * can add dirty tracking and register observers on the holder's fields.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.usercenter.distribution.transaction.TransactionPL;

public abstract class ItemTransactionLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView amountView;

    @Bindable
    public TransactionPL.TransactionFields mData;

    /**
     * The subclass keeps its own root field, read from slot 0; the four text views are stored here
     * in the order they are passed.
     */
    public ItemTransactionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        RelativeLayout rootLayout, TextView descriptionView, TextView titleView,
                                        TextView subtitleView, TextView amountView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionView = descriptionView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.amountView = amountView;
    }

    public abstract void setData(@Nullable TransactionPL.TransactionFields data);
}
