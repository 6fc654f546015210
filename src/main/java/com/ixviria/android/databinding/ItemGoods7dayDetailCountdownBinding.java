/*
 * Abstract binding that keeps six views of its layout in final fields, one of them the nested
 * binding of an included coupon timer layout, along with two @Bindable model references. Concrete
 * subclasses supply the three setters for a click listener, the detail module data and the timer
 * module; only the last two have fields here for the subclass to fill.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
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

public abstract class ItemGoods7dayDetailCountdownBinding extends ViewDataBinding {

  @NonNull
  public final IncludeGoodsDetailCouponTimerV57dayBBinding couponTimer;
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final AppCompatTextView titleText;
  @NonNull
  public final View topDivider;
  @NonNull
  public final View bottomDivider;

  @Bindable
  public DetailModuleDataV5 mDetailModuleData;

  @Bindable
  public TimerModule mTimerModule;

  public ItemGoods7dayDetailCountdownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, IncludeGoodsDetailCouponTimerV57dayBBinding couponTimer,
      ImageView detailCooperation, ConstraintLayout detailCooperationTopLayout,
      LinearLayout contentLayout, ConstraintLayout rootLayout, TextView shipFromLocationTitle,
      AppCompatTextView shipFromLocationValue, TextView shipFromTitle, View topDivider,
      View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponTimer = couponTimer;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    // titleText is assigned the view passed as shipFromLocationValue, so it is an
    // AppCompatTextView.
    this.titleText = shipFromLocationValue;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Abstract here; a subclass stores and binds the listener, since this class has no field for it.
   */
  public abstract void setClickListener(@androidx.annotation.Nullable com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener clickListener);

  public abstract void setDetailModuleData(@androidx.annotation.Nullable com.ixviria.android.model.domain.DetailModuleDataV5 detailModuleData);

  public abstract void setTimerModule(@androidx.annotation.Nullable com.ixviria.android.model.time.TimerModule timerModule);
}
