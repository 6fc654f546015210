/*
 * Abstract binding base that holds two views, the TextView cityInfoTv and the plain View lineView.
 * The constructor takes them in that order and stores them after ViewDataBinding receives the
 * component, root and local field count.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemZipcodeCityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cityInfoTv;

  @NonNull
  public final android.view.View lineView;

  protected ItemZipcodeCityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView cityInfoTv, android.view.View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityInfoTv = cityInfoTv;
    this.lineView = lineView;
  }
}
