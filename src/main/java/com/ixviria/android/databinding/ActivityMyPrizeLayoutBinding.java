/*
 * Exposes eight views of a layout, from containers to text and image views, as final fields set
 * once in the protected constructor after the base binding is initialised.
 */
package com.ixviria.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyPrizeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout baseContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final com.vv.bodylib.vbody.ui.view.RtlImageView rtlImageView2;

  @NonNull
  public final android.widget.TextView tvBack;

  /**
   * Here titleBar is a ProgressBar, not an included title-bar binding as in several other bindings
   * in this package, so it offers progress and visibility rather than nested views.
   */
  @NonNull
  public final android.widget.ProgressBar titleBar;

  @NonNull
  public final android.widget.TextView textView3;

  @NonNull
  public final android.widget.RelativeLayout relativeLayout1;

  /**
   * Declared as a bare View, so only View-level calls apply without a cast.
   */
  @NonNull
  public final android.view.View view5;

  protected ActivityMyPrizeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.RelativeLayout baseContainer
      , androidx.constraintlayout.widget.ConstraintLayout rootLayout
      , com.vv.bodylib.vbody.ui.view.RtlImageView rtlImageView2
      , android.widget.TextView tvBack
      , android.widget.ProgressBar titleBar
      , android.widget.TextView textView3
      , android.widget.RelativeLayout relativeLayout1
      , android.view.View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseContainer = baseContainer;
    this.rootLayout = rootLayout;
    this.rtlImageView2 = rtlImageView2;
    this.tvBack = tvBack;
    this.titleBar = titleBar;
    this.textView3 = textView3;
    this.relativeLayout1 = relativeLayout1;
    this.view5 = view5;
  }
}
