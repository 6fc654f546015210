/*
 * Declares the views and the bindable model for an upcoming flash-sale goods row. A subclass
 * supplies setModuleData and the code that copies model values into these views.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.domain.DetailModuleDataV5;
import com.ixviria.android.view.DeleteLineTextView;

/**
 * All view fields are final and fixed in the constructor; moduleData is the only field that
 * changes.
 */
public abstract class ItemGoodsFlashSaleStyleUpcomingBinding extends ViewDataBinding {
  @NonNull
  public final TextView remindNumberText;

  @NonNull
  public final DeleteLineTextView marketPriceView;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final TextView shopPriceText;

  @NonNull
  public final IncludeTimerLayoutFlashType2Binding timerLayout;

  /**
   * The model whose observable fields feed the remind count, prices and market price visibility.
   */
  @Bindable
  public DetailModuleDataV5 moduleData;

  public ItemGoodsFlashSaleStyleUpcomingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView remindNumberText, DeleteLineTextView marketPriceView,
      ConstraintLayout priceLayout, TextView shopPriceText, TextView timerText,
      IncludeTimerLayoutFlashType2Binding timerLayout) {
    // Passes the count of observable local fields to the base class, then stores five of the views
    // it was given.
    super(_bindingComponent, _root, _localFieldCount);
    this.remindNumberText = remindNumberText;
    this.marketPriceView = marketPriceView;
    this.priceLayout = priceLayout;
    this.shopPriceText = shopPriceText;
    this.timerLayout = timerLayout;
  }

  /**
   * The implementation in this package stores the model, marks it dirty and requests a rebind;
   * null is allowed.
   */
  public abstract void setModuleData(@androidx.annotation.Nullable com.ixviria.android.model.domain.DetailModuleDataV5 moduleData);
}
