/*
 * Holds final references to the splash advertising layout's image, text and overlay views, so
 * callers reach them without looking them up. The constructor passes the binding component, root
 * and local field count to ViewDataBinding first, then stores the views in public fields.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSplashAdvertisingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivSplashAd;
    @NonNull
    public final android.widget.TextView tvSplashSkip;
  @NonNull
  public final AppCompatImageView adImage;

  @NonNull
  public final AppCompatTextView skipText;

  @NonNull
  public final View adOverlay;

  /**
   * Views arrive by position. AppCompatImageView extends ImageView, so swapping adImage and
   * ivSplashAd at a call site still compiles but puts each view in the wrong field.
   */
  public FragmentSplashAdvertisingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView adImage, RelativeLayout adLayout, AppCompatTextView skipText,
      View adOverlay
        , android.widget.ImageView ivSplashAd
        , android.widget.TextView tvSplashSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSplashAd = ivSplashAd;
    this.tvSplashSkip = tvSplashSkip;
    this.adImage = adImage;
    this.skipText = skipText;
    this.adOverlay = adOverlay;
  }
}
