/*
 * Holds the single image view of a banner layout, assigned once in the constructor after the base
 * class has recorded the binding component, root and field count.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class SearchMutilyBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bannerImage;

  public SearchMutilyBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
  }
}
