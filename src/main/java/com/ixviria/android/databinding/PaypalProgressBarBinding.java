/*
 * Abstract binding base for a payment progress layout. It keeps the RelativeLayout container and
 * holds the @Bindable PaymentModule whose setter subclasses implement.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.checkoutv2.PaymentModule;

public abstract class PaypalProgressBarBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;

    /**
     * Read in executeBindings for its PayPal loading flag, which sets the container's visibility.
     */
    @Bindable
    public PaymentModule mPaymentModule;

    public PaypalProgressBarBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout container
            , ProgressBar loading
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    public abstract void setPaymentModule(@Nullable PaymentModule PaymentModule);
}
