/*
 * Gives typed, final access to five views of one layout: two ImageViews, two FlexboxLayouts and
 * one plain View. A subclass passes them in once through the protected constructor.
 */
package com.ixviria.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CommonFlowLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View flowContainer;
    @NonNull
    public final android.widget.ImageView ivFlowState;
  @NonNull
  public final android.widget.ImageView ivAddCart;

  @NonNull
  public final com.google.android.flexbox.FlexboxLayout flashEntryView;

  @NonNull
  public final com.google.android.flexbox.FlexboxLayout popularContainer;

  /**
   * Arguments come in a different order from the fields. The two ImageViews share a type, as do
   * the two FlexboxLayouts, so swapping either pair still compiles but binds the wrong view.
   */
  protected CommonFlowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivAddCart
      , com.google.android.flexbox.FlexboxLayout flashEntryView
      , com.google.android.flexbox.FlexboxLayout popularContainer
        , android.view.View flowContainer
        , android.widget.ImageView ivFlowState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowContainer = flowContainer;
    this.ivFlowState = ivFlowState;
    this.ivAddCart = ivAddCart;
    this.flashEntryView = flashEntryView;
    this.popularContainer = popularContainer;
  }
}
