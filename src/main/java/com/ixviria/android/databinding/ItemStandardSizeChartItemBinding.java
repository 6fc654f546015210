/*
 * Gives typed access to a standard size chart item row's four text views (cnText, euText, ukText,
 * usText) and holds a StandardValue variable. The protected constructor stores each view after
 * forwarding component, root and field count. This class never writes mStandardValue; the abstract
 * setStandardValue leaves that to a subclass, and getStandardValue returns it as stored.
 */
package com.ixviria.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStandardSizeChartItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cnText;

  @NonNull
  public final android.widget.TextView euText;

  @NonNull
  public final android.widget.TextView ukText;

  @NonNull
  public final android.widget.TextView usText;

  @Bindable
  protected com.ixviria.android.model.businessobj.StandardValue mStandardValue;

  /**
   * The four TextView parameters share a type, so their order is the only thing matching each to
   * its field.
   */
  protected ItemStandardSizeChartItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView cnText
      , android.widget.TextView euText
      , android.widget.TextView ukText
      , android.widget.TextView usText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cnText = cnText;
    this.euText = euText;
    this.ukText = ukText;
    this.usText = usText;
  }

  public abstract void setStandardValue(@Nullable com.ixviria.android.model.businessobj.StandardValue standardValue);

  @Nullable
  public com.ixviria.android.model.businessobj.StandardValue getStandardValue() {
    return mStandardValue;
  }
}
