/*
 * Declares the seven views of the photo search result screen as final public fields: an app bar,
 * an image container, a scroll container, a uCrop view, tabs, a ViewPager2 and a close button. The
 * subclass finds them in the inflated layout and passes them to the protected constructor once.
 */
package com.ixviria.android.photoshopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPhotoShoppingResultBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final android.widget.FrameLayout imageContainer;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollContainer;

  @NonNull
  public final com.yalantis.ucrop.view.UCropView photoMaskView;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @NonNull
  public final android.widget.ImageView closeButton;

  /**
   * Views arrive in the order of the subclass's view-id slots 1 to 7; _localFieldCount is the
   * number of observed fields, which is 0 for this layout.
   */
  protected ActivityPhotoShoppingResultBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.appbar.AppBarLayout appBarLayout
      , android.widget.FrameLayout imageContainer
      , androidx.core.widget.NestedScrollView scrollContainer
      , com.yalantis.ucrop.view.UCropView photoMaskView
      , com.google.android.material.tabs.TabLayout tabLayout
      , androidx.viewpager2.widget.ViewPager2 viewPager
      , android.widget.ImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.imageContainer = imageContainer;
    this.scrollContainer = scrollContainer;
    this.photoMaskView = photoMaskView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.closeButton = closeButton;
  }
}
