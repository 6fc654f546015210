/*
 * Holds the views of a boleto payment block on an order detail screen, and three bindable
 * variables: a click listener, the OrderDetail and the OrderCashPaymentData. It keeps two groups
 * of view fields. Eight broadly typed ones, whose names start with boleto, come from the trailing
 * constructor arguments, and the rest come from the earlier ones. The setters are abstract and no
 * getters exist, so the variables are read through their public fields.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.OrderCashPaymentData;
import com.ixviria.android.model.businessobj.OrderDetail;
import com.ixviria.android.module.order.detail.OrderDetailClickListener;

public abstract class ItemOrderDetailBoletoBinding extends ViewDataBinding {
    /**
     * These eight fields come from the last eight constructor arguments, in declaration order.
     */
    @NonNull
    public final android.widget.TextView boletoAmountTv;
    @NonNull
    public final android.widget.TextView boletoCodeDesc;
    @NonNull
    public final android.view.View boletoCodeLin;
    @NonNull
    public final android.widget.TextView boletoCodeTv;
    @NonNull
    public final android.widget.TextView boletoCopyCodeTv;
    @NonNull
    public final android.widget.TextView boletoDateTv;
    @NonNull
    public final android.view.View boletoLinkLin;
    @NonNull
    public final android.widget.TextView boletoPayTv;

    /**
     * Null until assigned; nothing here supplies a default listener.
     */
    @Bindable
    public OrderDetailClickListener clickListener;

    @Bindable
    public OrderDetail orderDetail;

    /**
     * Payment data is kept apart from orderDetail, so the two can be set separately and either one
     * can be null on its own.
     */
    @Bindable
    public OrderCashPaymentData paymentData;

    @NonNull
    public final TextView codeText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final LinearLayout barcodeLayout;

    @NonNull
    public final TextView dueDateText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView payerText;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final TextView linkText;

    @NonNull
    public final ImageView qrImage;

    /**
     * Arguments are positional, and many are TextView, so the call must follow this exact order.
     * The eight trailing arguments fill the boleto-prefixed fields.
     */
    public ItemOrderDetailBoletoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, TextView codeText, TextView amountText, LinearLayout barcodeLayout,
        TextView dueDateText, TextView statusText, TextView payerTitleText, TextView payerText,
        LinearLayout actionLayout, TextView linkText, ImageView qrImage
        , android.widget.TextView boletoAmountTv
        , android.widget.TextView boletoCodeDesc
        , android.view.View boletoCodeLin
        , android.widget.TextView boletoCodeTv
        , android.widget.TextView boletoCopyCodeTv
        , android.widget.TextView boletoDateTv
        , android.view.View boletoLinkLin
        , android.widget.TextView boletoPayTv) {
        // Java requires this call first; ViewDataBinding receives the binding component, root view
        // and local observed-field count.
        super(_bindingComponent, _root, _localFieldCount);
    this.boletoAmountTv = boletoAmountTv;
    this.boletoCodeDesc = boletoCodeDesc;
    this.boletoCodeLin = boletoCodeLin;
    this.boletoCodeTv = boletoCodeTv;
    this.boletoCopyCodeTv = boletoCopyCodeTv;
    this.boletoDateTv = boletoDateTv;
    this.boletoLinkLin = boletoLinkLin;
    this.boletoPayTv = boletoPayTv;
        this.codeText = codeText;
        this.amountText = amountText;
        this.barcodeLayout = barcodeLayout;
        this.dueDateText = dueDateText;
        this.statusText = statusText;
        this.payerText = payerText;
        this.actionLayout = actionLayout;
        this.linkText = linkText;
        this.qrImage = qrImage;
    }

    /**
     * Nullable; the concrete subclass handles a missing order.
     */
    public abstract void setOrderDetail(@Nullable OrderDetail orderDetail);

    /**
     * Nullable and separate from setOrderDetail, so the payment data can arrive before or after
     * the order.
     */
    public abstract void setPaymentData(@Nullable OrderCashPaymentData paymentData);

  /**
   * Accepts null, which leaves no listener set as far as this declaration shows.
   */
  public abstract void setClickListener(@androidx.annotation.Nullable com.ixviria.android.module.order.detail.OrderDetailClickListener clickListener);
}
