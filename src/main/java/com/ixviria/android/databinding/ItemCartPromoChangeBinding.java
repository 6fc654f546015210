/*
 * Declares the binding for a promo choice row. It holds a RadioButton and a title TextView, fixed
 * at construction, plus two bindable variables, a CartGroup and an ObservableInt selected promo
 * id, whose setters a subclass implements.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCartPromoChangeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RadioButton checkView;

  @NonNull
  public final android.widget.TextView titleView;

  protected ItemCartPromoChangeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.RadioButton checkView
      , android.widget.TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkView = checkView;
    this.titleView = titleView;
  }

  @Bindable
  protected com.ixviria.android.model.cartv2.CartGroup mGroup;

  public abstract void setGroup(@Nullable com.ixviria.android.model.cartv2.CartGroup group);

  /**
   * Being observable lets the subclass react when the id inside the object changes, not only when
   * a new object is set.
   */
  @Bindable
  protected androidx.databinding.ObservableInt mSelectedPromoId;

  public abstract void setSelectedPromoId(@Nullable androidx.databinding.ObservableInt selectedPromoId);
}
