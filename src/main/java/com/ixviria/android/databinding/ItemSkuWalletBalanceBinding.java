/*
 * Declares the icon view plus the view model and click listener bound to a wallet-balance row. A
 * concrete subclass supplies the setters and the binding logic, and the getters return whatever
 * was last stored.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSkuWalletBalanceBinding extends ViewDataBinding {
    @NonNull
    public final com.vv.bodylib.vbody.ui.view.RtlImageView icon;
    @Bindable
    public com.ixviria.android.module.goods.detail.v5.buy.GoodsQuickBuyViewModel mViewModel;
    /**
     * The subclass reads this field when a click happens, so it may be replaced after binding.
     */
    @Bindable
    public com.ixviria.android.module.goods.detail.v5.buy.GoodsQuickBuyClickListener mClickListener;

    /**
     * The subclass passes the number of observable slots it uses along with the icon view it found
     * by tag.
     */
    public ItemSkuWalletBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.vv.bodylib.vbody.ui.view.RtlImageView icon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }
    public abstract void setViewModel(@Nullable com.ixviria.android.module.goods.detail.v5.buy.GoodsQuickBuyViewModel viewModel);
    public abstract void setClickListener(@Nullable com.ixviria.android.module.goods.detail.v5.buy.GoodsQuickBuyClickListener clickListener);

  @Nullable
  public com.ixviria.android.module.goods.detail.v5.buy.GoodsQuickBuyViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public com.ixviria.android.module.goods.detail.v5.buy.GoodsQuickBuyClickListener getClickListener() {
    return mClickListener;
  }
}
