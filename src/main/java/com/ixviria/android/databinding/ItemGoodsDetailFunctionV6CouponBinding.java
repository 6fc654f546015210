/*
 * Abstract binding for the V6 coupon row. It holds the coupon entry module and the click listener
 * as bindable variables, and exposes the frame root, text views, icon and a nested timer binding
 * for an implementing class to fill.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.CouponsEntryModule;
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener;
import com.ixviria.android.view.GoodsDetailFunctionKeyTextView;

public abstract class ItemGoodsDetailFunctionV6CouponBinding extends ViewDataBinding {

    /**
     * Bindable value, set through the abstract setCouponsEntry.
     */
    @Bindable
    public CouponsEntryModule couponsEntry;
    @Bindable
    public GoodsDetailV5ClickListener clickListener;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    /**
     * Binding of the included timer layout; the timer's own views are reached through it rather
     * than directly from this class.
     */
    @NonNull
    public final IncludeGoodsDetailCouponTimerV5Binding timerBinding;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final ImageView iconView;

    /**
     * Arguments that share a field's name are stored in that field, giving typed access to those
     * views without findViewById.
     */
    public ItemGoodsDetailFunctionV6CouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout rootLayout, TextView titleView, TextView subtitleView, IncludeGoodsDetailCouponTimerV5Binding timerBinding, TextView priceView, GoodsDetailFunctionKeyTextView keyView, ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.timerBinding = timerBinding;
        this.priceView = priceView;
        this.iconView = iconView;
    }
    public abstract void setCouponsEntry(@Nullable com.ixviria.android.model.businessobj.CouponsEntryModule couponsEntry);
    public abstract void setClickListener(@Nullable com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener clickListener);
}
