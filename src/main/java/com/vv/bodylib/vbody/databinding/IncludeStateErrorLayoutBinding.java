/*
 * Abstract binding for a state-error layout that exposes a FrameLayout container and a retry
 * Button and holds a bindable AccountInfo viewModel. Subclasses implement setViewModel to store
 * the model and schedule a rebind.
 */
package com.vv.bodylib.vbody.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import unnamed.AccountInfo;

public abstract class IncludeStateErrorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Button retryButton;

  /**
   * Public and written by setViewModel in the subclass; the binding pass reads it once per run.
   */
  @Bindable
  public AccountInfo viewModel;

  public IncludeStateErrorLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, Button retryButton, ImageView nettErrorImg,
      TextView nettErrorMessage, LinearLayout nettErrorMessageContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.retryButton = retryButton;
  }

  public abstract void setViewModel(@Nullable AccountInfo viewModel);
}
