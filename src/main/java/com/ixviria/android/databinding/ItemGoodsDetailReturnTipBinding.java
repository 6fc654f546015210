/*
 * Declares the binding contract for a return-tip row: bindable fields for a ReturnTip and a click
 * listener, an icon view passed in by the subclass, and abstract setters for both values that the
 * generated subclass implements. There are no getters, so callers read the public fields directly.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.ReturnTip;
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener;
import com.ixviria.android.view.GoodsDetailFunctionKeyTextView;

public abstract class ItemGoodsDetailReturnTipBinding extends ViewDataBinding {
  @Bindable
  public ReturnTip mReturnTip;

  @Bindable
  public GoodsDetailV5ClickListener mClickListener;

  @NonNull
  public final ImageView icon;

  public ItemGoodsDetailReturnTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GoodsDetailFunctionKeyTextView functionString, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setClickListener(@Nullable GoodsDetailV5ClickListener clickListener);

  public abstract void setReturnTip(@Nullable ReturnTip returnTip);
}
