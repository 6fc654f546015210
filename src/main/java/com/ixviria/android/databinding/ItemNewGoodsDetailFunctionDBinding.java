/*
 * Declares the abstract binding for the goods-detail function module. It holds references to its
 * constraint layouts, an included timer layout binding, a set of divider views and four more
 * generic views. It also keeps three variables: module data, a coupon countdown module and a click
 * listener. A concrete subclass passes the views to the constructor and implements the three
 * setters. The getters return the current values.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.CouponsCountdownModule;
import com.ixviria.android.model.domain.DetailModuleData;
import com.ixviria.android.module.goods.detail.v4.interfaze.GoodDetailClickListener;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

public abstract class ItemNewGoodsDetailFunctionDBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View clCouponCountdown;
    @NonNull
    public final android.view.View clDescription;
    @NonNull
    public final android.view.View clDiscount;
    @NonNull
    public final android.view.View clReturnTip;

    // views

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout couponLayout;

    @NonNull
    public final ConstraintLayout tagLayout;

    @NonNull
    public final ConstraintLayout priceLayout;

    @NonNull
    public final ConstraintLayout countdownLayout;

    /**
     * This is a nested binding object for an included layout rather than a plain view, so it has
     * its own binding lifecycle.
     */
    @NonNull
    public final IncludeTimerLayoutCardWithBorderBinding timerLayout;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final View leftDivider;

    @NonNull
    public final View rightDivider;

    @NonNull
    public final View middleDivider;

    @NonNull
    public final View footerDivider;

    @NonNull
    public final View headerDivider;

    @NonNull
    public final View spacerView;

    // variables

    @Bindable
    public DetailModuleData mModuleData;

    @Bindable
    public CouponsCountdownModule mCouponsCountdown;


    /**
     * The views are assigned by position, so callers must follow this parameter order exactly. The
     * timerBackground and timerIcon arguments are accepted here but are not kept in any field.
     */
    public ItemNewGoodsDetailFunctionDBinding(Object component, View root, int localFieldCount, ConstraintLayout rootLayout, ConstraintLayout couponLayout, ConstraintLayout tagLayout, ConstraintLayout priceLayout, ConstraintLayout countdownLayout, ImageView timerBackground, RtlImageView timerIcon, IncludeTimerLayoutCardWithBorderBinding timerLayout, View topDivider, View bottomDivider, View leftDivider, View rightDivider, View middleDivider, View footerDivider, View headerDivider, View spacerView
        , android.view.View clCouponCountdown
        , android.view.View clDescription
        , android.view.View clDiscount
        , android.view.View clReturnTip) {
        super(component, root, localFieldCount);
    this.clCouponCountdown = clCouponCountdown;
    this.clDescription = clDescription;
    this.clDiscount = clDiscount;
    this.clReturnTip = clReturnTip;
        this.rootLayout = rootLayout;
        this.couponLayout = couponLayout;
        this.tagLayout = tagLayout;
        this.priceLayout = priceLayout;
        this.countdownLayout = countdownLayout;
        this.timerLayout = timerLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
        this.middleDivider = middleDivider;
        this.footerDivider = footerDivider;
        this.headerDivider = headerDivider;
        this.spacerView = spacerView;
    }

    /**
     * Implemented by a subclass to store and apply a new countdown module. It may be null.
     */
    public abstract void setCouponsCountdown(@Nullable CouponsCountdownModule CouponsCountdown);

    public abstract void setModuleData(@Nullable DetailModuleData ModuleData);

    public abstract void setClickListener(@Nullable GoodDetailClickListener ClickListener);

    @Nullable
    public GoodDetailClickListener getClickListener() {
        return mClickListener;
    }

    public GoodDetailClickListener mClickListener;


  /**
   * Returns the last countdown module stored, or null if none has been set.
   */
  @Nullable
  public CouponsCountdownModule getCouponsCountdown() {
    return mCouponsCountdown;
  }

  @Nullable
  public DetailModuleData getModuleData() {
    return mModuleData;
  }
}
