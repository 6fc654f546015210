/*
 * Declares the views and the two bindable models, detail data and timer, for a markdown price row.
 * The constructor keeps references to six of the views it receives. An implementing subclass
 * supplies both setters and copies model values into the views.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.domain.DetailModuleDataV5;
import com.ixviria.android.model.time.TimerModule;
import com.ixviria.android.view.DeleteLineTextView;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

public abstract class ItemGoodsPriceMarkdownBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView marketPriceText;

  @NonNull
  public final DeleteLineTextView strikePriceText;

  @NonNull
  public final AppCompatTextView discountText;

  @NonNull
  public final AppCompatTextView saleText;

  @NonNull
  public final AppCompatTextView stockText;

  /**
   * The detail model, read back through getDetailModuleData.
   */
  @Bindable
  public DetailModuleDataV5 mDetailModuleData;

  /**
   * The timer model, read back through getTimerModule.
   */
  @Bindable
  public TimerModule mTimerModule;

  public ItemGoodsPriceMarkdownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clockLayout, View divider,
      RtlImageView clockIcon, AppCompatTextView clockTitleText,
      AppCompatTextView daysText, AppCompatTextView dayUnitText,
      AppCompatTextView marketPriceText, AppCompatTextView timeText,
      DeleteLineTextView strikePriceText, AppCompatTextView discountText,
      AppCompatTextView saleText, AppCompatTextView stockText) {
    // Passes the count of observable local fields to the base class, then stores six of the passed
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.marketPriceText = marketPriceText;
    this.strikePriceText = strikePriceText;
    this.discountText = discountText;
    this.saleText = saleText;
    this.stockText = stockText;
  }

  /**
   * Implementations receive a timer model, which may be null.
   */
  public abstract void setTimerModule(@Nullable TimerModule timerModule);

    public DetailModuleDataV5 getDetailModuleData() {
        return mDetailModuleData;
    }

    public TimerModule getTimerModule() {
        return mTimerModule;
    }

  /**
   * Implementations receive a detail model, which may be null.
   */
  public abstract void setDetailModuleData(@androidx.annotation.Nullable com.ixviria.android.model.domain.DetailModuleDataV5 detailModuleData);
}
