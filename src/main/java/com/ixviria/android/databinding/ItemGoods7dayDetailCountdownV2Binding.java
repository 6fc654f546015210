/*
 * Declares the views and model fields for a countdown price item whose concrete subclass fills
 * them in. The constructor receives every view from the mapped layout but keeps only those a
 * subclass binds or a caller needs. It forwards the binding component, root view and
 * observable-slot count to ViewDataBinding. The three abstract setters store a model variable and
 * schedule a rebind in the subclass.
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

public abstract class ItemGoods7dayDetailCountdownV2Binding extends ViewDataBinding {
  @NonNull
  public final IncludeGoodsDetailCouponTimerV57dayABinding couponTimerBinding;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView shopPriceView;

  @NonNull
  public final AppCompatTextView marketPriceView;

  @NonNull
  public final View leftBackgroundView;

  @NonNull
  public final View rightBackgroundView;

  /**
   * Source of the shop and market price observables; the subclass reads it only inside its rebind
   * pass, so assigning it directly skips the dirty-flag update that the setter performs.
   */
  @Bindable
  public DetailModuleDataV5 mDetailModuleData;

  /**
   * Handed on to the coupon timer binding during the rebind pass instead of being bound to a view
   * here.
   */
  @Bindable
  public TimerModule mTimerModule;

  public ItemGoods7dayDetailCountdownV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline borderLeft, IncludeGoodsDetailCouponTimerV57dayABinding couponTimerBinding,
      RtlImageView iconImage, ConstraintLayout innerLayout, LinearLayout containerLayout,
      ConstraintLayout rootLayout, TextView couponText, AppCompatTextView shopPriceView,
      AppCompatTextView promotionSymbolView, AppCompatTextView marketPriceView,
      TextView detailTipsView, View leftBackgroundView, View rightBackgroundView) {
    // The local field count tells ViewDataBinding how many observable slots to reserve for
    // updateRegistration calls in the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.couponTimerBinding = couponTimerBinding;
    this.containerLayout = containerLayout;
    this.rootLayout = rootLayout;
    this.shopPriceView = shopPriceView;
    this.marketPriceView = marketPriceView;
    this.leftBackgroundView = leftBackgroundView;
    this.rightBackgroundView = rightBackgroundView;
  }

  /**
   * Null is accepted; the price views then receive null strings on the next pass.
   */
  public abstract void setDetailModuleData(@androidx.annotation.Nullable com.ixviria.android.model.domain.DetailModuleDataV5 detailModuleData);

  public abstract void setTimerModule(@androidx.annotation.Nullable com.ixviria.android.model.time.TimerModule timerModule);

  /**
   * Declared so callers can set a listener through the common binding type; what it does is up to
   * the subclass.
   */
  public abstract void setClickListener(@androidx.annotation.Nullable com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener clickListener);
}
