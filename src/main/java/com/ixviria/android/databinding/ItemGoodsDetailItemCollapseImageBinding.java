/*
 * Declares the binding for a collapsible goods-detail image item: it holds one AppCompatImageView
 * and a bindable NormalImage, and it leaves storing the image and the module data to a subclass
 * through the two abstract setters. The constructor only passes its arguments on to
 * ViewDataBinding and keeps the view.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.bean.NormalImage;
import com.ixviria.android.model.domain.DetailModuleDataV5;

public abstract class ItemGoodsDetailItemCollapseImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @Bindable
  public NormalImage mImage;

  public ItemGoodsDetailItemCollapseImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setModuleData(@Nullable DetailModuleDataV5 moduleData);

  public abstract void setImage(@Nullable NormalImage image);
}
