/*
 * Declares the binding for a payment method item: one text view plus three bindable variables, a
 * quick buy view model, a payment method and a click listener. A subclass implements the setters,
 * which also mark the values dirty and request a rebind, while the getters here return the last
 * value set.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.goods.detail.v5.buy.GoodsQuickBuyClickListener;
import com.ixviria.android.module.goods.detail.v5.buy.GoodsQuickBuyViewModel;

import unnamed.QuickBuyPaymentMethod;

public abstract class ItemSkuPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView methodView;

  @Bindable
  public GoodsQuickBuyViewModel mViewModel;

  @Bindable
  public QuickBuyPaymentMethod mPaymentMethod;

  @Bindable
  public GoodsQuickBuyClickListener mClickListener;

  /**
   * Keeps the single view passed in; _localFieldCount is the number of observable slots the
   * subclass uses.
   */
  public ItemSkuPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView methodView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.methodView = methodView;
  }

  public abstract void setViewModel(@Nullable GoodsQuickBuyViewModel viewModel);

  public abstract void setPaymentMethod(@Nullable QuickBuyPaymentMethod paymentMethod);

  public abstract void setClickListener(@Nullable GoodsQuickBuyClickListener clickListener);

  @Nullable
  public GoodsQuickBuyClickListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public QuickBuyPaymentMethod getPaymentMethod() {
    return mPaymentMethod;
  }

  @Nullable
  public GoodsQuickBuyViewModel getViewModel() {
    return mViewModel;
  }
}
