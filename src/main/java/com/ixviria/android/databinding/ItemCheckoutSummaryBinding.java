/*
 * Declares the summary row binding, which holds the summary view and a bindable checkout module
 * and leaves setModule to the generated subclass.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.checkoutv2.CheckoutModule;
import com.ixviria.android.module.checkoutv2.checkout.SummaryInfoView;

public abstract class ItemCheckoutSummaryBinding extends ViewDataBinding {
    @NonNull
    public final SummaryInfoView summaryView;
    @Bindable
    public CheckoutModule mModule;
    public ItemCheckoutSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SummaryInfoView summaryView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.summaryView = summaryView;
    }
    /**
     * Implementations store the module and schedule a rebind that re-reads its total.
     */
    public abstract void setModule(@Nullable CheckoutModule Module);
}
