/*
 * Abstract binding for a shipping-tag row: it holds the single name text view and the shippingTag
 * variable, whose setter the implementation overrides to request a rebind.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.cartv2.ShippingTag;

public abstract class ItemShippingTagBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView nameText;

  /**
   * The implementation reads the name from this; it may be null.
   */
  @Bindable
  public ShippingTag shippingTag;

  public ItemShippingTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

  public abstract void setShippingTag(@Nullable ShippingTag shippingTag);
}
