/*
 * Declares the abstract binding for a countdown layout with a LinearLayout container and one
 * bindable TimerModule. The implementing class stores the module through setTimerModule and uses
 * it to refresh the hour, minute, second and millisecond texts.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.time.TimerModule;

public abstract class IncludeTimerLayoutFlashType2Binding extends ViewDataBinding {
    public IncludeTimerLayoutFlashType2Binding(Object _bindingComponent, View _root, int _localFieldCount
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
