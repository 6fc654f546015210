/*
 * Pairs a size chart head row's view4 view with a SizeChartAttr variable. The protected
 * constructor only stores view4 after the superclass call. This class never assigns
 * mSizeChartAttr: the abstract setter leaves that to a subclass, and getSizeChartAttr returns
 * whatever was last stored.
 */
package com.ixviria.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSizechartHeadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View view4;

  @Bindable
  protected com.ixviria.android.model.businessobj.SizeChartAttr mSizeChartAttr;

  protected ItemSizechartHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view4 = view4;
  }

  public abstract void setSizeChartAttr(@Nullable com.ixviria.android.model.businessobj.SizeChartAttr sizeChartAttr);

  @Nullable
  public com.ixviria.android.model.businessobj.SizeChartAttr getSizeChartAttr() {
    return mSizeChartAttr;
  }
}
