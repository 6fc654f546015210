/*
 * Abstract binding for the propaganda item. It exposes seven views, among them a RecyclerView, two
 * text views and several plain views, plus two bindable variables: an untyped title and a click
 * listener. The subclass passes the views in a fixed order that differs from the field declaration
 * order: propaganda, rvPropaganda, then the address, module, country, shipping and user-id views.
 * The constructor therefore assigns each field by parameter name. The getters return the stored
 * values or null.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCheckoutPropagandaBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView addressDesTv;
    @NonNull
    public final android.view.View checkoutModule;
    @NonNull
    public final android.widget.TextView countryDesTv;
    @NonNull
    public final android.view.View shippingAddress;
    @NonNull
    public final android.view.View tvUserId;
  @NonNull
  public final android.view.View propaganda;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPropaganda;

  @Bindable
  protected Object mTitle;

  /**
   * The parameter order must match the order in which the subclass casts its bindings array.
   * Swapping two arguments of the same type would compile but attach the wrong views.
   */
  protected ItemCheckoutPropagandaBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View propaganda
      , androidx.recyclerview.widget.RecyclerView rvPropaganda
        , android.widget.TextView addressDesTv
        , android.view.View checkoutModule
        , android.widget.TextView countryDesTv
        , android.view.View shippingAddress
        , android.view.View tvUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressDesTv = addressDesTv;
    this.checkoutModule = checkoutModule;
    this.countryDesTv = countryDesTv;
    this.shippingAddress = shippingAddress;
    this.tvUserId = tvUserId;
    this.propaganda = propaganda;
    this.rvPropaganda = rvPropaganda;
  }

  public abstract void setTitle(@Nullable Object title);

  @Nullable
  public Object getTitle() {
    return mTitle;
  }

  @androidx.databinding.Bindable
  protected com.ixviria.android.module.checkoutv2.checkout.CheckoutClickListener mClickListener;

  public abstract void setClickListener(@androidx.annotation.Nullable com.ixviria.android.module.checkoutv2.checkout.CheckoutClickListener clickListener);

  @androidx.annotation.Nullable
  public com.ixviria.android.module.checkoutv2.checkout.CheckoutClickListener getClickListener() {
    return mClickListener;
  }
}
