/*
 * Keeps final references to a store-address item's views and bindable values for a shipping
 * address, an address handler and a default flag, each set through an abstract setter. The address
 * and the handler are read back by getters that give null until set.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.checkoutv2.ShippingAddress;

import unnamed.StoreAddressSelection;

public abstract class ItemUserStoreAddressBinding extends ViewDataBinding {
    /**
     * Boxed Boolean, so it can be true, false or null, and unboxing a null value throws
     * NullPointerException; isDefault below is a separate field of the same type.
     */
    @Bindable
    protected java.lang.Boolean mDefault;
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView postcodeText;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final View divider;

  @Bindable
  public ShippingAddress mShippingAddress;

  /**
   * Typed as StoreAddressSelection; public, so it can be replaced without going through the
   * setter.
   */
  @Bindable
  public StoreAddressSelection mAddressHandler;

  @Bindable
  public Boolean isDefault;

  /**
   * Arguments bind by position; the seven TextView parameters in a row can be swapped without a
   * compile error.
   */
  public ItemUserStoreAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, AppCompatImageView checkIcon, TextView nameText, TextView phoneText,
      TextView addressText, TextView postcodeText, TextView countryText, TextView cityText,
      TextView stateText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.checkIcon = checkIcon;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.postcodeText = postcodeText;
    this.countryText = countryText;
    this.cityText = cityText;
    this.stateText = stateText;
    this.divider = divider;
  }

  public abstract void setShippingAddress(@Nullable ShippingAddress shippingAddress);

  public abstract void setAddressHandler(@Nullable StoreAddressSelection addressHandler);

  /**
   * Accepts null besides true and false, so readers must handle null before unboxing.
   */
  public abstract void setDefault(@Nullable Boolean isDefault);

    public StoreAddressSelection getAddressHandler() {
        return mAddressHandler;
    }

    public ShippingAddress getShippingAddress() {
        return mShippingAddress;
    }
}
