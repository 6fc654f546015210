package com.ixviria.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAbTestTabBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView testResultList;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected FragmentAbTestTabBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.recyclerview.widget.RecyclerView testResultList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.testResultList = testResultList;
    this.recyclerView = recyclerView;
  }
}
