/*
 * Holds the RecyclerView of a simple vertical list layout, assigned once in the constructor after
 * the base class has recorded the binding component, root and field count.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SimpleRecyclerviewVerticalWrapContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public SimpleRecyclerviewVerticalWrapContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
