/*
 * A layout binding that holds the root LinearLayout and a bindable TimerModule, with
 * setTimerModule left to the subclass. The constructor takes no underline view.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.time.TimerModule;

public abstract class IncludeTimerLayoutCardWhiteBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    @Bindable
    public TimerModule mTimerModule;


    public IncludeTimerLayoutCardWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout
        ) {
        // The local field count reserves listener slots for the subclass's observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
    /**
     * Implementations store the module, which may be null, and request a rebind.
     */
    public abstract void setTimerModule(@Nullable TimerModule timerModule);
}
