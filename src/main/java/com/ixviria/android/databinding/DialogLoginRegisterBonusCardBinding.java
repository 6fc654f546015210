/*
 * Holds typed references to views of an inflated layout: two lists, a tip text and several text
 * and image views. Callers use these references directly after inflation, and the class declares
 * no bindable variables.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogLoginRegisterBonusCardBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCouponList;
    @NonNull
    public final android.widget.TextView tvTips;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final RecyclerView bonusList;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final AppCompatTextView secondText;

    public DialogLoginRegisterBonusCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView
        , AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, ConstraintLayout constraintLayout2
        , RecyclerView recyclerView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3
        , androidx.recyclerview.widget.RecyclerView rvCouponList
        , android.widget.TextView tvTips) {
        // Only the first three arguments reach ViewDataBinding. The view arguments are matched to
        // fields by position, so a subclass must pass them in exactly this order.
        super(_bindingComponent, _root, _localFieldCount);
    this.rvCouponList = rvCouponList;
    this.tvTips = tvTips;
        this.titleText = appCompatTextView;
        this.closeImage = appCompatImageView;
        this.bonusList = recyclerView;
        this.firstText = appCompatTextView2;
        this.secondText = appCompatTextView3;
    }
}
