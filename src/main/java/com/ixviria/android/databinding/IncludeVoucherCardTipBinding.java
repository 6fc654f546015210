/*
 * Holds typed handles for seven views of a voucher card layout, among them a DeleteLineTextView
 * and an RtlImageView. It also holds the bindable VoucherCardModule that the subclass observes.
 * The two Barrier arguments are accepted by the constructor but are not kept as fields.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.VoucherCardModule;
import com.ixviria.android.view.DeleteLineTextView;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

public abstract class IncludeVoucherCardTipBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final DeleteLineTextView deleteLinePriceView;
    @NonNull
    public final RtlImageView selectIcon;
    @NonNull
    public final AppCompatTextView markPriceView;
    @NonNull
    public final AppCompatTextView shopPriceView;
    @NonNull
    public final AppCompatTextView tip1View;
    @NonNull
    public final View tip2Divider;
    /**
     * Meant to be set through the subclass setter, which marks it dirty. Writing the field
     * directly schedules no rebind.
     */
    @Bindable
    public VoucherCardModule mVoucherCardModule;
    /**
     * Argument order must match the subclass's call, which passes views by cast position. The
     * barriers are type-checked by those casts and then dropped here.
     */
    public IncludeVoucherCardTipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier priceBarrier, View divider, DeleteLineTextView deleteLinePriceView
        , RtlImageView selectIcon, AppCompatTextView markPriceView, AppCompatTextView shopPriceView
        , AppCompatTextView tip1View, Barrier tipBarrier, View tip2Divider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.deleteLinePriceView = deleteLinePriceView;
        this.selectIcon = selectIcon;
        this.markPriceView = markPriceView;
        this.shopPriceView = shopPriceView;
        this.tip1View = tip1View;
        this.tip2Divider = tip2Divider;
    }
    public abstract void setVoucherCardModule(@Nullable VoucherCardModule voucherCardModule);
}
