/*
 * Declares the coupon dialog's binding base type, which holds view references for its layout.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogGoodsDetailV5CouponBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCouponDialogList;

    // views
    @NonNull
    public final RecyclerView couponList;
    @NonNull
    public final View separatorView;

    public DialogGoodsDetailV5CouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeButton
        , ConstraintLayout container
        , RecyclerView couponList
        , TextView couponTitle
        , View separatorView
        , androidx.recyclerview.widget.RecyclerView rvCouponDialogList
    ) {
        // _localFieldCount sets how many observable slots the base binding tracks. The Impl
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    this.rvCouponDialogList = rvCouponDialogList;
        this.couponList = couponList;
        this.separatorView = separatorView;
    }
}
