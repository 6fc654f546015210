/*
 * Declares the views and the bindable image URL for a review album thumbnail; the concrete
 * subclass stores the URL and loads it into albumImage.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vv.bodylib.vbody.ui.view.image.RoundedImageView;

public abstract class ItemGoodsCommentAlbumBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View ivCommentAlbum;
  @NonNull
  public final RoundedImageView albumImage;

  /**
   * Read only in the subclass's rebind pass; assign it through setImageUrl so the dirty flag is
   * set.
   */
  @Bindable
  public String mImageUrl;

  public ItemGoodsCommentAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView albumImage
        , android.view.View ivCommentAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommentAlbum = ivCommentAlbum;
    this.albumImage = albumImage;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);
}
