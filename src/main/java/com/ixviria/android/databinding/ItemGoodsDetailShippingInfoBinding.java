/*
 * Base binding for the shipping-info row: it keeps three views and the Detail and click-listener
 * variables that the implementation reads, and returns those variables through plain getters.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGoodsDetailShippingInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvShippingInfo;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView infoText;
    @NonNull
    public final android.widget.ImageView arrowImage;

    public ItemGoodsDetailShippingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView freeShipping
        , android.widget.ImageView imageView157
        , android.widget.TextView tvShippingInfo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    this.tvShippingInfo = tvShippingInfo;
        this.infoText = freeShipping;
        // freeShipping becomes infoText and imageView157 becomes arrowImage; the implementation
        // passes bindings[2] and bindings[1] for these.
        this.arrowImage = imageView157;
    }

    // variables
    @Bindable public com.ixviria.android.model.domain.DetailModuleDataV5 mDetail;
    /**
     * Read when the row is clicked to call onShippingRowClick, not during executeBindings.
     */
    @Bindable public com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener mClickListener;
    public abstract void setDetail(@Nullable com.ixviria.android.model.domain.DetailModuleDataV5 detail_domain);
    public abstract void setClickListener(@Nullable com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener clickListener_domain);

  @Nullable
  public com.ixviria.android.model.domain.DetailModuleDataV5 getDetail() {
    // Returns the stored reference as is; null until a value is assigned.
    return mDetail;
  }

  @Nullable
  public com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener getClickListener() {
    return mClickListener;
  }
}
