package com.ixviria.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBannerImagePageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView bannerImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView appCompatImageView2;

  protected FragmentBannerImagePageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatImageView bannerImage
      , androidx.appcompat.widget.AppCompatImageView appCompatImageView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.appCompatImageView2 = appCompatImageView2;
  }
}
