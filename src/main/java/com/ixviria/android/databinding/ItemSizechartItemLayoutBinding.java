/*
 * Carries a SizeChartAttr variable for a size chart item row that exposes no views. This class
 * never assigns mSizeChartAttr; the abstract setter leaves that to a subclass, getSizeChartAttr
 * returns the stored value, and the constructor just forwards its arguments.
 */
package com.ixviria.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSizechartItemLayoutBinding extends ViewDataBinding {
  @Bindable
  protected com.ixviria.android.model.businessobj.SizeChartAttr mSizeChartAttr;

  protected ItemSizechartItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSizeChartAttr(@Nullable com.ixviria.android.model.businessobj.SizeChartAttr sizeChartAttr);

  @Nullable
  public com.ixviria.android.model.businessobj.SizeChartAttr getSizeChartAttr() {
    return mSizeChartAttr;
  }
}
