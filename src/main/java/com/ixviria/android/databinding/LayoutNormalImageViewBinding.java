/*
 * Abstract binding base for layout_normal_image_view. It holds one ImageView and a bindable
 * imageUrl string; subclasses implement setImageUrl, while getImageUrl returns the stored field.
 */
package com.ixviria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutNormalImageViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;

  @Bindable
  protected String imageUrl;

  protected LayoutNormalImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return imageUrl;
  }

  @NonNull
  public static LayoutNormalImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates that layout through ViewDataBinding.inflateInternal with the library's default
    // component; when attachToRoot is true and root is non-null, the inflated view is added to
    // root.
    return inflateInternal(inflater, com.ixviria.android.R.layout.layout_normal_image_view, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
