/*
 * A layout binding that keeps the root LinearLayout and a bindable TimerModule. Subclasses
 * implement setTimerModule to feed the timer views.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.time.TimerModule;

public abstract class IncludeTimerLayoutCardBlackBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    @Bindable
    public TimerModule mTimerModule;


    public IncludeTimerLayoutCardBlackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout
        , android.widget.LinearLayout textUnderline
        ) {
        // The local field count reserves the observable listener slots the subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
    /**
     * Implementations store the module, which may be null, and request a rebind.
     */
    public abstract void setTimerModule(@Nullable TimerModule timerModule);
}
