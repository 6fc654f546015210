/*
 * Declares the abstract binding for a countdown layout built on a LinearLayout container. Its data
 * are two bindable variables: a nullable Integer color and a TimerModule. A subclass must
 * implement one setter for each.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.time.TimerModule;

public abstract class IncludeTimerLayoutCustomColorBinding extends ViewDataBinding {
    public IncludeTimerLayoutCustomColorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout containerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
    }

    @NonNull
    public final LinearLayout containerLayout;
    /**
     * Set through setCustomColor, not directly, so that a rebind is scheduled.
     */
    @Bindable
    public Integer mCustomColor;

    @Bindable
    public TimerModule mTimerModule;

    public abstract void setCustomColor(@Nullable Integer mVm);

    public abstract void setTimerModule(@Nullable TimerModule mVm);


}
