/*
 * Declares the views and bindable variables of the shipping address row. The title and value text
 * views are kept as fields, and the view model and click listener are set through abstract setters
 * that the implementation class overrides.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.goods.detail.v5.buy.GoodsQuickBuyClickListener;
import com.ixviria.android.module.goods.detail.v5.buy.GoodsQuickBuyViewModel;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

public abstract class ItemSkuShippingAddressBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView valueView;
    @Bindable
    public GoodsQuickBuyViewModel viewModel;
    public abstract void setViewModel(@Nullable GoodsQuickBuyViewModel ViewModel);
    @Bindable
    public GoodsQuickBuyClickListener clickListener;

    public abstract void setClickListener(@Nullable GoodsQuickBuyClickListener ClickListener);
    public ItemSkuShippingAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RtlImageView arrow
        , AppCompatImageView imageView4
        , AppCompatTextView titleView
        , AppCompatTextView valueView
    ) {
        // _localFieldCount is the number of observed slots the implementation tracks; the
        // implementation passes 1, for the coupon text.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.valueView = valueView;
    }
}
