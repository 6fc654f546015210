/*
 * Gives typed access to five views of a coupon layout: an empty-state view, a text view, an icon,
 * a container and the coupon list. A subclass supplies them once at construction, and the fields
 * are final and marked non-null.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PwCouponButtomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View couponEmptyLayout;

  @NonNull
  public final android.widget.TextView gotoCoin;

  @NonNull
  public final android.view.View icon;

  @NonNull
  public final android.view.View container;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView couponListview;

  /**
   * The parameter order must match the order in which a subclass casts and passes its mapped
   * views.
   */
  protected PwCouponButtomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View couponEmptyLayout
      , android.widget.TextView gotoCoin
      , android.view.View icon
      , android.view.View container
      , androidx.recyclerview.widget.RecyclerView couponListview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponEmptyLayout = couponEmptyLayout;
    this.gotoCoin = gotoCoin;
    this.icon = icon;
    this.container = container;
    this.couponListview = couponListview;
  }
}
