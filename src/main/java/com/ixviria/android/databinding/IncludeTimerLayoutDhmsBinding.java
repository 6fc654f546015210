/*
 * Abstract base for the day-hour-minute-second timer binding that holds the container view and the
 * bound TimerModule, leaving storage of a new model and the rebind to a subclass.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.time.TimerModule;

public abstract class IncludeTimerLayoutDhmsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @Bindable
    public TimerModule mTimerModel;

    public IncludeTimerLayoutDhmsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    /**
     * The generated implementation stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setTimerModel(@Nullable TimerModule timerModel);

    @Nullable
    public TimerModule getTimerModel() {
        return mTimerModel;
    }

}
