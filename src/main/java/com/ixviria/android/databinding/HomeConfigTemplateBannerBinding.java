/*
 * Declares the view references and the bannerData variable for a banner layout. A subclass fills
 * the references from its bindings array and implements setBannerData.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.view.mutiplypage.ClickViewPager;

import unnamed.VirtualGoodsLinkOpener;

public abstract class HomeConfigTemplateBannerBinding extends ViewDataBinding {
    @NonNull
    public final com.ixviria.android.view.mutiplypage.ClickViewPager flashViewPage;
    @NonNull
    public final android.view.View ivConfigBanner;
  @NonNull
  public final AppCompatImageView bannerImage;

  @NonNull
  public final ClickViewPager bannerPager;

  @Bindable
  public VirtualGoodsLinkOpener mBannerData;

  /**
   * The arguments come in a different order from the field declarations: pager, image, the second
   * pager, then the plain view. Callers must keep that order.
   */
  public HomeConfigTemplateBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClickViewPager bannerPager, AppCompatImageView bannerImage
        , com.ixviria.android.view.mutiplypage.ClickViewPager flashViewPage
        , android.view.View ivConfigBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flashViewPage = flashViewPage;
    this.ivConfigBanner = ivConfigBanner;
    this.bannerPager = bannerPager;
    this.bannerImage = bannerImage;
  }

  public abstract void setBannerData(@Nullable VirtualGoodsLinkOpener bannerData);
}
