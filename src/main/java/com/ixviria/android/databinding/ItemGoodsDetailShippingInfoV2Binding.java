/*
 * Base binding for the V2 shipping-info row: it holds three views and the Detail and
 * click-listener variables, and returns those variables through plain getters.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGoodsDetailShippingInfoV2Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvShippingInfo;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView infoText;
    @NonNull
    public final android.widget.ImageView arrowImage;

    public ItemGoodsDetailShippingInfoV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView freeShipping
        , android.widget.ImageView arrowImage2
        , android.widget.TextView tvShippingInfo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    this.tvShippingInfo = tvShippingInfo;
        this.infoText = freeShipping;
        // freeShipping becomes infoText and arrowImage2 becomes arrowImage; tvShippingInfo keeps
        // its name.
        this.arrowImage = arrowImage2;
    }

    // variables
    @Bindable public com.ixviria.android.model.domain.DetailModuleDataV5 mDetail;
    @Bindable public com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener mClickListener;
    /**
     * Abstract, so the subclass decides how a new Detail is stored and rebound.
     */
    public abstract void setDetail(@Nullable com.ixviria.android.model.domain.DetailModuleDataV5 detail_domain);
    public abstract void setClickListener(@Nullable com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener clickListener_domain);

  @Nullable
  public com.ixviria.android.model.domain.DetailModuleDataV5 getDetail() {
    // Returns the stored reference as is; null until a value is assigned.
    return mDetail;
  }

  @Nullable
  public com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener getClickListener() {
    // Gives back the field directly, with no default when it is null.
    return mClickListener;
  }
}
