/*
 * Declares the abstract binding for a coupon timer layout with hour, minute and second text views
 * and a bindable TimerModule whose setter the generated implementation provides.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.time.TimerModule;

public abstract class IncludeGoodsDetailCouponTimerV57dayABinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView hourView;
    @NonNull
    public final AppCompatTextView minuteView;
    @NonNull
    public final AppCompatTextView secondView;
    /**
     * Read by the implementation's executeBindings to fill the three timer views.
     */
    @Bindable
    public TimerModule mTimerModule;


    /**
     * Five views are passed in, but the two trailing ones (tvDay3, tvDay4) are accepted and not
     * stored; only the three timer views become fields.
     */
    public IncludeGoodsDetailCouponTimerV57dayABinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView hourView1, AppCompatTextView minuteView0, AppCompatTextView secondView0, AppCompatTextView tvDay3, AppCompatTextView tvDay4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hourView = hourView1;
        this.minuteView = minuteView0;
        this.secondView = secondView0;
    }

    public abstract void setTimerModule(@Nullable TimerModule TimerModule);
}
