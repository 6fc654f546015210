/*
 * Declares the abstract binding for an on-sale countdown layout. It keeps the container
 * LinearLayout as a final public field and exposes one bindable TimerModule. Callers set the
 * module through setTimerModule, the abstract method a subclass must implement to store it.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.time.TimerModule;

public abstract class IncludeTimerLayoutFlashTypeOnsaleBinding extends ViewDataBinding {
    public IncludeTimerLayoutFlashTypeOnsaleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout containerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
    }

    @NonNull
    public final LinearLayout containerLayout;


    @Bindable
    public TimerModule mTimerModule;

    public abstract void setTimerModule(@Nullable TimerModule mVm);


}
