package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PopupCommentMoreTipsV2Binding extends ViewDataBinding {
  @NonNull
  public final android.view.View tips;

  protected PopupCommentMoreTipsV2Binding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tips = tips;
  }
}
