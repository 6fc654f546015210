/*
 * Holds the city list view of the popup_window_zipcode_city layout and provides a parentless
 * inflate through DataBindingUtil.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PopupWindowZipcodeCityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView cityList;

  protected PopupWindowZipcodeCityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView cityList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityList = cityList;
  }

  @NonNull
  public static PopupWindowZipcodeCityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the returned root has no parent until the
    // caller adds it somewhere.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.ixviria.android.R.layout.popup_window_zipcode_city, null, false);
  }
}
