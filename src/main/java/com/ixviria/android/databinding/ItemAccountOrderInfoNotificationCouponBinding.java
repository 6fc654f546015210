/*
 * Declares the coupon notification row's views for its generated implementation: an included
 * coupon-timer binding, two image views, a frame container and a message text; there are no data
 * variables.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.vv.bodylib.vbody.ui.view.RtlTextView;

public abstract class ItemAccountOrderInfoNotificationCouponBinding extends ViewDataBinding {
    @NonNull
    public final IncludeAccountCouponTimerBinding timerBinding;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView badgeView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RtlTextView messageText;

    public ItemAccountOrderInfoNotificationCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeAccountCouponTimerBinding orderTimeStamp
        , ImageView unbImgTips
        , ImageView imageTips
        , FrameLayout accountNotificationOrderTitleCouponLayout
        , RtlTextView tvTips
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Parameter names follow the layout ids and are renamed when stored: orderTimeStamp to
        // timerBinding, unbImgTips to iconView, imageTips to badgeView, the coupon title layout to
        // container and tvTips to messageText.
        this.timerBinding = orderTimeStamp;
        this.iconView = unbImgTips;
        this.badgeView = imageTips;
        this.container = accountNotificationOrderTitleCouponLayout;
        this.messageText = tvTips;
    }

}
