/*
 * Abstract binding for a first-order coupon item that holds its rounded image view and a bindable
 * FirstOrderActivity, which a subclass sets through setFirstOrder.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.FirstOrderActivity;
import com.vv.bodylib.vbody.ui.view.image.RoundedImageView;

public abstract class ItemGoodsDetailFirstOrderCouponBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView image;

  @Bindable
  public FirstOrderActivity firstOrder;

  public ItemGoodsDetailFirstOrderCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stores the image passed in by the subclass, so callers can reach the view directly.
    this.image = image;
  }

  public abstract void setFirstOrder(@Nullable FirstOrderActivity firstOrder);
}
