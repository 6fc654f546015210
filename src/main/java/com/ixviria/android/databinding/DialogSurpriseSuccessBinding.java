/*
 * Gives typed access to the surprise-success dialog's coupon icon, subtitle and limit text, and
 * holds the bindable rewardCoupon variable. The subclass implements setRewardCoupon so that a new
 * coupon marks the binding dirty and fills a text view.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSurpriseSuccessBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View couponIcon;

  @NonNull
  public final android.view.View subtitleText;

  @NonNull
  public final android.widget.TextView limitTv;

  /**
   * Kept as Object. DialogSurpriseSuccessBindingImpl casts it to SurpriseRewardCoupon when
   * binding, so a non-null value must be of that type.
   */
  @Bindable
  protected Object mRewardCoupon;

  protected DialogSurpriseSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View couponIcon
      , android.view.View subtitleText
      , android.widget.TextView limitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponIcon = couponIcon;
    this.subtitleText = subtitleText;
    this.limitTv = limitTv;
  }

  /**
   * Implementations store the coupon, flag it dirty and schedule a rebind. getRewardCoupon returns
   * whatever value was stored last, including null.
   */
  public abstract void setRewardCoupon(@Nullable Object rewardCoupon);

  @Nullable
  public Object getRewardCoupon() {
    return mRewardCoupon;
  }
}
