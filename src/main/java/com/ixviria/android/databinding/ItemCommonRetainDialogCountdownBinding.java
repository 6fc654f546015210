/*
 * Declares the view fields of a countdown layout: a day text plus hour, minute, second and unit
 * labels. It also declares three bindable values, a TimerModule and hour and minute strings. The
 * constructor stores the five views it is handed and passes the slot count to ViewDataBinding. The
 * abstract setters leave it to a concrete subclass how each value reaches the views.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.time.TimerModule;

public abstract class ItemCommonRetainDialogCountdownBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dayText;

  @NonNull
  public final AppCompatTextView hourLabel;

  @NonNull
  public final AppCompatTextView minuteLabel;

  @NonNull
  public final AppCompatTextView secondLabel;

  @NonNull
  public final AppCompatTextView unitLabel;

  @Bindable
  public TimerModule mTimer;

  @Bindable
  public String mHoursText;

  @Bindable
  public String mMinutesText;

  public ItemCommonRetainDialogCountdownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView dayText, AppCompatTextView hourLabel,
      AppCompatTextView minuteLabel, AppCompatTextView secondLabel, AppCompatTextView unitLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayText = dayText;
    this.hourLabel = hourLabel;
    this.minuteLabel = minuteLabel;
    this.secondLabel = secondLabel;
    this.unitLabel = unitLabel;
  }

  public abstract void setTimer(@Nullable TimerModule timer);

  public abstract void setHoursText(@Nullable String hoursText);

  public abstract void setMinutesText(@Nullable String minutesText);
}
