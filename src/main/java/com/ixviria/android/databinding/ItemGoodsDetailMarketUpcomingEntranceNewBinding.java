/*
 * Declares the typed handle for a countdown row. It exposes the hour, minute and second TextViews
 * and holds the bindable timer model and click listener. The implementing class must supply the
 * setters.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.time.TimerModule;
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

public abstract class ItemGoodsDetailMarketUpcomingEntranceNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView hourView;

  @NonNull
  public final TextView minuteView;

  @NonNull
  public final TextView secondView;

  @Bindable
  public TimerModule mTimerModule;

  @Bindable
  public GoodsDetailV5ClickListener mClickListener;

  /**
   * Only the three time views are kept as fields; the other views passed in, such as the
   * separators, arrow and title, are accepted but not stored.
   */
  public ItemGoodsDetailMarketUpcomingEntranceNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout, ImageView flashSaleIcon, RtlImageView imgArrow,
      TextView minuteSeparator, TextView secondSeparator, TextView textMarketTip,
      TextView hourView, TextView minuteView, TextView secondView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hourView = hourView;
    this.minuteView = minuteView;
    this.secondView = secondView;
  }

  /**
   * Setting a timer makes the implementation read its time fields again and observe the new ones.
   */
  public abstract void setTimerModule(@Nullable TimerModule timerModule);

  public abstract void setClickListener(@Nullable GoodsDetailV5ClickListener clickListener);

  public abstract void setTimeMillSec(@androidx.annotation.Nullable androidx.databinding.ObservableField<java.lang.String> timeMillSec);
}
