/*
 * Declares the views and bindable variables of the coupon goods screen. A subclass passes the
 * views to the constructor and implements the two setters. The getters return whatever mViewModel
 * and mHandler hold, which is null until they are assigned.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityCouponGoodsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
@NonNull

    public final android.widget.TextView titleText;
@NonNull

    public final androidx.recyclerview.widget.RecyclerView goodsList;
@NonNull

    public final android.widget.ImageView backImage;
@NonNull

    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
@NonNull

    public final com.ixviria.android.databinding.IncludeTitleBarBinding titleBarBinding;
/**
 * Bindable field read by getViewModel; it has no initializer, so it is null until assigned.
 */
@Bindable

    public com.ixviria.android.module.usercenter.coupon.activity.CouponGoodsViewModel mViewModel;
@NonNull

    public final android.widget.TextView countText;
@NonNull

    public final android.widget.TextView emptyText;
@NonNull

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
/**
 * Bindable field read by getHandler; it is null until assigned.
 */
@Bindable

    public unnamed.CouponFilterClickListener mHandler;

    /**
     * Stores the passed views in their fields; the count of observed slots goes to
     * ViewDataBinding.
     */
    public ActivityCouponGoodsBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleText
        , androidx.recyclerview.widget.RecyclerView goodsList
        , android.widget.ImageView backImage
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , com.ixviria.android.databinding.IncludeTitleBarBinding titleBarBinding
        , android.widget.TextView countText
        , android.widget.TextView emptyText
        , android.widget.TextView labelText
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount  );
    this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.goodsList = goodsList;
        this.backImage = backImage;
        this.refreshLayout = refreshLayout;
        this.titleBarBinding = titleBarBinding;
        this.countText = countText;
        this.emptyText = emptyText;
        this.rootLayout = rootLayout;
    }
    /**
     * Implemented by the subclass; the annotation allows a null argument.
     */
    public abstract void setViewModel(@Nullable com.ixviria.android.module.usercenter.coupon.activity.CouponGoodsViewModel viewModel);
    public abstract void setHandler(@Nullable unnamed.CouponFilterClickListener handler);

    /**
     * Returns the stored handler as it is, with no null check.
     */
    public unnamed.CouponFilterClickListener getHandler() {
        return mHandler;
    }

    public com.ixviria.android.module.usercenter.coupon.activity.CouponGoodsViewModel getViewModel() {
        return mViewModel;
    }
}
