/*
 * Base binding for the checkout balance row. It holds an icon and a container layout, plus
 * bindable fields for a CheckoutModule and a CheckoutClickListener whose abstract setters a
 * concrete binding implements.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.checkoutv2.CheckoutModule;
import com.ixviria.android.module.checkoutv2.checkout.CheckoutClickListener;

public abstract class ItemCheckoutBalanceBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RelativeLayout containerLayout;

  @Bindable
  public CheckoutModule checkoutModule;

  @Bindable
  public CheckoutClickListener clickListener;

  /**
   * Passes the binding component, root view and count of observable fields to ViewDataBinding;
   * only the two views are stored here, and the bindable fields stay null until their setters run.
   */
  public ItemCheckoutBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, RelativeLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.containerLayout = containerLayout;
  }

  public abstract void setClickListener(@Nullable CheckoutClickListener clickListener);

  public abstract void setCheckoutModule(@Nullable CheckoutModule checkoutModule);
}
