/*
 * Exposes the ImageView of a history image item as a final public field, filled once through the
 * protected constructor by the subclass that maps the inflated layout.
 */
package com.ixviria.android.photoshopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHistoryImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivHistoryImage;

  protected ItemHistoryImageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivHistoryImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHistoryImage = ivHistoryImage;
  }
}
