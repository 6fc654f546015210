/*
 * Abstract binding for the out-of-stock item. It exposes a RecyclerView and a title text, plus two
 * bindable variables: an untyped info object and a click listener. The subclass supplies the views
 * in its constructor and implements both setters, and the getters return the stored values or
 * null.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCheckoutOutStockBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView titleTv;

  /**
   * Typed as Object, so any value can be stored; code that calls getInfo must cast the result.
   */
  @Bindable
  protected Object mInfo;

  protected ItemCheckoutOutStockBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , android.widget.TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
  }

  public abstract void setInfo(@Nullable Object info);

  @Nullable
  public Object getInfo() {
    return mInfo;
  }

  @Bindable
  protected com.ixviria.android.module.checkoutv2.checkout.CheckoutClickListener mClickListener;

  public abstract void setClickListener(@Nullable com.ixviria.android.module.checkoutv2.checkout.CheckoutClickListener clickListener);

  @Nullable
  public com.ixviria.android.module.checkoutv2.checkout.CheckoutClickListener getClickListener() {
    return mClickListener;
  }
}
