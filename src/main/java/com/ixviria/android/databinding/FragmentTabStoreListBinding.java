/*
 * Base binding for the store tab list layout that keeps final references to a progress bar, two
 * recycler views and a tab layout; the constructor forwards the component, root and field count to
 * ViewDataBinding before storing them.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentTabStoreListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvStoreList;
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView tabRecyclerView;

  @NonNull
  public final TabLayout tabLayoutStore;

  /**
   * The tabLayout argument is stored as tabLayoutStore. Both RecyclerView arguments share a type,
   * so swapping them at a call site compiles but binds the wrong lists.
   */
  public FragmentTabStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView tabRecyclerView, TabLayout tabLayout
        , androidx.recyclerview.widget.RecyclerView rvStoreList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvStoreList = rvStoreList;
    this.progressBar = progressBar;
    this.tabRecyclerView = tabRecyclerView;
    this.tabLayoutStore = tabLayout;
  }
}
