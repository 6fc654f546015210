/*
 * Abstract holder that gives callers typed access to an album item's two image views. It declares
 * no bindable variable, so the subclass supplies only the views and the dirty-flag handling.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBuyerAlbumBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivGallery;
  @NonNull
  public final AppCompatImageView albumImage;

  public ItemBuyerAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView albumImage
        , android.widget.ImageView ivGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGallery = ivGallery;
    this.albumImage = albumImage;
  }
}
