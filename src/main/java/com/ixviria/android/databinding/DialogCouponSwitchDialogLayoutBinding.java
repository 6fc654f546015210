/*
 * Base class for the coupon switch dialog binding. It holds the close button, the coupon lists and
 * the header and title texts as public final view references set once in the constructor. It
 * declares no bindable variables, so it has no variable setters or getters.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogCouponSwitchDialogLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCoupon;
    @NonNull
    public final android.widget.TextView tvHeaderTitle;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final RecyclerView couponList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Subclasses pass views from their bindings array in this parameter order, with rvCoupon and
     * tvHeaderTitle last.
     */
    public DialogCouponSwitchDialogLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView closeButton, RelativeLayout otherHeader,
        RelativeLayout preferredCouponHeader, RecyclerView couponList, TextView titleText,
        TextView subtitleText
        , androidx.recyclerview.widget.RecyclerView rvCoupon
        , android.widget.TextView tvHeaderTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    this.rvCoupon = rvCoupon;
    this.tvHeaderTitle = tvHeaderTitle;
        this.closeButton = closeButton;
        this.couponList = couponList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
