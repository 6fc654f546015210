/*
 * Abstract binding for a single picture view. It exposes the image view and the bindable UrlSize
 * that the generated subclass reads when it binds.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.UrlSize;

public abstract class ViewSizePicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView picImage;

  @Bindable
  public UrlSize mUrlSize;

  public ViewSizePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView picImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picImage = picImage;
  }

  /**
   * Implementations store the value and schedule a rebind; null is accepted.
   */
  public abstract void setUrlSize(@Nullable UrlSize urlSize);
}
