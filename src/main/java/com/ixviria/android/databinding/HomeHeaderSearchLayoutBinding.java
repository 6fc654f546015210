/*
 * Holds references to six views of an inflated layout: an image, a view flipper, three icons and a
 * plain view. It declares no binding variables.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.AdapterViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.vv.bodylib.vbody.ui.view.TouchImageView;

public abstract class HomeHeaderSearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cameraIcon;

  @NonNull
  public final AdapterViewFlipper flipper;

  @NonNull
  public final View imageSearchDot;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final TouchImageView touchImage;

  /**
   * The arguments arrive in a different order from the field declarations, with touchImage first
   * and imageSearchDot last. A subclass must pass its views in this order.
   */
  public HomeHeaderSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TouchImageView touchImage, AdapterViewFlipper flipper, AppCompatImageView leftIcon,
      AppCompatImageView rightIcon, AppCompatImageView cameraIcon, View imageSearchDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.touchImage = touchImage;
    this.flipper = flipper;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.cameraIcon = cameraIcon;
    this.imageSearchDot = imageSearchDot;
  }
}
