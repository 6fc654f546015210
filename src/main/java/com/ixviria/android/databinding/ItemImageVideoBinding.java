/*
 * Base binding for the image/video item layout. It exposes a zoomable TouchImageView, a plain
 * ImageView and the bindable PhotoPickerViewModel item, which the subclass applies through
 * setItem.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import unnamed.PhotoPickerViewModel;

public abstract class ItemImageVideoBinding extends ViewDataBinding {
  
  /**
   * Set by the subclass's setItem and read into a local once per binding pass.
   */
  @Bindable
  public PhotoPickerViewModel mItem;
    @NonNull
    public final com.vv.bodylib.vbody.ui.view.TouchImageView touchImage;
    @NonNull
    public final android.widget.ImageView imageView;
    public ItemImageVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,com.vv.bodylib.vbody.ui.view.TouchImageView touchImage
        ,android.widget.ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.touchImage = touchImage;
        this.imageView = imageView;
    }
  public abstract void setItem(@Nullable PhotoPickerViewModel Item);
}
