/*
 * Holds the views of the buyer protection layout as final non-null fields for code that binds it.
 * It adds no binding logic and passes the component, root and flag unchanged to ViewDataBinding.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PwGoodsDetailBuyerProtectionBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.ImageView topIcon;
    @NonNull
    public final android.widget.TextView tvBuyerProtection;
    @NonNull
    public final android.view.View tvContactUs;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView subtitleView;

    /**
     * The last four arguments fill divider, topIcon, tvBuyerProtection and tvContactUs. view,
     * widget0, widget1, widget2 and widget3 fill backgroundView, recyclerView, iconView, labelView
     * and subtitleView in that order.
     */
    public PwGoodsDetailBuyerProtectionBinding(Object component, View root, int flag, ConstraintLayout root00, View view, ImageView widget, RecyclerView widget0, ImageView widget1, TextView widget2, TextView widget3
        , android.view.View divider
        , android.widget.ImageView topIcon
        , android.widget.TextView tvBuyerProtection
        , android.view.View tvContactUs) {
        // The fields are final, so they can be set only here and must be assigned after the base
        // class is constructed.
        super(component, root, flag);
    this.divider = divider;
    this.topIcon = topIcon;
    this.tvBuyerProtection = tvBuyerProtection;
    this.tvContactUs = tvContactUs;
        this.backgroundView = view;
        this.recyclerView = widget0;
        this.iconView = widget1;
        this.labelView = widget2;
        this.subtitleView = widget3;
    }
}
