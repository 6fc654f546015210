/*
 * Holds the three text views of a bonus card coupon item. No variables are declared, so the
 * binding only exposes views.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeBonusCardCouponBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvBonusCardCouponCount;
    @NonNull
    public final AppCompatTextView couponTitle;
    @NonNull
    public final AppCompatTextView tvBonusCardCouponValue;

    /**
     * The couponValue parameter is stored in tvBonusCardCouponValue. The subclass passes the
     * coupon_title slot first and the coupon_value slot second to match this order.
     */
    public ItemHomeBonusCardCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView couponTitle, AppCompatTextView couponValue
        , android.widget.TextView tvBonusCardCouponCount) {
        super(_bindingComponent, _root, _localFieldCount);
    this.tvBonusCardCouponCount = tvBonusCardCouponCount;
        this.couponTitle = couponTitle;
        this.tvBonusCardCouponValue = couponValue;
    }
}
