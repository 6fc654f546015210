/*
 * Abstract binding for an album image row. It holds the RoundedImageView from the layout, and a
 * subclass supplies the view lookup and binding logic.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.vv.bodylib.vbody.ui.view.image.RoundedImageView;

public abstract class ItemGoodsDetailAlbumImgBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView albumImage;

  public ItemGoodsDetailAlbumImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView albumImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumImage = albumImage;
  }
}
