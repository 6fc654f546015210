/*
 * Declares the view handles and the bindable countdown module for a bordered countdown card, and
 * leaves the update logic to a subclass. The constructor passes the binding component, root and
 * local observable count to ViewDataBinding. It keeps four border views and six ScrollText views
 * as final public fields. Callers supply data through setCouponsCountdownModule, whose
 * implementation stores the module in mCouponsCountdownModule and schedules the rebinding that
 * fills the six text views.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.CouponsCountdownModule;
import com.ixviria.android.view.ScrollText;

public abstract class IncludeTimerLayoutCardWithBorderBinding extends ViewDataBinding {
    public IncludeTimerLayoutCardWithBorderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View firstBorderView, View secondBorderView, View thirdBorderView, View fourthBorderView
        , LinearLayout linearLayout, ScrollText hourTextFirst, ScrollText hourTextSecond
        , LinearLayout containerLayout, ScrollText minuteTextFirst, ScrollText minuteTextSecond
        , ScrollText secondTextFirst, ScrollText secondTextSecond
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstBorderView = firstBorderView;
        this.secondBorderView = secondBorderView;
        this.thirdBorderView = thirdBorderView;
        this.fourthBorderView = fourthBorderView;
        this.hourTextFirst = hourTextFirst;
        this.hourTextSecond = hourTextSecond;
        this.minuteTextFirst = minuteTextFirst;
        this.minuteTextSecond = minuteTextSecond;
        this.secondTextFirst = secondTextFirst;
        this.secondTextSecond = secondTextSecond;
    }

    /**
     * The four border views are only held here; executeBindings never writes to them.
     */
    @NonNull
    public final View firstBorderView;

    @NonNull
    public final View secondBorderView;

    @NonNull
    public final View thirdBorderView;

    @NonNull
    public final View fourthBorderView;

    @NonNull
    public final ScrollText hourTextFirst;

    @NonNull
    public final ScrollText hourTextSecond;

    @NonNull
    public final ScrollText minuteTextFirst;

    @NonNull
    public final ScrollText minuteTextSecond;

    @NonNull
    public final ScrollText secondTextFirst;

    @NonNull
    public final ScrollText secondTextSecond;


    @Bindable
    public CouponsCountdownModule mCouponsCountdownModule;

    public abstract void setCouponsCountdownModule(@Nullable CouponsCountdownModule mVm);


}
