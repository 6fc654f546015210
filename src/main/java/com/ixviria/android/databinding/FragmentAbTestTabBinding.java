/*
 * Binds a fragment layout whose only view is a list. Callers can use either field to attach an
 * adapter.
 */
package com.ixviria.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The layout is one RecyclerView (test_result_list), its root: both fields name it. */
public abstract class FragmentAbTestTabBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView testResultList;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * A single argument feeds both fields, so a change made through one field, such as setting the
   * adapter, is also seen through the other.
   */
  protected FragmentAbTestTabBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.testResultList = recyclerView;
    this.recyclerView = recyclerView;
  }
}
