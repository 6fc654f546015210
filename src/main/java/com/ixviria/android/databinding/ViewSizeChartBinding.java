/*
 * Abstract data binding for a size chart layout. It keeps final references to a recycler view, a
 * horizontal scroll view and two SizeChartView children. The subclass locates these views and
 * passes them in after the base ViewDataBinding is set up with the root.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.module.goods.detail.v5.sizechart.SizeChartView;

public abstract class ViewSizeChartBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final SizeChartView firstSizeChart;

  @NonNull
  public final SizeChartView secondSizeChart;

  /**
   * The child views arrive already located. _localFieldCount goes to the base class, which sizes
   * its tracking of observable fields by it.
   */
  public ViewSizeChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, HorizontalScrollView scrollView, SizeChartView firstSizeChart,
      SizeChartView secondSizeChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.firstSizeChart = firstSizeChart;
    this.secondSizeChart = secondSizeChart;
  }
}
