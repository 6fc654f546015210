/*
 * Holds final references to the order-info views and two bindable values, an order detail and a
 * click listener. Both values are supplied through abstract setters a subclass implements, and the
 * getters read the fields back, giving null until set.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.OrderDetail;
import com.ixviria.android.module.order.detail.OrderDetailClickListener;

public abstract class ItemOrderDetailOrderInfoBinding extends ViewDataBinding {
    /**
     * These three fields are declared first but filled from the last three constructor parameters,
     * after the nine layout views.
     */
    @NonNull
    public final android.widget.TextView orderDateTv;
    @NonNull
    public final android.widget.TextView orderNoTv;
    @NonNull
    public final android.widget.TextView orderPaymethodTv;
  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final TextView shippingMethod;

  @NonNull
  public final TextView orderStatus;

  @Bindable
  public OrderDetail mOrderDetail;

  @Bindable
  public OrderDetailClickListener mClickListener;

  /**
   * Arguments bind by position; several are TextViews in a row, so a swapped argument compiles and
   * silently lands in the wrong field.
   */
  public ItemOrderDetailOrderInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView orderNumber, TextView orderNumberLabel, TextView orderDate,
      TextView orderDateLabel, TextView paymentMethod, TextView paymentMethodLabel,
      TextView shippingMethod, TextView shippingMethodLabel, TextView orderStatus
        , android.widget.TextView orderDateTv
        , android.widget.TextView orderNoTv
        , android.widget.TextView orderPaymethodTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderDateTv = orderDateTv;
    this.orderNoTv = orderNoTv;
    this.orderPaymethodTv = orderPaymethodTv;
    this.orderNumber = orderNumber;
    this.orderDate = orderDate;
    this.paymentMethod = paymentMethod;
    this.shippingMethod = shippingMethod;
    this.orderStatus = orderStatus;
  }

  /**
   * Nullable: passing null clears the order detail, and the subclass decides when views refresh.
   */
  public abstract void setOrderDetail(@Nullable OrderDetail orderDetail);

    public OrderDetailClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Null until an order detail has been stored.
     */
    public OrderDetail getOrderDetail() {
        return mOrderDetail;
    }

  public abstract void setClickListener(@androidx.annotation.Nullable com.ixviria.android.module.order.detail.OrderDetailClickListener clickListener);
}
