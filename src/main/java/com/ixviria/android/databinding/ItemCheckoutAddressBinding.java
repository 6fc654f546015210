/*
 * Base binding for the checkout address card. Final fields hold the card's text views, layouts and
 * markers. Two bindable fields hold the shipping address being shown and the click listener that
 * receives taps. The constructor takes the views in a fixed order that the concrete binding's slot
 * casts must follow. The setters for the address, the listener and the checkout module are
 * abstract.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.checkoutv2.CheckoutModule;
import com.ixviria.android.model.checkoutv2.ShippingAddress;
import com.ixviria.android.module.checkoutv2.checkout.CheckoutClickListener;
import com.vv.bodylib.vbody.ui.view.RtlImageView;
import com.vv.bodylib.vbody.ui.view.RtlTextView;

public abstract class ItemCheckoutAddressBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView addressDesTv;
    @NonNull
    public final android.widget.TextView countryDesTv;
    @NonNull
    public final android.widget.TextView tvUserId;
    @NonNull
    public final android.widget.TextView addAddress;
    @NonNull
    public final android.view.View addressDote;
    @NonNull
    public final android.view.View selAddressLayout;
    @NonNull
    public final android.widget.TextView tvNeedIdTip;

  @NonNull
  public final TextView selectTextView;

  @NonNull
  public final RtlTextView labelView;

  @NonNull
  public final TextView tagView;

  /**
   * Filled from the constructor parameter named emailView.
   */
  @NonNull
  public final TextView addressEmail;

  @NonNull
  public final TextView telView;

  @NonNull
  public final TextView consigneeView;

  @NonNull
  public final RtlTextView detailView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ConstraintLayout addressCardLayout;

  @NonNull
  public final AppCompatTextView editView;

  @NonNull
  public final AppCompatTextView certificateView;

  @NonNull
  public final TextView zipcodeView;

  /**
   * Address rendered into the card; it is also passed to editDeliveryAddress when the card is
   * tapped, and may be null.
   */
  @Bindable
  public ShippingAddress mShippingAddress;

  /**
   * Receives addAddress and editDeliveryAddress calls; while it is null, taps do nothing.
   */
  @Bindable
  public CheckoutClickListener mClickListener;

  /**
   * Parameter order matters. The concrete constructor passes its slots in exactly this order, with
   * addAddress, addressDote, selAddressLayout and tvNeedIdTip coming after zipcodeView.
   */
  public ItemCheckoutAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView addressDesTv, android.widget.TextView countryDesTv, android.widget.TextView tvUserId, TextView selectTextView, RtlTextView labelView, TextView tagView,
      TextView emailView, TextView telView, TextView moreView, TextView consigneeView, RtlTextView detailView, RtlImageView editImageView, View dividerView,
      ConstraintLayout addressCardLayout, ConstraintLayout addLayout, AppCompatTextView editView, AppCompatTextView certificateView, TextView zipcodeView
        , android.widget.TextView addAddress
        , android.view.View addressDote
        , android.view.View selAddressLayout
        , android.widget.TextView tvNeedIdTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressDesTv = addressDesTv;
    this.countryDesTv = countryDesTv;
    this.tvUserId = tvUserId;
    this.addAddress = addAddress;
    this.addressDote = addressDote;
    this.selAddressLayout = selAddressLayout;
    this.tvNeedIdTip = tvNeedIdTip;
    this.selectTextView = selectTextView;
    this.labelView = labelView;
    this.tagView = tagView;
    this.addressEmail = emailView;
    this.telView = telView;
    this.consigneeView = consigneeView;
    this.detailView = detailView;
    this.dividerView = dividerView;
    this.addressCardLayout = addressCardLayout;
    this.editView = editView;
    this.certificateView = certificateView;
    this.zipcodeView = zipcodeView;
  }

  public abstract void setShippingAddress(@Nullable ShippingAddress shippingAddress);

  public abstract void setClickListener(@Nullable CheckoutClickListener clickListener);

  public abstract void setCheckoutModule(@Nullable CheckoutModule checkoutModule);
}
