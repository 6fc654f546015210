/*
 * Declares the binding contract for a shipping and service row. It holds four view references
 * captured at construction and two bindable variables, module data and a click listener. Their
 * setters are left to a generated subclass, which passes views from its bound-view array and its
 * count of observable fields to this constructor.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.domain.DetailModuleDataV5;
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener;

public abstract class ItemGoodsDetailPropagandaContainerV5Binding extends ViewDataBinding {

    @Bindable
    public DetailModuleDataV5 mModuleData;
    @Bindable
    public GoodsDetailV5ClickListener mClickListener;

    public ItemGoodsDetailPropagandaContainerV5Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView deliveryTimeView
        , android.widget.TextView shippingContentView
        , android.widget.TextView middleEastShippingView
        , android.widget.ImageView arrowView
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass may
        // register for change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.deliveryTimeView = deliveryTimeView;
        this.shippingContentView = shippingContentView;
        this.middleEastShippingView = middleEastShippingView;
        this.arrowView = arrowView;
    }

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView deliveryTimeView;
    @NonNull
    public final android.widget.TextView shippingContentView;
    @NonNull
    public final android.widget.TextView middleEastShippingView;
    @NonNull
    public final android.widget.ImageView arrowView;

  /**
   * Implementations store the value, mark it dirty and request a rebind instead of touching the
   * views at once.
   */
  public abstract void setModuleData(@androidx.annotation.Nullable com.ixviria.android.model.domain.DetailModuleDataV5 moduleData);

  public abstract void setClickListener(@androidx.annotation.Nullable com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener clickListener);
}
