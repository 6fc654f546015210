/*
 * Declares the base binding for a first-order coupon item with a value text view and a limit text
 * view, plus the UserCouponBean they show. The concrete subclass implements setCoupon. The
 * endGuide guideline is accepted by the constructor but not stored as a field.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.UserCouponBean;

public abstract class ItemFirstOrderCouponBinding extends ViewDataBinding {

    @Bindable
    public UserCouponBean mCoupon;
    public ItemFirstOrderCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline endGuide
, android.widget.TextView limitText
, android.widget.TextView valueText
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.limitText = limitText;
        this.valueText = valueText;
    }

    public abstract void setCoupon(@Nullable UserCouponBean coupon);

    @NonNull
    public final android.widget.TextView limitText;
    @NonNull
    public final android.widget.TextView valueText;

}
