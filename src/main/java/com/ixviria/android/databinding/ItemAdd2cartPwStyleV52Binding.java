/*
 * Holds the style row's value list and size-chart view, plus the current Style. setStyle here only
 * stores the value, while ItemAdd2cartPwStyleV52BindingImpl overrides it to also mark the binding
 * dirty and rebind.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAdd2cartPwStyleV52Binding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final View sizeChartView;

  /**
   * Set through setStyle and read by the subclass's binding pass to fill the title and the chart
   * visibility.
   */
  @Bindable
  protected com.ixviria.android.model.businessobj.Style mStyle;

  protected ItemAdd2cartPwStyleV52Binding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView recyclerView, View sizeChartView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.sizeChartView = sizeChartView;
  }

  /**
   * On its own this only stores the value. Views refresh only through the override in
   * ItemAdd2cartPwStyleV52BindingImpl.
   */
  public void setStyle(@Nullable com.ixviria.android.model.businessobj.Style style) {
    this.mStyle = style;
  }

  @Nullable
  public com.ixviria.android.model.businessobj.Style getStyle() {
    return mStyle;
  }
}
