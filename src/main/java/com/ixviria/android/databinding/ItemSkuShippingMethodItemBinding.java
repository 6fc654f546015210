/*
 * Declares the two views and the two bindable values of a shipping-method row, leaving the setters
 * to a concrete subclass that also reacts to changes. The getters return the stored fields as they
 * are.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSkuShippingMethodItemBinding extends ViewDataBinding {
    @NonNull
    public final com.vv.bodylib.vbody.ui.view.RtlImageView icon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView;
    /**
     * Stored by the subclass setters; these are null until set, and the getters below return them
     * unchanged.
     */
    @Bindable
    public androidx.databinding.ObservableInt mSelectedId;
    @Bindable
    public com.ixviria.android.model.cartv2.ShippingMethod mShippingMethod;

    /**
     * The subclass passes its count of observable slots together with the icon and text views it
     * found by tag.
     */
    public ItemSkuShippingMethodItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.vv.bodylib.vbody.ui.view.RtlImageView icon
        , androidx.appcompat.widget.AppCompatTextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.textView = textView;
    }
    public abstract void setSelectedId(@Nullable androidx.databinding.ObservableInt selectedId);
    public abstract void setShippingMethod(@Nullable com.ixviria.android.model.cartv2.ShippingMethod shippingMethod);

  @Nullable
  public androidx.databinding.ObservableInt getSelectedId() {
    return mSelectedId;
  }

  @Nullable
  public com.ixviria.android.model.cartv2.ShippingMethod getShippingMethod() {
    return mShippingMethod;
  }
}
