/*
 * Exposes a promotions banner item's single image view, which the protected constructor stores
 * after passing the component, root and field count to ViewDataBinding.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPromotionsBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  protected ItemPromotionsBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView bannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
  }
}
