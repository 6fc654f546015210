/*
 * Declares the typed fields and the TimerModule variable for the coupon timer layout, and keeps
 * the root LinearLayout as timerContainer; IncludeAccountCouponTimerBindingImpl supplies
 * setTimerModule and the binding logic.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.time.TimerModule;

public abstract class IncludeAccountCouponTimerBinding extends ViewDataBinding {

	@Bindable
	public TimerModule mTimerModule;
    @NonNull
    public final LinearLayout timerContainer;

    public IncludeAccountCouponTimerBinding(Object _bindingComponent, View _root, int _localFieldCount
			, LinearLayout timerContainer, LinearLayout linearLayout19) {
		super(_bindingComponent, _root, _localFieldCount);
		this.timerContainer = timerContainer;
	}

	/**
	 * The Impl stores the module, sets its dirty flag and schedules a rebind.
	 */
	public abstract void setTimerModule(@Nullable TimerModule aTimerModule);
}
