/*
 * Declares the base binding for a checkout coupon row. It holds the right image and coupons layout
 * views and the two bindable variables, and leaves the setters to a generated subclass that turns
 * them into view updates.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.checkoutv2.CheckoutModule;
import com.ixviria.android.module.checkoutv2.checkout.CheckoutClickListener;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

public abstract class ItemCheckoutCouponsBinding extends ViewDataBinding {
    @NonNull
    public final RtlImageView rightImage;
    @NonNull
    public final ConstraintLayout couponsLayout;

    /**
     * Assigned by the subclass setters and read at bind and click time.
     */
    @Bindable
    public CheckoutModule checkoutModule;

    @Bindable
    public CheckoutClickListener clickListener;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will
     * register.
     */
    public ItemCheckoutCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      TextView promoSummary, RtlImageView rightImage, ConstraintLayout couponsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rightImage = rightImage;
        this.couponsLayout = couponsLayout;
    }

  public abstract void setClickListener(@androidx.annotation.Nullable com.ixviria.android.module.checkoutv2.checkout.CheckoutClickListener clickListener);

  public abstract void setCheckoutModule(@androidx.annotation.Nullable com.ixviria.android.model.checkoutv2.CheckoutModule checkoutModule);
}
