package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCheckoutPropagandaBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View propaganda;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPropaganda;

  @Bindable
  protected Object mTitle;

  protected ItemCheckoutPropagandaBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View propaganda
      , androidx.recyclerview.widget.RecyclerView rvPropaganda) {
    super(_bindingComponent, _root, _localFieldCount);
    this.propaganda = propaganda;
    this.rvPropaganda = rvPropaganda;
  }

  public abstract void setTitle(@Nullable Object title);

  @Nullable
  public Object getTitle() {
    return mTitle;
  }
}
