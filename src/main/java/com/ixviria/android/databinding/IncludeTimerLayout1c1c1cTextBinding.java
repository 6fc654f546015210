/*
 * Declares the root layout view and the bindable TimerModule field for a layout with a timer. A
 * subclass supplies setTimerModule and the code that pushes the module's values into the views.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.time.TimerModule;

public abstract class IncludeTimerLayout1c1c1cTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @Bindable
  public TimerModule mTimerModule;

  public IncludeTimerLayout1c1c1cTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setTimerModule(@Nullable TimerModule timerModule);
}
