/*
 * Declares typed view references and a step variable for a progress row made of three images, two
 * dashed dividers and two titles, plus static inflate helpers. The step is an ObservableInt so
 * that a concrete binding can watch it and restyle the row when its value changes. setStep is
 * abstract, so storing the step and rebinding are up to that binding.
 */
package com.ixviria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.view.DashHorizontalView;
import com.vv.bodylib.vbody.ui.view.image.RoundedImageView;

public abstract class ItemCheckoutBuyStepBinding extends ViewDataBinding
{
    @NonNull
    public final DashHorizontalView dashFirst;
    @NonNull
    public final DashHorizontalView dashSecond;
    @NonNull
    public final RoundedImageView imageFirst;
    @NonNull
    public final RoundedImageView imageSecond;
    @NonNull
    public final RoundedImageView imageThird;
    /**
     * Bindable and observable: replacing the object and changing its int value are both ways the
     * row can be restyled.
     */
    @Bindable
    public ObservableInt mStep;
    @NonNull
    public final TextView titleFirst;
    @NonNull
    public final TextView titleSecond;
    
    public ItemCheckoutBuyStepBinding(final Object o, final View view, final int n, final DashHorizontalView dashFirst, final DashHorizontalView dashSecond, final TextView titleFirst, final TextView titleSecond, final TextView textView, final RoundedImageView imageFirst, final RoundedImageView imageSecond, final RoundedImageView imageThird) {
        // n is passed to ViewDataBinding as the number of observable fields the concrete binding
        // tracks.
        super(o, view, n);
        this.dashFirst = dashFirst;
        this.dashSecond = dashSecond;
        this.titleFirst = titleFirst;
        this.titleSecond = titleSecond;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
    }
    
    @NonNull
    public static ItemCheckoutBuyStepBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // Uses the app-wide default DataBindingComponent, which stays null unless one has been set
        // through DataBindingUtil.
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ItemCheckoutBuyStepBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        // inflateInternal inflates the fixed layout resource and builds the binding for it. When b
        // is true the inflated view is attached to viewGroup, following the usual LayoutInflater
        // rule.
        return (ItemCheckoutBuyStepBinding)ViewDataBinding.inflateInternal(layoutInflater, 2131558846, viewGroup, b, o);
    }
    
    public abstract void setStep(@Nullable final ObservableInt p0);
}
