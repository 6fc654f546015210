/*
 * Declares the text view and bindable goods info for a layout that shows an order item's new-user
 * tips; the generated subclass implements setGoodsInfo and the binding pass.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.OrderGoodsInfo;

public abstract class IncludeOrderListNewUserTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView newUserTipsText;

  @Bindable
  public OrderGoodsInfo mGoodsInfo;

  public IncludeOrderListNewUserTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView newUserTipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newUserTipsText = newUserTipsText;
  }

  public abstract void setGoodsInfo(@Nullable OrderGoodsInfo goodsInfo);
}
