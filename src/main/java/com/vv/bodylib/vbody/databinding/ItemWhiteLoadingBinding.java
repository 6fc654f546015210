/*
 * Abstract binding for a white loading item that carries a bindable AccountInfo viewModel;
 * subclasses store it in setViewModel and apply it in their binding pass.
 */
package com.vv.bodylib.vbody.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import unnamed.AccountInfo;

public abstract class ItemWhiteLoadingBinding extends ViewDataBinding {
  @Bindable
  public AccountInfo viewModel;

  public ItemWhiteLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AccountInfo viewModel);
}
