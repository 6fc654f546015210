/*
 * Declares the countdown top layout binding: it holds five views as final fields and a bindable
 * coupon countdown module, and leaves setting that module to the subclass.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class IncludeHomepageTimeCountdownTopBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView couponContentText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView hourText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView minuteText;

  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView secondText;

  /**
   * Written by the subclass's setter before it raises the module's dirty bit and requests a
   * rebind.
   */
  @Bindable
  public com.ixviria.android.model.businessobj.CouponsCountdownModule mCouponsCountdownModule;

  /**
   * Receives eight views but keeps five; the layout passed as secondTime and the two colon text
   * views are not stored in fields.
   */
  public IncludeHomepageTimeCountdownTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.LinearLayout secondTime, android.widget.LinearLayout container, androidx.appcompat.widget.AppCompatTextView hourText,
      androidx.appcompat.widget.AppCompatTextView minuteText, androidx.appcompat.widget.AppCompatTextView secondText,
      androidx.appcompat.widget.AppCompatTextView couponContentText, androidx.appcompat.widget.AppCompatTextView tvColanFirst,
      androidx.appcompat.widget.AppCompatTextView tvColonSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponContentText = couponContentText;
    this.hourText = hourText;
    this.minuteText = minuteText;
    this.container = container;
    this.secondText = secondText;
  }

  /**
   * Implemented by the subclass, which stores the module and schedules a rebind of all four text
   * views.
   */
  public abstract void setCouponsCountdownModule(@Nullable com.ixviria.android.model.businessobj.CouponsCountdownModule couponsCountdownModule);
}
