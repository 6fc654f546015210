/*
 * Declares the views of a countdown: a top and a bottom ScrollText for each of days, hours,
 * minutes and seconds, plus four separator views. It also holds the TimerModule variable that a
 * subclass binds into those ScrollTexts. The constructor passes the binding component, root and
 * observable slot count to ViewDataBinding and stores the separators and the eight ScrollTexts as
 * fields.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.time.TimerModule;
import com.ixviria.android.view.ScrollText;

public abstract class IncludeGoodsDetailNewUserCouponBinding extends ViewDataBinding {
  @NonNull
  public final View separatorView1;

  @NonNull
  public final View separatorView2;

  @NonNull
  public final View separatorView3;

  @NonNull
  public final View separatorView4;

  @NonNull
  public final ScrollText dayTextTop;

  @NonNull
  public final ScrollText dayTextBottom;

  @NonNull
  public final ScrollText hourTextTop;

  @NonNull
  public final ScrollText hourTextBottom;

  @NonNull
  public final ScrollText minuteTextTop;

  @NonNull
  public final ScrollText minuteTextBottom;

  @NonNull
  public final ScrollText secondTextTop;

  @NonNull
  public final ScrollText secondTextBottom;

  /**
   * Written only through the subclass's setTimerModule; getTimerModule returns the last value set,
   * which may be null.
   */
  @Bindable
  public TimerModule mTimerModule;

  public IncludeGoodsDetailNewUserCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View separatorView1, View separatorView2, View separatorView3,
      View separatorView4, LinearLayout layoutOne, ScrollText dayTextTop,
      ScrollText dayTextBottom, LinearLayout layoutTwo, ScrollText hourTextTop,
      ScrollText hourTextBottom, LinearLayout layoutThree, ScrollText minuteTextTop,
      ScrollText minuteTextBottom, ScrollText secondTextTop, ScrollText secondTextBottom,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separatorView1 = separatorView1;
    this.separatorView2 = separatorView2;
    this.separatorView3 = separatorView3;
    this.separatorView4 = separatorView4;
    this.dayTextTop = dayTextTop;
    this.dayTextBottom = dayTextBottom;
    this.hourTextTop = hourTextTop;
    this.hourTextBottom = hourTextBottom;
    this.minuteTextTop = minuteTextTop;
    this.minuteTextBottom = minuteTextBottom;
    this.secondTextTop = secondTextTop;
    this.secondTextBottom = secondTextBottom;
  }

  /**
   * The subclass stores the module, marks it dirty, notifies id 62 and requests a rebind.
   */
  public abstract void setTimerModule(@Nullable TimerModule timerModule);

  @Nullable
  public TimerModule getTimerModule() {
    return mTimerModule;
  }
}
