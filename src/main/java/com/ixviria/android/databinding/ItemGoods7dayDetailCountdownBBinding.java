/*
 * Base binding for the 7-day detail countdown item. It holds the included coupon-timer binding,
 * the price views and the two spacer views, plus two @Bindable variables that the subclass setters
 * store. setTimerModule, setDetailModuleData and setClickListener are left to the subclass, which
 * also sets the rebind flags.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.domain.DetailModuleDataV5;
import com.ixviria.android.model.time.TimerModule;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

public abstract class ItemGoods7dayDetailCountdownBBinding extends ViewDataBinding {
  /**
   * Read by the subclass's executeBindings to get the observable shop and market price strings.
   */
  @Bindable
  public DetailModuleDataV5 mDetailModuleData;

  /**
   * Handed on to couponTimerBinding during a bind pass.
   */
  @Bindable
  public TimerModule mTimerModule;

  /**
   * Binding of an included layout; the subclass runs its invalidation and bind passes together
   * with its own.
   */
  @NonNull
  public final IncludeGoodsDetailCouponTimerV57dayABinding couponTimerBinding;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView shopPriceView;

  @NonNull
  public final AppCompatTextView shopPriceViewMk;

  @NonNull
  public final View viewBottomSpace;

  @NonNull
  public final View viewTopSpace;

  public ItemGoods7dayDetailCountdownBBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline discountHorizontalLine,
      IncludeGoodsDetailCouponTimerV57dayABinding couponTimerBinding, RtlImageView ivCouponAction,
      ConstraintLayout layoutCouponTimer, LinearLayout priceLayout, ConstraintLayout rootLayout,
      AppCompatTextView shopPriceView, AppCompatTextView strikePriceViewMk,
      AppCompatTextView shopPriceViewMk, TextView tvDiscount, View viewBottomSpace,
      View viewTopSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponTimerBinding = couponTimerBinding;
    this.priceLayout = priceLayout;
    this.rootLayout = rootLayout;
    this.shopPriceView = shopPriceView;
    this.shopPriceViewMk = shopPriceViewMk;
    this.viewBottomSpace = viewBottomSpace;
    this.viewTopSpace = viewTopSpace;
  }

  /**
   * Implementations must store the value and request a rebind for the views that depend on it.
   */
  public abstract void setTimerModule(@androidx.annotation.Nullable com.ixviria.android.model.time.TimerModule timerModule);

  public abstract void setDetailModuleData(@androidx.annotation.Nullable com.ixviria.android.model.domain.DetailModuleDataV5 detailModuleData);

  public abstract void setClickListener(@androidx.annotation.Nullable com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener clickListener);
}
