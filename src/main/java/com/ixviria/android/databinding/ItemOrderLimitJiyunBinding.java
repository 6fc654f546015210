/*
 * Exposes an ImageView and a TextView from the order limit item layout; the subclass passes them
 * to the constructor, which stores them in final fields.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOrderLimitJiyunBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivGoodsImage;

  /**
   * This field is a TextView, even though its name shares the iv prefix with the image field.
   */
  @NonNull
  public final android.widget.TextView ivGoodsNum;

  protected ItemOrderLimitJiyunBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivGoodsImage, android.widget.TextView ivGoodsNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsImage = ivGoodsImage;
    this.ivGoodsNum = ivGoodsNum;
  }
}
