/*
 * Declares the shipping-method row binding: it holds the row's views, the selectedIndex and
 * shippingMethod variables, and abstract setters that the implementation overrides to mark the
 * matching dirty flag. The constructor receives the views in a fixed parameter order and stores
 * each in its final field, so a subclass must pass its casts in that same order.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.model.cartv2.ShippingMethod;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

public abstract class ItemShippingMethodBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View itemLineView;
    @NonNull
    public final android.widget.TextView tvPrice;
  @NonNull
  public final View divider;

  @NonNull
  public final RtlImageView icon;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView lowStockText;

  /**
   * Compared with the method's virtual shipping method id to decide whether this row's icon shows
   * as selected.
   */
  @Bindable
  public ObservableInt selectedIndex;

  @Bindable
  public ShippingMethod shippingMethod;

  public ItemShippingMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RtlImageView icon, RecyclerView tagList, TextView nameText,
      AppCompatTextView dateText, AppCompatTextView lowStockText
        , android.view.View itemLineView
        , android.widget.TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLineView = itemLineView;
    this.tvPrice = tvPrice;
    this.divider = divider;
    this.icon = icon;
    // The constructor's tagList parameter is stored in the field named rvTag.
    this.rvTag = tagList;
    this.nameText = nameText;
    this.dateText = dateText;
    this.lowStockText = lowStockText;
  }

  public abstract void setSelectedIndex(@Nullable ObservableInt selectedIndex);

  public abstract void setShippingMethod(@Nullable ShippingMethod shippingMethod);
}
