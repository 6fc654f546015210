/*
 * Gives typed access to a standard size chart head row: three plain views (view6, view7, view8),
 * five text views (cnText, euText, attrNameText, ukText, usText) and a StandardSize variable. The
 * protected constructor forwards component, root and field count to ViewDataBinding, then stores
 * each view once. This class never writes mStandardSize; the abstract setStandardSize leaves that
 * to a subclass, and getStandardSize returns it as stored.
 */
package com.ixviria.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStandardSizeChartHeadBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View view6;

  @NonNull
  public final android.view.View view7;

  @NonNull
  public final android.view.View view8;

  @NonNull
  public final android.widget.TextView cnText;

  @NonNull
  public final android.widget.TextView euText;

  @NonNull
  public final android.widget.TextView attrNameText;

  @NonNull
  public final android.widget.TextView ukText;

  @NonNull
  public final android.widget.TextView usText;

  @Bindable
  protected com.ixviria.android.model.businessobj.StandardSize mStandardSize;

  /**
   * Same-typed parameters must keep this order; swapping, say, euText and ukText would still
   * compile but fill the wrong fields.
   */
  protected ItemStandardSizeChartHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View view6
      , android.view.View view7
      , android.view.View view8
      , android.widget.TextView cnText
      , android.widget.TextView euText
      , android.widget.TextView attrNameText
      , android.widget.TextView ukText
      , android.widget.TextView usText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.cnText = cnText;
    this.euText = euText;
    this.attrNameText = attrNameText;
    this.ukText = ukText;
    this.usText = usText;
  }

  public abstract void setStandardSize(@Nullable com.ixviria.android.model.businessobj.StandardSize standardSize);

  @Nullable
  public com.ixviria.android.model.businessobj.StandardSize getStandardSize() {
    return mStandardSize;
  }
}
