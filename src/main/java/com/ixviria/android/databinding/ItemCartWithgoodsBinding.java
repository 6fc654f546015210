/*
 * Base class for the cart-with-goods layout binding. It stores the views a subclass pulls from the
 * inflated layout and holds two bindable variables, SummaryInfo and CartFullClickEvent. It
 * provides getters for both and leaves their setters abstract for the subclass.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.model.businessobj.SummaryInfo;
import com.ixviria.android.view.EnableNotificationBar;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

public abstract class ItemCartWithgoodsBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View errorContainerLayout;

    @Bindable
    public SummaryInfo mSummaryInfo;

    @Bindable
    public com.ixviria.android.module.main.cartv2.click.CartFullClickEvent mClickEvent;

    @NonNull
    public final RtlImageView rtlImageView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final EnableNotificationBar notificationBar;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final AppCompatImageView appCompatImageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final AppCompatTextView appCompatTextView;
    @NonNull
    public final TextView textView;

    /**
     * Arguments map to fields by position: cartSettleNotifyLayout is stored in constraintLayout
     * and titleView in textView.
     */
    public ItemCartWithgoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       RtlImageView rtlImageView,
                                       ProgressBar progressBar,
                                       ImageView imageView,
                                       EnableNotificationBar notificationBar,
                                       RelativeLayout relativeLayout,
                                       AppCompatImageView appCompatImageView,
                                       RecyclerView recyclerView,
                                       ConstraintLayout cartSettleNotifyLayout,
                                       AppCompatTextView appCompatTextView,
                                       TextView titleView, TextView totalAmount
        , android.view.View errorContainerLayout) {
        // The base class receives the count of observables this binding may register before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
    this.errorContainerLayout = errorContainerLayout;
        this.rtlImageView = rtlImageView;
        this.progressBar = progressBar;
        this.notificationBar = notificationBar;
        this.relativeLayout = relativeLayout;
        this.appCompatImageView = appCompatImageView;
        this.recyclerView = recyclerView;
        this.constraintLayout = cartSettleNotifyLayout;
        this.appCompatTextView = appCompatTextView;
        this.textView = titleView;
    }

    public abstract void setClickEvent(@Nullable com.ixviria.android.module.main.cartv2.click.CartFullClickEvent CartClickEvent);

    /**
     * Returns the value last stored in mSummaryInfo, or null before any is stored.
     */
    @Nullable
    public SummaryInfo getSummaryInfo() {
        return mSummaryInfo;
    }

    public abstract void setSummaryInfo(@Nullable SummaryInfo summaryInfo);

    /**
     * Returns the handler last stored, or null if none has been set.
     */
    public com.ixviria.android.module.main.cartv2.click.CartFullClickEvent getClickEvent() {
        return mClickEvent;
    }
}
