/*
 * Declares the abstract binding for a coupon timer layout with four divider views, six ScrollText
 * views and a bindable CouponsEntryModule whose setter the implementation provides.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.CouponsEntryModule;
import com.ixviria.android.view.ScrollText;

public abstract class IncludeGoodsDetailCouponTimerV5Binding extends ViewDataBinding {
    @NonNull
    public final View dividerOne;
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final View dividerThree;
    @NonNull
    public final View dividerFour;
    @NonNull
    public final ScrollText scrollOne;
    @NonNull
    public final ScrollText scrollTwo;
    @NonNull
    public final ScrollText scrollThree;
    @NonNull
    public final ScrollText scrollFour;
    @NonNull
    public final ScrollText scrollFive;
    @NonNull
    public final ScrollText scrollSix;
    @Bindable
    public CouponsEntryModule mCouponsEntry;


    /**
     * Twelve views are passed in, but the two LinearLayout parameters, layoutCoupon0 and
     * layoutCoupon, are not stored; the four dividers and six ScrollText views become final
     * fields.
     */
    public IncludeGoodsDetailCouponTimerV5Binding(Object _bindingComponent, View _root, int _localFieldCount, View dividerOne0, View dividerTwo0, View dividerThree0, View dividerFour0, LinearLayout layoutCoupon0, ScrollText scrollOne0, ScrollText scrollTwo0, LinearLayout layoutCoupon, ScrollText scrollThree0, ScrollText scrollFour0, ScrollText scrollFive0, ScrollText scrollSix0) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerOne = dividerOne0;
        this.dividerTwo = dividerTwo0;
        this.dividerThree = dividerThree0;
        this.dividerFour = dividerFour0;
        this.scrollOne = scrollOne0;
        this.scrollTwo = scrollTwo0;
        this.scrollThree = scrollThree0;
        this.scrollFour = scrollFour0;
        this.scrollFive = scrollFive0;
        this.scrollSix = scrollSix0;
    }

    /**
     * Abstract, so assigning mCouponsEntry and scheduling a rebind is left to the concrete
     * binding.
     */
    public abstract void setCouponsEntry(@Nullable CouponsEntryModule CouponsEntry);
}
