/*
 * Abstract binding base that holds two ImageView references. The constructor takes imageView2
 * before imageView1, the reverse of their numbering, so callers must pass the views in that
 * parameter order.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemUploadPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView1;

  protected ItemUploadPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imageView2
      , ImageView imageView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.imageView1 = imageView1;
  }
}
