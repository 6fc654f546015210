/*
 * Declares the root LinearLayout and the two AppCompatTextViews of a countdown strip. It also
 * declares two bindable variables, a CouponsCountdownModule and a HomeCouponsScrollListener, whose
 * abstract setters are left to a subclass to implement and bind.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.CouponsCountdownModule;
import com.ixviria.android.module.main.home.popularv2.HomeCouponsScrollListener;

public abstract class IncludeHomepageTimeCountdownEdgeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @Bindable
  public CouponsCountdownModule mModule;

  /**
   * Stored by setScrollListener in a subclass; no getter is declared here, so subclasses read the
   * field directly.
   */
  @Bindable
  public HomeCouponsScrollListener mScrollListener;

  public IncludeHomepageTimeCountdownEdgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, AppCompatTextView firstText,
      AppCompatTextView secondText) {
    // The local field count goes to ViewDataBinding unchanged, and the three views are kept
    // exactly as passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public abstract void setModule(@Nullable CouponsCountdownModule module);

  public abstract void setScrollListener(@androidx.annotation.Nullable com.ixviria.android.module.main.home.popularv2.HomeCouponsScrollListener scrollListener);
}
