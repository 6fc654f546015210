/*
 * Declares the hour, minute and second TextViews and the CouponsEntryModule variable; a subclass
 * binds the module into those views through setModule.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.CouponsEntryModule;

public abstract class IncludeGoodsDetailCouponTimerV5NewBinding extends ViewDataBinding {
  @NonNull
  public final TextView hourText;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final TextView secondText;

  /**
   * Written by setModule in the subclass and read there during binding; no getter is declared
   * here.
   */
  @Bindable
  public CouponsEntryModule mModule;

  public IncludeGoodsDetailCouponTimerV5NewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView hourText, TextView minuteText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hourText = hourText;
    this.minuteText = minuteText;
    this.secondText = secondText;
  }

  public abstract void setModule(@Nullable CouponsEntryModule module);
}
