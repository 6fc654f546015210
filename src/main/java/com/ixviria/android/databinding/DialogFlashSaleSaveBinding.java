/*
 * Declares the flash sale save dialog binding. It holds two text views found in the layout plus a
 * goods value of any type, which a subclass stores through setGoods and getGoods reads back.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFlashSaleSaveBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView flashSaleSaveTag;

  @NonNull
  public final android.widget.TextView tvInterest1;

  /**
   * Stays null until a subclass setter assigns it.
   */
  @Bindable
  protected Object mGoods;

  protected DialogFlashSaleSaveBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView flashSaleSaveTag
      , android.widget.TextView tvInterest1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flashSaleSaveTag = flashSaleSaveTag;
    this.tvInterest1 = tvInterest1;
  }

  public abstract void setGoods(@Nullable Object goods);

  @Nullable
  public Object getGoods() {
    return mGoods;
  }
}
