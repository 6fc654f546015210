/*
 * Declares the binding for a header with a title TextView and a time TextView. It holds the
 * TimerModule last passed to setTimerModule for the implementing class to bind. The ImageView
 * given to the constructor is not kept as a field.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.time.TimerModule;

public abstract class ItemBniVaHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView timeView;

  @Bindable
  public TimerModule mTimerModule;

  public ItemBniVaHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleView, TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.timeView = timeView;
  }

  public abstract void setTimerModule(@Nullable TimerModule timerModule);
}
