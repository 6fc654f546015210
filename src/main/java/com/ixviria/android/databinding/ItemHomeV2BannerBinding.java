/*
 * Holds the two views of a home banner item, the banner and its root ConstraintLayout, and
 * declares no bindable variables.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.view.banner.ConvenientBanner;

public abstract class ItemHomeV2BannerBinding extends ViewDataBinding {
  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Stores the banner and root views handed in by the subclass; no other setup happens here.
   */
  public ItemHomeV2BannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConvenientBanner banner, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.rootLayout = rootLayout;
  }
}
