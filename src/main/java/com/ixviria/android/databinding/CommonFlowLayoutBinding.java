package com.ixviria.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CommonFlowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAddCart;

  @NonNull
  public final com.google.android.flexbox.FlexboxLayout flashEntryView;

  @NonNull
  public final android.widget.RelativeLayout popularContainer;

  protected CommonFlowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivAddCart
      , com.google.android.flexbox.FlexboxLayout flashEntryView
      , android.widget.RelativeLayout popularContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddCart = ivAddCart;
    this.flashEntryView = flashEntryView;
    this.popularContainer = popularContainer;
  }
}
