/*
 * Declares the views of a flash-sale item in its on-sale state. These are sold and stock texts
 * with a progress bar, a DeleteLineTextView market price, shop price and title texts, a timer
 * container, and the binding of an included timer layout. It also holds a bindable
 * DetailModuleDataV5 in detailData. The concrete subclass implements setModuleData to supply that
 * data.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.domain.DetailModuleDataV5;
import com.ixviria.android.view.DeleteLineTextView;

public abstract class ItemGoodsFlashSaleStyleOnSaleV6Binding extends ViewDataBinding {

  @Bindable
  public DetailModuleDataV5 detailData;

  @NonNull
  public final TextView soldText;

  @NonNull
  public final ProgressBar soldProgress;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final DeleteLineTextView marketPriceText;

  @NonNull
  public final ConstraintLayout timerContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView shopPriceText;

  /**
   * A binding for the included timer layout, so that layout's views and variables are reached
   * through this object rather than as fields here.
   */
  @NonNull
  public final IncludeTimerLayoutFlashTypeOnsaleBinding timerLayout;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observables the subclass can
   * register.
   */
  public ItemGoodsFlashSaleStyleOnSaleV6Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView soldText, ProgressBar soldProgress, TextView stockText,
      DeleteLineTextView marketPriceText, ConstraintLayout timerContainer, TextView titleText,
      TextView shopPriceText, IncludeTimerLayoutFlashTypeOnsaleBinding timerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.soldText = soldText;
    this.soldProgress = soldProgress;
    this.stockText = stockText;
    this.marketPriceText = marketPriceText;
    this.timerContainer = timerContainer;
    this.titleText = titleText;
    this.shopPriceText = shopPriceText;
    this.timerLayout = timerLayout;
  }

  public abstract void setModuleData(@androidx.annotation.Nullable com.ixviria.android.model.domain.DetailModuleDataV5 moduleData);
}
