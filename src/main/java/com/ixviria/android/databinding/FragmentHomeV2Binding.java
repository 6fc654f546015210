/*
 * Declares typed handles for the four views of the home V2 fragment layout; it has no bindable
 * variables, and the constructor only stores the views the subclass resolves.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeV2Binding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView moduleList;
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Arguments are positional, and the two RecyclerViews share a type, so a swap in the subclass
   * would compile but cross recyclerView and moduleList.
   */
  public FragmentHomeV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView moduleList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moduleList = moduleList;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
