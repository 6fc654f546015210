/*
 * Gives typed, final access to two RecyclerViews, an AppCompatImageView and a TextView of one
 * layout, stored once by the protected constructor.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogCouponSelectorBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCoupons;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final RecyclerView recyclerView4;

  @NonNull
  public final TextView textView1;

  /**
   * rvCoupons and recyclerView4 are both RecyclerViews, so swapping the first and third arguments
   * compiles but binds the wrong list.
   */
  protected DialogCouponSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView rvCoupons
      , AppCompatImageView appCompatImageView2
      , RecyclerView recyclerView4
      , TextView textView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCoupons = rvCoupons;
    this.appCompatImageView2 = appCompatImageView2;
    this.recyclerView4 = recyclerView4;
    this.textView1 = textView1;
  }
}
