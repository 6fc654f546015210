/*
 * Abstract binding for a coupon banner image driven by a BannerHomeSwipe variable. The
 * implementation's setBanner stores the banner and schedules a rebind that loads and sizes the
 * image. getBanner returns the stored value.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.BannerHomeSwipe;

public abstract class ItemGoodsDetailCouponBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  /**
   * Null until a banner is set; getBanner returns it as stored.
   */
  @Bindable
  public BannerHomeSwipe mBanner;

  public ItemGoodsDetailCouponBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setBanner(@Nullable BannerHomeSwipe banner);

  @Nullable
  public BannerHomeSwipe getBanner() {
    return mBanner;
  }
}
