/*
 * Base type for a next-round layout that exposes only a bindable click listener. The constructor
 * takes the root and the text views but keeps neither as a field.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener;

public abstract class IncludeFlashSaleNextRoundBinding extends ViewDataBinding {
  @Bindable
  public GoodsDetailV5ClickListener mClickListener;

  public IncludeFlashSaleNextRoundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TextView nextRoundText) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickListener(
      @Nullable GoodsDetailV5ClickListener clickListener);
}
