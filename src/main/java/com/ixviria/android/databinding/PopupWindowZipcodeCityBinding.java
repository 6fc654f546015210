package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PopupWindowZipcodeCityBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View cityList;

  protected PopupWindowZipcodeCityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View cityList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityList = cityList;
  }
}
