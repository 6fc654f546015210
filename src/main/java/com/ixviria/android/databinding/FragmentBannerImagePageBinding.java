/*
 * Holds typed references to the banner page's two AppCompat image views and its surface and tag
 * image views, all set once by the constructor.
 */
package com.ixviria.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBannerImagePageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView bannerImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView appCompatImageView2;

  @NonNull
  public final android.widget.ImageView ivSurface;

  @NonNull
  public final android.widget.ImageView ivTag;

  /**
   * Arguments are positional: bannerImage, then appCompatImageView2, then ivSurface, then ivTag.
   * Each pair shares a type, so a swapped call would still compile but would bind the wrong views.
   */
  protected FragmentBannerImagePageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatImageView bannerImage
      , androidx.appcompat.widget.AppCompatImageView appCompatImageView2
        , android.widget.ImageView ivSurface
        , android.widget.ImageView ivTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTag = ivTag;
    this.ivSurface = ivSurface;
    this.bannerImage = bannerImage;
    this.appCompatImageView2 = appCompatImageView2;
  }
}
