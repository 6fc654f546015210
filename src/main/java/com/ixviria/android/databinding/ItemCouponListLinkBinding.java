/*
 * Holds the three views of a coupon list link row: the link text, a plain view named linkGoto and
 * a LinearLayout container. No bindable variables are declared, so subclasses only wire the views
 * and forward the root and field count.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCouponListLinkBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView linkText;

  @NonNull
  public final android.view.View linkGoto;

  @NonNull
  public final android.widget.LinearLayout linkContainer;

  protected ItemCouponListLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView linkText
      , android.view.View linkGoto
      , android.widget.LinearLayout linkContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkText = linkText;
    this.linkGoto = linkGoto;
    this.linkContainer = linkContainer;
  }
}
