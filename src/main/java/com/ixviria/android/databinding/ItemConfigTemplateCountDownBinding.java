/*
 * Declares the count-down template binding: a text view, the included timer layout's own binding,
 * and a bindable timer value of type ModuleLinkData. Subclasses supply both views through the
 * constructor and must implement setTimer, while getTimer just returns the stored field, null
 * until set.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import unnamed.ModuleLinkData;

public abstract class ItemConfigTemplateCountDownBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final IncludeTimerLayoutDhmsBinding timerContainer;

  @Bindable
  protected ModuleLinkData mTimer;

  protected ItemConfigTemplateCountDownBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView textView
      , IncludeTimerLayoutDhmsBinding timerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.timerContainer = timerContainer;
  }

  public abstract void setTimer(@Nullable ModuleLinkData timer);

  @Nullable
  public ModuleLinkData getTimer() {
    return mTimer;
  }
}
