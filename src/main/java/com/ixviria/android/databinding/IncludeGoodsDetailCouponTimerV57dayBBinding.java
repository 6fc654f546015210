/*
 * Declares the abstract binding for a day, hour, minute and second coupon timer layout, holding
 * four text views and a bindable TimerModule whose setter the implementation supplies.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.time.TimerModule;

public abstract class IncludeGoodsDetailCouponTimerV57dayBBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView dayView;
    @NonNull
    public final AppCompatTextView hourView;
    @NonNull
    public final AppCompatTextView minuteView;
    @NonNull
    public final AppCompatTextView secondView;
    /**
     * Read by the implementation's executeBindings to fill all four timer views.
     */
    @Bindable
    public TimerModule mTimerModule;


    /**
     * Of the seven views passed in, only the day, hour, minute and second views are stored; the
     * three trailing ones are accepted and dropped.
     */
    public IncludeGoodsDetailCouponTimerV57dayBBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView dayView0, AppCompatTextView hourView0, AppCompatTextView minuteView0, AppCompatTextView secondView0, TextView tvDay0, AppCompatTextView tvDay, AppCompatTextView tvDay2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayView = dayView0;
        this.hourView = hourView0;
        this.minuteView = minuteView0;
        this.secondView = secondView0;
    }

  public abstract void setTimerModule(@androidx.annotation.Nullable com.ixviria.android.model.time.TimerModule timerModule);
}
