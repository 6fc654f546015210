/*
 * Declares the views of a support screen: a root LinearLayout, a RelativeLayout named
 * includeTitleBar, seven numbered RelativeLayouts, and the binding of an included title bar
 * layout. The constructor sets each field once.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySupportLayoutBinding extends ViewDataBinding {
  /**
   * This field is a RelativeLayout view. The included title bar's binding is the separate titleBar
   * field.
   */
  @NonNull
  public final RelativeLayout includeTitleBar;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The seven numbered RelativeLayouts share one type, so the constructor's order decides which
   * view each field gets.
   */
  @NonNull
  public final RelativeLayout relativeLayout7;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout5;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final RelativeLayout relativeLayout9;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout relativeLayout8;

  @NonNull
  public final IncludeTitleBarBinding titleBar;

  /**
   * Ten parameters: the numbered layouts come in the order 7, 2, 5, 4, 9, 3, 8, not in numeric
   * order.
   */
  protected ActivitySupportLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RelativeLayout includeTitleBar
      , LinearLayout rootLayout
      , RelativeLayout relativeLayout7
      , RelativeLayout relativeLayout2
      , RelativeLayout relativeLayout5
      , RelativeLayout relativeLayout4
      , RelativeLayout relativeLayout9
      , RelativeLayout relativeLayout3
      , RelativeLayout relativeLayout8
      , IncludeTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.rootLayout = rootLayout;
    this.relativeLayout7 = relativeLayout7;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout5 = relativeLayout5;
    this.relativeLayout4 = relativeLayout4;
    this.relativeLayout9 = relativeLayout9;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout8 = relativeLayout8;
    this.titleBar = titleBar;
  }
}
