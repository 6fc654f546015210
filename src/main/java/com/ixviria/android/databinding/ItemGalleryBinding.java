/*
 * Base binding for the gallery item; it holds a PhotoView and a CircleProgressView, and its
 * inflate methods inflate the item layout and return the result cast to this type.
 */
package com.ixviria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.ixviria.android.view.CircleProgressView;

public abstract class ItemGalleryBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView idPhotoViewGallery;

  @NonNull
  public final CircleProgressView progressView;

  public ItemGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoView, CircleProgressView progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idPhotoViewGallery = photoView;
    this.progressView = progressView;
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the fixed layout resource and attaches it to root only when
    // attachToRoot is true. The cast holds only if that layout produces this binding class.
    return (ItemGalleryBinding)inflateInternal(inflater, 2131558906, root, attachToRoot, bindingComponent);
  }
}
