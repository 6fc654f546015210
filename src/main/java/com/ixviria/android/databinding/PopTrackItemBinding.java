package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PopTrackItemBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View viewAnchorPopup;

  protected PopTrackItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View viewAnchorPopup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewAnchorPopup = viewAnchorPopup;
  }
}
