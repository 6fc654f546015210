/*
 * Exposes the two views of a photo tab item as final public fields, an ImageView and a plain View
 * named selected. The subclass finds both in the inflated layout and passes them to the protected
 * constructor once.
 */
package com.ixviria.android.photoshopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTabPhotoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivPhoto;

  @NonNull
  public final android.view.View selected;

  /**
   * The arguments follow the subclass's slots 1 and 2.
   */
  protected ItemTabPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivPhoto
      , android.view.View selected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.selected = selected;
  }
}
