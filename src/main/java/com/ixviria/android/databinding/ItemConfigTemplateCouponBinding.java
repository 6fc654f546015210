/*
 * Declares the binding for a coupon template item: two image views handed in by a subclass, plus
 * two bindable values, a coupon item and a click handler. Subclasses must implement both setters;
 * the getters only return the stored fields, which stay null until set.
 */
package com.ixviria.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemConfigTemplateCouponBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView appCompatImageView2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView2;

  @Bindable
  protected com.ixviria.android.model.operation.CouponItem mCouponItem;

  @Bindable
  protected com.ixviria.android.module.operation.head.ConfigOperationCouponClick mClickHandler;

  protected ItemConfigTemplateCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatImageView appCompatImageView2
      , androidx.appcompat.widget.AppCompatImageView imageView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.imageView2 = imageView2;
  }

  /**
   * The setter is abstract, so storing mCouponItem, which getCouponItem returns, falls to the
   * subclass.
   */
  public abstract void setCouponItem(@Nullable com.ixviria.android.model.operation.CouponItem couponItem);

  @Nullable
  public com.ixviria.android.model.operation.CouponItem getCouponItem() {
    return mCouponItem;
  }

  public abstract void setClickHandler(@Nullable com.ixviria.android.module.operation.head.ConfigOperationCouponClick clickHandler);

  @Nullable
  public com.ixviria.android.module.operation.head.ConfigOperationCouponClick getClickHandler() {
    return mClickHandler;
  }
}
